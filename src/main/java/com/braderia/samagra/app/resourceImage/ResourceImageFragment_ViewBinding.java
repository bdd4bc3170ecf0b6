/*
 * Connects the fragment's recycle_view and ll_noData fields to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.braderia.samagra.app.resourceImage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class ResourceImageFragment_ViewBinding implements Unbinder {
  private ResourceImageFragment target;

  public ResourceImageFragment_ViewBinding(ResourceImageFragment target, View source) {
    this.target = target;

    // The lookup fails if the layout lacks this id or the view there has a different type.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ResourceImageFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;
    target.ll_noData = null;
  }
}
