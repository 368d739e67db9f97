package app.ui;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackVisibilityListener2 implements YouTubePlayer.PlaybackEventListener {
    public final YouTubePlayerScreen.PlayerInitListener holder;

    public PlaybackVisibilityListener2(YouTubePlayerScreen.PlayerInitListener playerInitListener) {
        this.holder = playerInitListener;
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onPaused() {
        this.holder.owner.playButton.setVisibility(0);
    }

    @Override
    public final void onStopped() {
        this.holder.owner.playButton.setVisibility(0);
    }

    @Override
    public final void onPlaying() {
        this.holder.owner.playButton.setVisibility(8);
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }
}
