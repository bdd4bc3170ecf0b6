/*
 * Plays one audio URL passed in the launching intent through an AudioPlayerView, then closes
 * itself when playback ends. onCreate binds the view, reads the URL and starts playback only when
 * the network is available and the URL is non-empty; otherwise it shows an error message through
 * the base activity. The player is released in onDestroy.
 */
package com.braderia.samagra.app.audioActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hugomatilla.audioplayerview.AudioPlayerView;
import com.braderia.samagra.R;
import com.braderia.samagra.app.common.BaseActivity;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.Utils;

public class AudioActivity extends BaseActivity {

    @BindView(R.id.play)
    AudioPlayerView audioPlayerView;
    /**
     * Stays null until readExtras copies the "audio_url" extra into it.
     */
    private String audioUrl=null ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        ButterKnife.bind(this);
        // Must run after binding and before the checks below, since they read audioUrl.
        readExtras();

        if(Utils.isNetworkAvailable(this)){
            if(!TextUtils.isEmpty(audioUrl)){

                System.out.println("Alley: "+audioUrl);
                playAudio();
            }else {
                showMessage(Constants.ERR_COMMON);
            }

        }else {
            showMessage(Constants.ERR_NETWORK);
        }
    }

    /**
     * Points the player at the URL and listens only for completion; the preparing and ready events
     * are left empty.
     */
    private void playAudio() {
        audioPlayerView.withUrl(audioUrl);
        audioPlayerView.setOnAudioPlayerViewListener(new AudioPlayerView.OnAudioPlayerViewListener() {
            @Override
            public void onAudioPreparing() {
            }

            @Override
            public void onAudioReady() {
            }

            @Override
            public void onAudioFinished() {
                Toast.makeText(getBaseContext(),"Thank you...",Toast.LENGTH_SHORT).show();
                // Finishing here leads to onDestroy, which releases the player.
                finish();
            }


        });
    }

    private void readExtras() {
        audioUrl=getIntent().getExtras().getString("audio_url");

    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, while the bound view is still referenced.
        audioPlayerView.destroy();
        super.onDestroy();

    }

}
