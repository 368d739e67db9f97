package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Drives badgeView on the fragment's binding: onPaused and onStopped show it, onPlaying hides it, and onBuffering and onSeekTo leave it
 * unchanged.
 */
public final class VideoPlaybackListener implements YouTubePlayer.PlaybackEventListener {
    public final FolderCourseDetailFragment fragment;
    public VideoPlaybackListener(FolderCourseDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onPaused() {
        fragment.binding.badgeView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
        fragment.binding.badgeView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPlaying() {
        fragment.binding.badgeView.setVisibility(View.GONE);
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }
}
