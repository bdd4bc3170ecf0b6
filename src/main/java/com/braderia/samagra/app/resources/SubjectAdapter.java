/*
 * Plugs Subject into DropdownAdapter, mapping each item to getId for its id and getSubjectName for
 * its label; TextBookFragment reads the chosen subject's id through getItemID.
 */
package com.braderia.samagra.app.resources;

import android.content.Context;

import com.braderia.samagra.common.models.response.Subject;
import com.braderia.samagra.helper.DropdownAdapter;

import java.util.List;

public class SubjectAdapter extends DropdownAdapter<Subject> {

    public SubjectAdapter(Context context, List<Subject> data) {
        super(context, data);
    }

    @Override
    protected int idOf(Subject item) {
        return item.getId();
    }

    @Override
    protected String nameOf(Subject item) {
        return item.getSubjectName();
    }
}
