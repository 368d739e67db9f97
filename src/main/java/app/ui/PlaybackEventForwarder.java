package app.ui;

import android.view.View;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Toggles the host owner's overlay: onPaused and onStopped show it, onPlaying hides it, and onBuffering and onSeekTo leave it
 * unchanged.
 */
public final class PlaybackEventForwarder implements YouTubePlayer.PlaybackEventListener {
    public final LivePlayerFragment.PlayerHost host;

    public PlaybackEventForwarder(LivePlayerFragment.PlayerHost host) {
        this.host = host;
    }

    @Override
    public final void onPaused() {
        this.host.owner.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPlaying() {
        this.host.owner.overlay.setVisibility(View.GONE);
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onStopped() {
        this.host.owner.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }
}
