/*
 * Binds AudioActivity's player field by id and clears it again on unbind; unbind nulls its target
 * first, so a second unbind throws.
 */
package com.braderia.samagra.app.audioActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hugomatilla.audioplayerview.AudioPlayerView;
import com.braderia.samagra.R;

public class AudioActivity_ViewBinding implements Unbinder {
  private AudioActivity target;

  public AudioActivity_ViewBinding(AudioActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AudioActivity_ViewBinding(AudioActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or has another
    // type.
    target.audioPlayerView = Utils.findRequiredViewAsType(source, R.id.play, "field 'audioPlayerView'", AudioPlayerView.class);
  }

  @Override
  public void unbind() {
    AudioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioPlayerView = null;
  }
}
