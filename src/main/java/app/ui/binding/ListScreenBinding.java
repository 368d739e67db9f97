/*
 * Plain holder for a list screen's root, RecyclerView, SwipeRefreshLayout, no-network block,
 * header title and included layout, with the variant number supplied by the caller rather than
 * fixed by the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.NoNetworkBinding;

public final class ListScreenBinding {
    // Which layout this holder was built for
    public final int variant;
    public final LinearLayout rootView;
    public final RecyclerView dynamicBindList;
    public final SwipeRefreshLayout swipeContainer;
    /**
     * A NoNetworkBinding holder rather than a view.
     */
    public final NoNetworkBinding adapteradapterNotification;
    public final TextView headerTitle;
    /**
     * includedLayout is an included-layout binding holder, not a view.
     */
    public final CardSliderLayoutBinding includedLayout;

    /**
     * Stores the arguments as given, without checks; any int is accepted as the variant.
     */
    public ListScreenBinding(LinearLayout rootView2, RecyclerView dynamicBindList2, SwipeRefreshLayout swipeContainer2, NoNetworkBinding adapteradapterNotification2, TextView headerTitle2,
            CardSliderLayoutBinding includedLayout2, int variant2) {
        this.variant = variant2;
        this.rootView = rootView2;
        this.dynamicBindList = dynamicBindList2;
        this.swipeContainer = swipeContainer2;
        this.adapteradapterNotification = adapteradapterNotification2;
        this.headerTitle = headerTitle2;
        this.includedLayout = includedLayout2;
    }
}
