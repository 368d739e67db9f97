package app.ui;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Toggles the owner's play button: M and S make it visible (0), X4 hides it (8, GONE), and A2 and
 * v1 do nothing.
 */
public final class PlaybackVisibilityListener implements YouTubePlayer.PlaybackEventListener {
    public final VideoInitListener initListener;

    public PlaybackVisibilityListener(VideoInitListener videoInitListener) {
        this.initListener = videoInitListener;
    }

    @Override
    public final void A2() {
    }

    @Override
    public final void M() {
        this.initListener.owner.playVideoButton.setVisibility(0);
    }

    @Override
    public final void S() {
        this.initListener.owner.playVideoButton.setVisibility(0);
    }

    @Override
    public final void X4() {
        this.initListener.owner.playVideoButton.setVisibility(8);
    }

    @Override
    public final void v1() {
    }
}
