package app.ui;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Toggles the host owner's overlay: M and S show it, X4 hides it, and A2 and v1 leave it
 * unchanged.
 */
public final class PlaybackEventForwarder implements YouTubePlayer.PlaybackEventListener {
    public final LivePlayerFragment.PlayerHost host;

    public PlaybackEventForwarder(LivePlayerFragment.PlayerHost host) {
        this.host = host;
    }

    @Override
    public final void M() {
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.host.owner.overlay.setVisibility(0);
    }

    @Override
    public final void X4() {
        this.host.owner.overlay.setVisibility(8);
    }

    @Override
    public final void A2() {
    }

    @Override
    public final void S() {
        this.host.owner.overlay.setVisibility(0);
    }

    @Override
    public final void v1() {
    }
}
