package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/** The bottom bar of the first and third question layouts (variants 0 and 1). */
public final class singleBinding {
    public final LinearLayout root;
    public final int variant;

    public singleBinding(LinearLayout root, int variant) {
        this.root = root;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
