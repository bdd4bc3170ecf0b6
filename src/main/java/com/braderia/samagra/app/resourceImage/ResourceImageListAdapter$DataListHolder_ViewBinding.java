/*
 * Fills a row holder's title, image and two action-link fields with views found by id in the row
 * layout. On unbind it nulls those fields, so the holder no longer references the views.
 */
package com.braderia.samagra.app.resourceImage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class ResourceImageListAdapter$DataListHolder_ViewBinding implements Unbinder {
  private ResourceImageListAdapter.DataListHolder target;

  public ResourceImageListAdapter$DataListHolder_ViewBinding(ResourceImageListAdapter.DataListHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the row layout lacks that id or the view has a different type, so the
    // layout must declare all four views.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_addToRl = Utils.findRequiredViewAsType(source, R.id.tv_addToRl, "field 'tv_addToRl'", TextView.class);
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
  }

  @Override
  public void unbind() {
    ResourceImageListAdapter.DataListHolder target = this.target;
    // Unbinding twice throws, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_image = null;
    target.tv_addToRl = null;
    target.tv_view = null;
  }
}
