package app.ui;

import android.view.View;

import base.BaseFragment;

/**
 * A live class played in a YouTube player, with an overlay over the video that shows while the
 * video is paused or stopped (PlaybackEventForwarder).
 */
public class LivePlayerFragment extends BaseFragment {
    public View overlay;

    /** What the player's event listener holds: the fragment whose overlay it toggles. */
    public static final class PlayerHost {
        public final LivePlayerFragment owner;

        public PlayerHost(LivePlayerFragment owner) {
            this.owner = owner;
        }
    }
}
