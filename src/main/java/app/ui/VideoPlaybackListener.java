package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Drives badgeView on the fragment's binding: M and S show it, X4 hides it, and A2 and v1 leave it
 * unchanged.
 */
public final class VideoPlaybackListener implements YouTubePlayer.PlaybackEventListener {
    public final FolderCourseDetailFragment fragment;
    public VideoPlaybackListener(FolderCourseDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void M() {
        fragment.binding.badgeView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void S() {
        fragment.binding.badgeView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void X4() {
        fragment.binding.badgeView.setVisibility(View.GONE);
    }

    @Override
    public final void A2() {
    }

    @Override
    public final void v1() {
    }
}
