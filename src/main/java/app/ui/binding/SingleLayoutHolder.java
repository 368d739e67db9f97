/*
 * Holds a single LinearLayout root together with the variant number its caller passes.
 */
package app.ui.binding;

import android.widget.LinearLayout;

public final class SingleLayoutHolder {
    public final LinearLayout root;
    public final int layoutVariant;

    public SingleLayoutHolder(LinearLayout root, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.root = root;
    }
}
