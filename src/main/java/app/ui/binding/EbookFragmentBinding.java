/*
 * Binds the ebook fragment layout. inflate builds the view tree, looks up the list, the refresh
 * layout and the two included state layouts by id, and passes them to the variant-1 constructor; a
 * missing child ends in a NullPointerException naming its id. Both constructors fill the same
 * fields and the same alias fields, and differ only in parameter order and the variant they store.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;
import app.ui.binding.NoDataBinding;
import app.ui.binding.NoNetworkBinding;
import androidx.viewbinding.ViewBindings;

public final class EbookFragmentBinding {
    // Tells which constructor created this binding
    public final int variant;
    public final ConstraintLayout containerView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final NoDataBinding noDataView;
    public final NoNetworkBinding noNetworkView;
    // The same views under the names the screens use.
    public final RecyclerView ebookList;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final NoDataBinding noDataLayout;
    public final NoNetworkBinding noNetworkLayout;

    public EbookFragmentBinding(ConstraintLayout containerView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            NoDataBinding noDataView, NoNetworkBinding noNetworkView) {
        this.variant = 1;
        this.containerView = containerView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.noDataView = noDataView;
        this.noNetworkView = noNetworkView;
        this.ebookList = recyclerView;
        this.swipeRefreshLayout = refreshLayout;
        this.noDataLayout = noDataView;
        this.noNetworkLayout = noNetworkView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is not attached
     * anywhere and the caller must add it. The layout's root must be a ConstraintLayout, or the
     * cast on return throws ClassCastException.
     */
    public static EbookFragmentBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_ebook, null, false);
        // i always holds the id being looked up, so when a lookup returns null the nested ifs fall
        // through with that id; for example, if ebookRefresh is missing, the exception names
        // ebookRefresh, not eBook_rcv.
        int i = R.id.eBook_rcv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.eBook_rcv);
        if (recyclerView != null) {
            i = R.id.ebookRefresh;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.ebookRefresh);
            if (swipeRefreshLayout != null) {
                i = R.id.no_data_layout;
                View findViewById = ViewBindings.findChildViewById(view, R.id.no_data_layout);
                if (findViewById != null) {
                    // The no-data child is wrapped by NoDataBinding.bind before the no-network
                    // lookup runs; the no-network child is wrapped only inside the return.
                    NoDataBinding bind = NoDataBinding.bind(findViewById);
                    i = R.id.no_network_layout;
                    View findViewById2 = ViewBindings.findChildViewById(view, R.id.no_network_layout);
                    if (findViewById2 != null) {
                        return new EbookFragmentBinding((ConstraintLayout) view, recyclerView, swipeRefreshLayout, bind, NoNetworkBinding.bind(findViewById2));
                    }
                }
            }
        }
        // getResourceName turns id i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return containerView;
            default:
                return containerView;
        }
    }

    /**
     * Stores the same five objects as the other constructor, taken in a different order, and sets
     * variant to 0.
     */
    public EbookFragmentBinding(ConstraintLayout containerView, NoDataBinding noDataView, NoNetworkBinding noNetworkView,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.variant = 0;
        this.containerView = containerView;
        this.noDataView = noDataView;
        this.noNetworkView = noNetworkView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.ebookList = recyclerView;
        this.swipeRefreshLayout = refreshLayout;
        this.noDataLayout = noDataView;
        this.noNetworkLayout = noNetworkView;
    }
}
