/*
 * Holds a header made of a LinearLayout root, a FrameLayout, a title TextView and a nested
 * ToolbarBinding, plus an int kind set from the last constructor argument. getContent returns the
 * root for every kind, so the switch never selects a different view.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class NavHeaderBinding {
    public final int kind;
    public final LinearLayout container;
    public final FrameLayout frame;
    public final ToolbarBinding nav;
    public final TextView title;

    public final LinearLayout getContent() {
        // Every layout variant shares the same root view.
        switch (this.kind) {
            case 0:
                return this.container;
            case 1:
                return this.container;
            default:
                return this.container;
        }
    }

    /**
     * Stores its arguments as given; none is checked for null.
     */
    public NavHeaderBinding(LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, ToolbarBinding navigation, int i) {
        this.kind = i;
        this.container = linearLayout;
        this.frame = frameLayout;
        this.title = textView;
        this.nav = navigation;
    }
}
