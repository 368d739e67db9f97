/*
 * Holds a root, a title, a RecyclerView and a nested CardSliderLayoutBinding. The two constructors
 * take the title and the list in opposite orders and set variant to 0 or 1; because those two
 * types differ, the argument order decides which one runs.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderBinding {
    public final int variant;
    public final LinearLayout root;
    public final TextView title;
    public final RecyclerView recyclerView;
    public final CardSliderLayoutBinding titlePadding;

    public ListHeaderBinding(LinearLayout root, RecyclerView recyclerView, TextView title,
            CardSliderLayoutBinding titlePadding) {
        variant = 0;
        this.root = root;
        this.recyclerView = recyclerView;
        this.title = title;
        this.titlePadding = titlePadding;
    }

    public ListHeaderBinding(LinearLayout root, TextView title, RecyclerView recyclerView,
            CardSliderLayoutBinding titlePadding) {
        variant = 1;
        this.root = root;
        this.title = title;
        this.recyclerView = recyclerView;
        this.titlePadding = titlePadding;
    }
}
