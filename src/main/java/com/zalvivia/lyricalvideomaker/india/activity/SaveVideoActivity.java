/*
 * Builds its whole UI in code, with no layout or controls: a single VideoView that starts playing
 * the given path immediately.
 */
package com.zalvivia.lyricalvideomaker.india.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

/**
 * Plays the saved video whose path comes in the "videourl" extra.
 */
public class SaveVideoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setVideoPath(getIntent().getStringExtra("videourl"));
        videoView.start();
    }
}
