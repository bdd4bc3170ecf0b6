/*
 * Fills the six row views of one list item when a DataListHolder is created, and sets them to null
 * on unbind so the holder no longer references them. The holder's constructor starts this binding
 * through ButterKnife.bind.
 */
package com.braderia.samagra.app.resourceVideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class ResourceVideoListAdapter$DataListHolder_ViewBinding implements Unbinder {
  private ResourceVideoListAdapter.DataListHolder target;

  @UiThread
  public ResourceVideoListAdapter$DataListHolder_ViewBinding(ResourceVideoListAdapter.DataListHolder target,
      View source) {
    this.target = target;

    // These are required lookups. If a row layout lacks any of these ids, or holds a view of
    // another type under one, ButterKnife throws while the holder is being created.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tv_subTitle'", TextView.class);
    target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
    target.tv_addToRl = Utils.findRequiredViewAsType(source, R.id.tv_addToRl, "field 'tv_addToRl'", TextView.class);
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceVideoListAdapter.DataListHolder target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_subTitle = null;
    target.iv_thumbnail = null;
    target.tv_addToRl = null;
    target.tv_view = null;
    target.ll_line = null;
  }
}
