/*
 * Connects ResourceAudioFragment to its layout. The constructor finds the recycler view and the
 * no-data container by id in source and stores them in the fragment's fields, failing if either is
 * missing or of another type. unbind clears both fields once; a second call throws.
 */
package com.braderia.samagra.app.resourceAudio;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class ResourceAudioFragment_ViewBinding implements Unbinder {
  private ResourceAudioFragment target;

  public ResourceAudioFragment_ViewBinding(ResourceAudioFragment target, View source) {
    this.target = target;

    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ResourceAudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;
    target.ll_noData = null;
  }
}
