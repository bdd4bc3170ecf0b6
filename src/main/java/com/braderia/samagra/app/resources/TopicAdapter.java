/*
 * Plugs Topic into DropdownAdapter, giving each item's getId as its id and getTopicName as the
 * label the shared adapter asks for.
 */
package com.braderia.samagra.app.resources;

import android.content.Context;

import com.braderia.samagra.common.models.response.Topic;
import com.braderia.samagra.helper.DropdownAdapter;

import java.util.List;

public class TopicAdapter extends DropdownAdapter<Topic> {

    public TopicAdapter(Context context, List<Topic> data) {
        super(context, data);
    }

    @Override
    protected int idOf(Topic item) {
        return item.getId();
    }

    @Override
    protected String nameOf(Topic item) {
        return item.getTopicName();
    }
}
