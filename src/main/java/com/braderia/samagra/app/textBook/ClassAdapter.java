/*
 * Plugs ClassModel into DropdownAdapter with getId as id and getName as label; TextBookFragment's
 * placeholder row has id 0 and reads as "Select Class".
 */
package com.braderia.samagra.app.textBook;

import android.content.Context;

import com.braderia.samagra.common.models.response.ClassModel;
import com.braderia.samagra.helper.DropdownAdapter;

import java.util.List;

public class ClassAdapter extends DropdownAdapter<ClassModel> {

    public ClassAdapter(Context context, List<ClassModel> data) {
        super(context, data);
    }

    @Override
    protected int idOf(ClassModel item) {
        return item.getId();
    }

    @Override
    protected String nameOf(ClassModel item) {
        return item.getName();
    }
}
