/*
 * Attaches the row holder's five view fields to the views with matching ids in one row layout, and
 * nulls them again in unbind(), so the holder holds its views only between construction and
 * unbind.
 */
package com.braderia.samagra.app.adminResourceList;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class AdminResourceListAdapter$DataListHolder_ViewBinding implements Unbinder {
    private AdminResourceListAdapter.DataListHolder target;

    public AdminResourceListAdapter$DataListHolder_ViewBinding(AdminResourceListAdapter.DataListHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing from the row
        // layout or the view has another type, so binding fails at once rather than leaving a null
        // field.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.bt_edit = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'bt_edit'", Button.class);
        target.bt_view = Utils.findRequiredViewAsType(source, R.id.bt_view, "field 'bt_view'", Button.class);
        target.bt_delete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'bt_delete'", Button.class);
        target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdminResourceListAdapter.DataListHolder target = this.target;
        // A second unbind call throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title =null;
        target.bt_edit = null;
        target.bt_view =null;
        target.bt_delete = null;
        target.ll_line = null;
    }
}
