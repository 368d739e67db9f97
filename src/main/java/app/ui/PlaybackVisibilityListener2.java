/*
 * Shows the holder fragment's play button when YouTube playback pauses or stops and hides it while
 * playing, so the button appears only when the video is not running; buffering and seeking leave
 * it unchanged.
 */
package app.ui;

import android.view.View;
import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackVisibilityListener2 implements YouTubePlayer.PlaybackEventListener {
    public final CourseDetailFragment2 holder;

    public PlaybackVisibilityListener2(CourseDetailFragment2 playerInitListener) {
        this.holder = playerInitListener;
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onPaused() {
        this.holder.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
        this.holder.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPlaying() {
        // GONE also removes the button from layout, unlike INVISIBLE.
        this.holder.playVideoButton.setVisibility(View.GONE);
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }
}
