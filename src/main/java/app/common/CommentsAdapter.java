package app.common;

import android.widget.LinearLayout;

/**
 * The "powered by" strip at the foot of the home screens: a layout with no views of its own
 * that the screens look up.
 */
public final class CommentsAdapter {
    public final LinearLayout root;
    /** The same layout, under the name some callers use. */
    public final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final int variant;

    public CommentsAdapter(LinearLayout root, int variant) {
        this.root = root;
        this.rootView = root;
        this.rootLayout = root;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public LinearLayout getLinearRoot() {
        return root;
    }
}
