package app.ui;

import android.view.View;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Toggles the player overlay on playback events.
 */
public final class YouTubePlaybackListener implements YouTubePlayer.PlaybackEventListener {
    public final CourseDetailFragment owner;

    public YouTubePlaybackListener(CourseDetailFragment serviceHandler) {
        this.owner = serviceHandler;
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onBuffering(boolean isBuffering) {
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onPaused() {
        // onPaused and onStopped both show the overlay. onPlaying is the only event that hides it, and onBuffering and onSeekTo leave
        // it unchanged.
        this.owner.binding.overlayLayout.setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onStopped() {
        this.owner.binding.overlayLayout.setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onPlaying() {
        this.owner.binding.overlayLayout.setVisibility(View.GONE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onSeekTo(int newPositionMillis) {
    }
}
