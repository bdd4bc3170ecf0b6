/*
 * Fills a list row holder's six view fields from the row layout by id and type, and can clear them
 * again once. The constructor sets every field, and unbind nulls the same fields and forgets the
 * holder.
 */
package com.braderia.samagra.app.resourceOthers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class ResourceOtherListAdapter$DataListHolder_ViewBinding implements Unbinder {
    private ResourceOtherListAdapter.DataListHolder target;

    /**
     * Every lookup is required: a missing id or a view of another class stops the binding with an
     * error that names the field.
     */
    public ResourceOtherListAdapter$DataListHolder_ViewBinding(ResourceOtherListAdapter.DataListHolder target, View source) {
        this.target = target;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tv_subTitle'", TextView.class);
        target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
        target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
        target.tv_addToRl = Utils.findRequiredViewAsType(source, R.id.tv_addToRl, "field 'tv_addToRl'", TextView.class);
        target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
    }

    /**
     * After the first call target is null, so calling again throws IllegalStateException instead
     * of clearing twice.
     */
    @Override
    public void unbind() {
        ResourceOtherListAdapter.DataListHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_title = null;
        target.tv_subTitle = null;
        target.iv_thumbnail = null;
        target.ll_line = null;
        target.tv_addToRl = null;
        target.tv_view = null;
    }
}
