/*
 * Streams one video into a VideoView with standard media controls, reading the address from the
 * starting intent.
 */
package com.fenrafen.ttszj;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video address its caller sends under "playVideoHttp".
 */
public class PlayNetVideoActivity extends AppCompatActivity {

    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_net_video);

        videoView = findViewById(R.id.net_video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("playVideoHttp")));
        // Called straight after setVideoURI; VideoView begins playback once the source is
        // prepared.
        videoView.start();
    }
}
