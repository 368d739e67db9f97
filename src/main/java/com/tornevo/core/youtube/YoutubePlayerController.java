package com.tornevo.core.youtube;

import android.view.View;
import android.widget.SeekBar;

/**
 * The controls over a YouTube player: the player view and the control row with its seek bar, whose
 * progress is the current position in seconds.
 */
public class YoutubePlayerController {
    public final View playerView;
    public final PlayerControls playerControls;

    public YoutubePlayerController(View playerView, SeekBar seekBar) {
        this.playerView = playerView;
        this.playerControls = new PlayerControls(seekBar);
    }

    /** Moves the controls to the given position in seconds. */
    public void seekTo(float seconds) {
        playerControls.getSeekBar().setProgress((int) seconds);
    }

    public static class PlayerControls {
        private final SeekBar seekBar;

        public PlayerControls(SeekBar seekBar) {
            this.seekBar = seekBar;
        }

        public SeekBar getSeekBar() {
            return seekBar;
        }
    }
}
