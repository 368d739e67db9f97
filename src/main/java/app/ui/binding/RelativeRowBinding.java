/*
 * Pairs a RelativeLayout root with one child View and an int kind taken from the last constructor
 * argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

public final class RelativeRowBinding {
    public final int kind;
    public final RelativeLayout container;
    public final View divider;

    /**
     * Kind 0 and every other value both return container, so kind has no effect on the result.
     */
    public final RelativeLayout getContent() {
        // Every layout variant shares the same root view.
        switch (this.kind) {
            case 0:
                return this.container;
            default:
                return this.container;
        }
    }

    public RelativeRowBinding(RelativeLayout relativeLayout, View view, int i) {
        this.kind = i;
        this.container = relativeLayout;
        this.divider = view;
    }
}
