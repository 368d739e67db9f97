package app.ui;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Toggles the player overlay on playback events.
 */
public final class YouTubePlaybackListener implements YouTubePlayer.PlaybackEventListener {
    public final VideoPlayerHost.PlayerCallbacks owner;

    public YouTubePlaybackListener(VideoPlayerHost.PlayerCallbacks serviceHandler) {
        this.owner = serviceHandler;
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void A2() {
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void M() {
        // M and S both show the overlay. X4 is the only event that hides it, and A2 and v1 leave
        // it unchanged.
        this.owner.outer.binding.playerOverlay.setVisibility(0);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void S() {
        this.owner.outer.binding.playerOverlay.setVisibility(0);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void X4() {
        this.owner.outer.binding.playerOverlay.setVisibility(8);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void v1() {
    }
}
