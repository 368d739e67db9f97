package app.ui;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackVisibilityListener2 implements YouTubePlayer.PlaybackEventListener {
    public final YouTubePlayerScreen.PlayerInitListener holder;

    public PlaybackVisibilityListener2(YouTubePlayerScreen.PlayerInitListener playerInitListener) {
        this.holder = playerInitListener;
    }

    @Override
    public final void A2() {
    }

    @Override
    public final void M() {
        this.holder.owner.playButton.setVisibility(0);
    }

    @Override
    public final void S() {
        this.holder.owner.playButton.setVisibility(0);
    }

    @Override
    public final void X4() {
        this.holder.owner.playButton.setVisibility(8);
    }

    @Override
    public final void v1() {
    }
}
