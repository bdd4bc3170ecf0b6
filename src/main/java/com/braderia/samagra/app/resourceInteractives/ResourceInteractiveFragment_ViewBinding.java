/*
 * Looks up the fragment's two annotated views by id in the inflated layout and stores them in its
 * fields; unbind nulls them again.
 */
package com.braderia.samagra.app.resourceInteractives;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class ResourceInteractiveFragment_ViewBinding implements Unbinder {
  private ResourceInteractiveFragment target;

  @UiThread
  public ResourceInteractiveFragment_ViewBinding(ResourceInteractiveFragment target, View source) {
    this.target = target;

    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceInteractiveFragment target = this.target;
    // The first unbind clears target, so any repeat call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;
    target.ll_noData = null;
  }
}
