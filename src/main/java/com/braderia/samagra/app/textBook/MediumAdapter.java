/*
 * Plugs Medium into DropdownAdapter with getId as id and getName as label; TextBookFragment puts a
 * placeholder with id 0 first.
 */
package com.braderia.samagra.app.textBook;

import android.content.Context;

import com.braderia.samagra.common.models.response.Medium;
import com.braderia.samagra.helper.DropdownAdapter;

import java.util.List;

public class MediumAdapter extends DropdownAdapter<Medium> {

    public MediumAdapter(Context context, List<Medium> data) {
        super(context, data);
    }

    @Override
    protected int idOf(Medium item) {
        return item.getId();
    }

    @Override
    protected String nameOf(Medium item) {
        return item.getName();
    }
}
