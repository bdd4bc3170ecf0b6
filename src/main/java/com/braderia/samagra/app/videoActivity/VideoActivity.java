/*
 * Plays a video streamed from a URL passed in the launching intent under "video_url", with
 * standard media controls. onCreate binds views, reads the extra and starts playback only when the
 * network is available and the URL is non-empty; otherwise it shows an error message. The progress
 * bar stays visible from setup until the player is prepared and reappears while buffering. When
 * playback completes, the activity shows a thank-you toast and closes itself.
 */
package com.braderia.samagra.app.videoActivity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braderia.samagra.R;
import com.braderia.samagra.app.common.BaseActivity;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.Utils;
import com.braderia.samagra.common.utils.DialogUtils;

public class VideoActivity extends BaseActivity {

    /**
     * Null until readExtras fills it from the intent.
     */
    private String videoUrl = null;

    @BindView(R.id.vv_discussion)
    VideoView vv_discussion;

    @BindView(R.id.progrssBar)
    ProgressBar progrssBar;

    @BindView(R.id.rootLayout)
    FrameLayout rootLayout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Fills the annotated view fields; it must run before playVideo, which uses all three.
        ButterKnife.bind(this);

        readExtras();

        if (Utils.isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(videoUrl)) {
                System.out.println("Alley: " + videoUrl);
                playVideo(videoUrl);
            } else {
                showMessage(Constants.ERR_COMMON);
            }
        } else {
            showMessage(Constants.ERR_NETWORK);
        }
    }

    private void readExtras() {
        // The launching intent must carry extras, since getExtras() is dereferenced directly.
        videoUrl = getIntent().getExtras().getString("video_url");
    }


    private void playVideo(String videoUrl){

        // Shown at once and hidden only in onPrepared, so it covers the whole time the stream is
        // loading.
        progrssBar.setVisibility(View.VISIBLE);

        // A setup failure shows the exception message, but the listeners below are still attached.
        try {

            MediaController mediaController = new MediaController(VideoActivity.this);
            mediaController.setAnchorView(vv_discussion);

            Uri video = Uri.parse(videoUrl);
            vv_discussion.setMediaController(mediaController);
            vv_discussion.setVideoURI(video);

        } catch (Exception e) {
            showMessage(e.getMessage());
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }

        vv_discussion.requestFocus();

        // start() is called only from onPrepared, so playback waits until the stream is ready.
        vv_discussion.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // Close the progress bar and play the video
            @Override
            public void onPrepared(MediaPlayer mp) {
                progrssBar.setVisibility(View.GONE);
                vv_discussion.start();
                // Attached to the prepared MediaPlayer, so buffering events are only tracked after
                // playback has begun.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // The bar reappears only while buffering. Returning false leaves the events
                        // unhandled.
                        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                            progrssBar.setVisibility(View.VISIBLE);
                        }
                        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                            progrssBar.setVisibility(View.GONE);
                        }
                        return false;
                    }
                });
            }
        });

        // Finishing here closes the screen as soon as the video ends.
        vv_discussion.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                DialogUtils.showToast(rootLayout, "Thank you");
                finish();
            }
        });

        // Returning false reports the error as unhandled, so the player's default error handling
        // still runs after the toast.
        vv_discussion.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                DialogUtils.showToast(rootLayout, "Oops An Error Occur While Playing Video...!!!");
                return false;
            }
        });
    }

}
