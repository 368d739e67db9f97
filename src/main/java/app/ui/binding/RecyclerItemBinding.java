/*
 * Holds a list screen's container, RecyclerView and TextView together with two nested bindings, a
 * NoDataBinding and a CardSliderLayoutBinding, plus a variant number supplied by the caller.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NoDataBinding;

public final class RecyclerItemBinding {
    public final int variant;

    public final TextView emptyText;

    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public final NoDataBinding itemBinder;

    public final CardSliderLayoutBinding navController;

    /**
     * Stores each argument as given, including the caller's variant number; nothing here validates
     * that number.
     */
    public RecyclerItemBinding(
            @NonNull LinearLayout container,
            @NonNull RecyclerView recyclerView,
            @NonNull NoDataBinding itemBinder,
            @NonNull TextView emptyText,
            @NonNull CardSliderLayoutBinding navController,
            int variant
    ) {
        this.variant = variant;
        this.container = container;
        this.recyclerView = recyclerView;
        this.itemBinder = itemBinder;
        this.emptyText = emptyText;
        this.navController = navController;
    }
}
