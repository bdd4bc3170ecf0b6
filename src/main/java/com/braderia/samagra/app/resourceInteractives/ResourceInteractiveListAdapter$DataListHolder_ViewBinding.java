/*
 * Fills a row holder's six view fields from the row layout by id and clears them on unbind. Each
 * lookup requires the view to exist with the stated type, and the field text given with it names
 * the field in the error raised when a view is missing or of the wrong type.
 */
package com.braderia.samagra.app.resourceInteractives;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class ResourceInteractiveListAdapter$DataListHolder_ViewBinding implements Unbinder {
  private ResourceInteractiveListAdapter.DataListHolder target;

  @UiThread
  public ResourceInteractiveListAdapter$DataListHolder_ViewBinding(
      ResourceInteractiveListAdapter.DataListHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tv_subTitle'", TextView.class);
    target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
    target.tv_addToRl = Utils.findRequiredViewAsType(source, R.id.tv_addToRl, "field 'tv_addToRl'", TextView.class);
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceInteractiveListAdapter.DataListHolder target = this.target;
    // Guards against a second unbind: the first one nulls target, so a repeat call throws rather
    // than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_subTitle = null;
    target.iv_thumbnail = null;
    target.ll_line = null;
    target.tv_addToRl = null;
    target.tv_view = null;
  }
}
