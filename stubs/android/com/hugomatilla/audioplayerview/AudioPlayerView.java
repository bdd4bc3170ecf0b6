// Stand-in for the outside library com.hugomatilla.audioplayerview (AudioPlayerView), written for
// this app. It holds only the members the app calls.
package com.hugomatilla.audioplayerview;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public class AudioPlayerView extends FrameLayout {

    private static final String TAG = "AudioPlayerView";

    public interface OnAudioPlayerViewListener {
        void onAudioPreparing();

        void onAudioReady();

        void onAudioFinished();
    }

    private final Button button;
    private MediaPlayer mediaPlayer;
    private OnAudioPlayerViewListener listener;
    private boolean prepared;

    public AudioPlayerView(Context context) {
        this(context, null);
    }

    public AudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new Button(context);
        button.setText("Play");
        button.setEnabled(false);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        addView(button, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    public void setOnAudioPlayerViewListener(OnAudioPlayerViewListener listener) {
        this.listener = listener;
    }

    public void withUrl(String url) {
        release();
        prepared = false;
        button.setEnabled(false);
        button.setText("Loading...");
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                button.setEnabled(true);
                if (listener != null) {
                    listener.onAudioReady();
                }
                mp.start();
                button.setText("Pause");
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                button.setText("Play");
                if (listener != null) {
                    listener.onAudioFinished();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "MediaPlayer error " + what + "/" + extra);
                prepared = false;
                button.setEnabled(false);
                button.setText("Play");
                return true;
            }
        });
        if (listener != null) {
            listener.onAudioPreparing();
        }
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "Cannot prepare audio from " + url, e);
            button.setText("Play");
        }
    }

    private void togglePlay() {
        if (mediaPlayer == null || !prepared) {
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                button.setText("Play");
            } else {
                mediaPlayer.start();
                button.setText("Pause");
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, "Cannot toggle playback", e);
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (RuntimeException e) {
                Log.e(TAG, "Cannot release MediaPlayer", e);
            }
            mediaPlayer = null;
        }
        prepared = false;
    }

    public void destroy() {
        release();
        button.setEnabled(false);
        button.setText("Play");
    }
}
