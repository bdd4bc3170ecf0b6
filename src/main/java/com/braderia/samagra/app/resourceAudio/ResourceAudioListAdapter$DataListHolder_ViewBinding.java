/*
 * Connects a DataListHolder to its row layout by looking up each of its six views by id in source
 * and storing it in the matching holder field. findRequiredViewAsType fails when a view is missing
 * or has the wrong type, and its message names the field. unbind drops the holder reference first
 * and then nulls all six fields, so the holder no longer holds the row's views. Calling unbind a
 * second time throws IllegalStateException.
 */
package com.braderia.samagra.app.resourceAudio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class ResourceAudioListAdapter$DataListHolder_ViewBinding implements Unbinder {
  private ResourceAudioListAdapter.DataListHolder target;

  public ResourceAudioListAdapter$DataListHolder_ViewBinding(ResourceAudioListAdapter.DataListHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tv_subTitle'", TextView.class);
    target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
    target.tv_addToRl = Utils.findRequiredViewAsType(source, R.id.tv_addToRl, "field 'tv_addToRl'", TextView.class);
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
  }

  @Override
  public void unbind() {
    ResourceAudioListAdapter.DataListHolder target = this.target;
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
