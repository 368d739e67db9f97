package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/** The section strip of the first and third question layouts (variants 0 and 1). */
public final class rowBinding {
    public final LinearLayout root;
    public final int variant;
    public View sectionVie;
    public View sectionLine;

    public rowBinding(LinearLayout root, View sectionVie, View sectionLine, int variant) {
        this.root = root;
        this.sectionVie = sectionVie;
        this.sectionLine = sectionLine;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
