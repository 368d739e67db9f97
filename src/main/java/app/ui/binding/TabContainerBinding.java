/*
 * Holds a tab screen's LinearLayout root, a FrameLayout and a nested ToolbarBinding, with an int
 * kind stored from the constructor's last argument. getContent returns the same root for kinds 0
 * through 11 and for any other value, negative ones included.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;


public final class TabContainerBinding {
    public final int kind;
    public final LinearLayout container;
    public final FrameLayout frame;
    public final ToolbarBinding nav;

    /**
     * A new case changes the result only if it returns a view other than container.
     */
    public final LinearLayout getContent() {
        // Every layout variant shares the same root view.
        switch (this.kind) {
            case 0:
                return this.container;
            case 1:
                return this.container;
            case 2:
                return this.container;
            case 3:
                return this.container;
            case 4:
                return this.container;
            case 5:
                return this.container;
            case 6:
                return this.container;
            case 7:
                return this.container;
            case 8:
                return this.container;
            case 9:
                return this.container;
            case 10:
                return this.container;
            case 11:
                return this.container;
            default:
                return this.container;
        }
    }

    /**
     * Stores its arguments as given; none is checked for null.
     */
    public TabContainerBinding(LinearLayout linearLayout, FrameLayout frameLayout, ToolbarBinding navigation, int i) {
        this.kind = i;
        this.container = linearLayout;
        this.frame = frameLayout;
        this.nav = navigation;
    }
}
