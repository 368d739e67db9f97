/*
 * Plain holder for a row's root layout and two child views, with the variant number chosen by the
 * caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class RowLayoutBinding {
    // Which layout this holder was built for
    public final int variant;
    public final LinearLayout rootView;
    public final View bubbleView;
    public final View clipperRowView;

    /**
     * Stores the arguments unchecked, so any view may be null.
     */
    public RowLayoutBinding(LinearLayout rootView2, View bubbleView2, View clipperRowView2, int variant2) {
        this.variant = variant2;
        this.rootView = rootView2;
        this.bubbleView = bubbleView2;
        this.clipperRowView = clipperRowView2;
    }
}
