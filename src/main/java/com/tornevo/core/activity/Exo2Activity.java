package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import app.listeners.ActivityClickListener;

import co.april2019.sank.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * A recorded video (the record the list saved as selected), played as VideoPlayerActivity plays it.
 */
public class Exo2Activity extends VideoPlayerActivity {

    /** The full-screen button of the player's controls; a tap switches between portrait and full screen. */
    public ImageView fullScreenBtn;
    public final Views binding = new Views();

    /** The player view, as the full-screen switch resizes it. */
    public static final class Views {
        public StyledPlayerView playerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.playerView = playerView;
        fullScreenBtn = playerView.findViewById(R.id.exo_fullscreen);
        if (fullScreenBtn != null) {
            fullScreenBtn.setOnClickListener(new ActivityClickListener(this, 8));
        }
    }
}
