// Stand-in for VoicePlayerView (me.jagar.chatvoiceplayerlibrary, a chat voice-message player), which the
// registry doesn't serve: a play/pause button over a MediaPlayer for the audio it is given.
package me.jagar.chatvoiceplayerlibrary;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * One button toggles a MediaPlayer, which is prepared asynchronously on the first press; setting
 * new audio releases the old player, and an IOException clears it.
 */
public class VoicePlayerView extends LinearLayout {
    private final Button playButton;
    private MediaPlayer player;
    private String audioUrl;

    public VoicePlayerView(Context context) {
        this(context, null);
    }

    public VoicePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playButton = new Button(context);
        playButton.setText("\u25B6");
        playButton.setOnClickListener(v -> toggle());
        addView(playButton);
    }

    public void setAudio(String audioUrl) {
        this.audioUrl = audioUrl;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void toggle() {
        if (audioUrl == null) {
            return;
        }
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setDataSource(audioUrl);
                player.setOnPreparedListener(MediaPlayer::start);
                player.prepareAsync();
                playButton.setText("\u23F8");
            } else if (player.isPlaying()) {
                player.pause();
                playButton.setText("\u25B6");
            } else {
                player.start();
                playButton.setText("\u23F8");
            }
        } catch (java.io.IOException e) {
            player = null;
        }
    }
}
