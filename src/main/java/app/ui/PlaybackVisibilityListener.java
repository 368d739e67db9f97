package app.ui;

import android.view.View;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Toggles the owner's play button: onPaused and onStopped make it visible (0), onPlaying hides it (8, GONE), and onBuffering and
 * onSeekTo do nothing.
 */
public final class PlaybackVisibilityListener implements YouTubePlayer.PlaybackEventListener {
    public final VideoInitListener initListener;

    public PlaybackVisibilityListener(VideoInitListener videoInitListener) {
        this.initListener = videoInitListener;
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onPaused() {
        this.initListener.owner.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
        this.initListener.owner.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPlaying() {
        this.initListener.owner.playVideoButton.setVisibility(View.GONE);
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }
}
