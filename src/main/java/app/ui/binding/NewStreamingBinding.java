package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The streaming screen's views: its player, and the included layout with the floating watermark
 * that blinks and moves over the video.
 */
public final class NewStreamingBinding {
    public final View root;
    public final PlayerView playerView;
    public final FloatingViews listViews;
    /** The loading row over the class's PDF, when the screen has one. */
    public LoadingLayoutBinding loadingView;
    /** The download buttons of the high and of the low quality, labelled with the file's size. */
    public android.widget.Button editButton;
    public android.widget.Button cancelButton;

    public static final class FloatingViews {
        public final View root;
        public final TextView floatingView;

        public FloatingViews(View root, TextView floatingView) {
            this.root = root;
            this.floatingView = floatingView;
        }
    }

    public NewStreamingBinding(View root, PlayerView playerView, FloatingViews listViews) {
        this.root = root;
        this.playerView = playerView;
        this.listViews = listViews;
    }

    public View getRoot() {
        return root;
    }
}
