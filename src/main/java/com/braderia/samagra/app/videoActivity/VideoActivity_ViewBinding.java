/*
 * Assigns VideoActivity's three view fields from views looked up by id under a root view, and
 * clears them again in unbind. The one-argument constructor searches from the window's decor view,
 * so it must run after the layout is set. findRequiredViewAsType fails when an id is missing or
 * has another type, instead of leaving a field null.
 */
package com.braderia.samagra.app.videoActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Delegates with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.vv_discussion = Utils.findRequiredViewAsType(source, R.id.vv_discussion, "field 'vv_discussion'", VideoView.class);
    target.progrssBar = Utils.findRequiredViewAsType(source, R.id.progrssBar, "field 'progrssBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // Unbind works once; any later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind is detected.
    this.target = null;

    target.vv_discussion = null;
    target.progrssBar = null;
    target.rootLayout = null;
  }
}
