/*
 * Starts video playback in the fragment's player when a view is clicked. The action value chosen
 * at construction picks the behaviour: action 0 also hides the clicked view, and any other value
 * also writes false for "IS_VIDEO_PAUSED" into the fragment's user preferences.
 */
package app.ui;

import android.view.View;

import com.google.android.exoplayer2.Player;

public final class PlaybackClickListener implements View.OnClickListener {
    // Selects which of the two click behaviours this listener performs.
    public final int action;
    public final VideoCourseDetailFragment fragment;

    public PlaybackClickListener(VideoCourseDetailFragment videoCourseDetailFragment, int i) {
        this.action = i;
        this.fragment = videoCourseDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        VideoCourseDetailFragment videoCourseDetailFragment = this.fragment;
        switch (i) {
            case 0: {
                // Unlike the default branch, this branch calls the player without a null check, so
                // it needs the fragment's player to exist by the time of the click.
                Player player = videoCourseDetailFragment.player;
                player.setPlayWhenReady(true);
                view.setVisibility(View.GONE);
                return;
            }
            default: {
                Player player = videoCourseDetailFragment.player;
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
                // apply() writes the preference in the background, and the call returns without
                // waiting for the write to finish.
                videoCourseDetailFragment.userPrefs.edit().putBoolean("IS_VIDEO_PAUSED", false).apply();
                return;
            }
        }
    }
}
