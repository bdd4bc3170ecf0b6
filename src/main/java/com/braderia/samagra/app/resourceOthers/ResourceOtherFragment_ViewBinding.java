/*
 * Connects ResourceOtherFragment's two view fields to the views in an inflated layout, and can
 * clear them again once.
 */
package com.braderia.samagra.app.resourceOthers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class ResourceOtherFragment_ViewBinding implements Unbinder {
    private ResourceOtherFragment target;

    /**
     * findRequiredViewAsType fails at once if either id is missing from source or has the wrong
     * type.
     */
    public ResourceOtherFragment_ViewBinding(ResourceOtherFragment target, View source) {
        this.target = target;
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
        target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
    }

    /**
     * Works once only. It drops the target and nulls both fields, and a second call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        ResourceOtherFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recycle_view = null;
        target.ll_noData = null;
    }
}
