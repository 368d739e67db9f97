/*
 * Holds the container, title and list of a header-plus-list row. Two constructors fill the same
 * fields, one with a caller-chosen variant and one fixed at 0, and getRoot returns the container.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class HeaderRowBinding {
    public final int variant;

    public final LinearLayout container;

    public final TextView titleText;

    public final RecyclerView recyclerView;
    /** recyclerView under the name the top scorers screen uses. */
    public final RecyclerView itemList;

    public HeaderRowBinding(
            @NonNull LinearLayout container,
            @NonNull TextView titleText,
            @NonNull RecyclerView recyclerView,
            int variant
    ) {
        this.variant = variant;
        this.container = container;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.itemList = recyclerView;
    }

    @NonNull
    public LinearLayout getRoot() {
        // All branches return container, so variant does not change the root.
        switch (variant) {
            case 0:
                return container;
            case 1:
                return container;
            default:
                return container;
        }
    }

    /**
     * The RecyclerView comes before the TextView here, the reverse of the other constructor; the
     * differing types keep the overloads apart.
     */
    public HeaderRowBinding(
            @NonNull LinearLayout container,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText
    ) {
        this.variant = 0;
        this.container = container;
        this.recyclerView = recyclerView;
        this.itemList = recyclerView;
        this.titleText = titleText;
    }
}
