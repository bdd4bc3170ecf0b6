/*
 * Binds the fragment's list view and empty-state view from the inflated layout, and clears both
 * again on unbind.
 */
package com.braderia.samagra.app.resourceVideo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class ResourceVideoFragment_ViewBinding implements Unbinder {
  private ResourceVideoFragment target;

  @UiThread
  public ResourceVideoFragment_ViewBinding(ResourceVideoFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; ButterKnife throws otherwise,
    // naming the field in its message.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceVideoFragment target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;
    target.ll_noData = null;
  }
}
