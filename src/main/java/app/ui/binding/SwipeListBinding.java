/*
 * Holds the views of a pull-to-refresh list: a SwipeRefreshLayout, its RecyclerView, a
 * RelativeLayout holding an ImageView, and a nested NoNetworkBinding, all under a LinearLayout
 * container with a caller-supplied variant number.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.NoNetworkBinding;

public final class SwipeListBinding {
    public final int variant;

    /**
     * Despite the name, this holds a NoNetworkBinding, not a RecyclerView adapter; its views are
     * reached through that binding's own fields.
     */
    public final NoNetworkBinding listAdapter;
    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final ImageView iconView;
    public final RelativeLayout emptyLayout;

    public final LinearLayout container;
    /** container under the name the screens use. */
    public final LinearLayout root;

    public SwipeListBinding(
            @NonNull LinearLayout container,
            @NonNull RelativeLayout emptyLayout,
            @NonNull ImageView iconView,
            @NonNull NoNetworkBinding listAdapter,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout,
            int variant
    ) {
        this.variant = variant;
        this.container = container;
        this.root = container;
        this.emptyLayout = emptyLayout;
        this.iconView = iconView;
        this.listAdapter = listAdapter;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
