/*
 * Lists store products in a grid or a linear RecyclerView and pages through them on scroll. A
 * store view model delivers results back through the ProductView callbacks, and showProducts
 * merges each page into the adapter's list without duplicates. Scrolling near the end appends a
 * null loading row, sets isLoadingMore and requests the next offset. The next showProducts call
 * removes that row and clears the flag.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProductStoreFragment;
import app.course.util.CourseUtils;
import app.course.util.GridSpacingDecoration;
import app.course.util.TimeFormatUtils;
import app.ui.binding.NoDataBinding;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.CommentDialogBinding;
import app.ui.view.ProductView;
import app.ui.view.StoreListener;
import app.ui2.AppConfig;

import co.april2019.sank.R;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public class StoreFragment extends BaseFragment implements ProductView, StoreListener  {

    public boolean isLoadingMore = false;

    public ProductStoreFragment adapter;
    public Context hostContext;
    public CommentDialogBinding binding;
    public StoreViewModel storeViewModel;
    public DashboardViewModel dashboardViewModel;

    public boolean useGridLayout;

    public StoreFragment(){
        AppConfig config = AppConfig.INSTANCE;
        // Grid layout is used only when a config exists and GRID_LAYOUT_IN_STORE is exactly "1".
        // Writing "1".equals(...) also handles a null value.
        useGridLayout = config.hasConfig() ? "1".equals(config.getConfig().getStudyMaterial().getGRID_LAYOUT_IN_STORE()) : false;
    }

    @Override
    public void showProductStatus(Boolean status, String message) {
    }

    @Override
    public void setProductLoading(boolean loading) {}

    @Override
    public void showProductsEmpty() {
        // An empty result closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void showProducts(List<ProductDataItem> list) {
        // The no-data view appears only when the page is empty and the adapter has no items. An
        // empty later page leaves the loaded products shown.
        if (CourseUtils.isListEmpty(list) && adapter.getItemCount() == 0) {
                ((NoDataBinding) binding.commentBox).getRoot().setVisibility(View.VISIBLE);
                ((RecyclerView) binding.sendButton).setVisibility(View.GONE);
        } else {
                ((NoDataBinding) binding.commentBox).getRoot().setVisibility(View.GONE);
                ((RecyclerView) binding.sendButton).setVisibility(View.VISIBLE);
            // On the first page the item count is 0, so nothing is removed.
            if(adapter.getItemCount() != 0) {
                // drop the loading row added when the next page was requested
                adapter.products.remove(adapter.getItemCount() - 1);
                isLoadingMore = false;
            }
            List<ProductDataItem> products = adapter.products;
            ArrayList<ProductDataItem> newProducts = new ArrayList<>();
            for (ProductDataItem item : list) {
                // Drops items already present by equals, so a repeated page adds nothing. contains
                // is linear, so merging costs about the existing count times the page size.
                if (!products.contains(item)) {
                    newProducts.add(item);
                }
            }
            adapter.products.addAll(newProducts);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept until onDetach clears it, and it is used for the layout managers and the adapter.
        hostContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Views are looked up one by one, and viewId keeps the last id tried, so the exception
        // names the first missing view.
        View view = layoutInflater.inflate(R.layout.fragment_store, null, false);
        int viewId = R.id.no_data_layout;
        View noDataView = ViewBindings.findChildViewById(view, viewId);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            viewId = R.id.no_network_layout;
            View noNetworkView = ViewBindings.findChildViewById(view, viewId);
            if (noNetworkView != null) {
                NoNetworkBinding noNetworkBinding = NoNetworkBinding.bind(noNetworkView);
                viewId = R.id.store_heading;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (textView != null) {
                    viewId = R.id.storeRecycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                    if (recyclerView != null) {
                        binding = new CommentDialogBinding((RelativeLayout) view, noDataBinding, noNetworkBinding, textView, recyclerView, 10);
                        return binding.getRelativeRoot();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Both view models are scoped to this fragment and last for its lifetime.
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // Two columns with 0 dp spacing.
        if (this.useGridLayout) {
            ((RecyclerView) this.binding.sendButton).setLayoutManager(new GridLayoutManager(this.hostContext, 2));
            ((RecyclerView) this.binding.sendButton).addItemDecoration(new GridSpacingDecoration(2, TimeFormatUtils.dpToPx(this.hostContext, 0)));
        } else {
            ((RecyclerView) this.binding.sendButton).setLayoutManager(new LinearLayoutManager(this.hostContext));
        }
        ((RecyclerView) this.binding.sendButton).setHasFixedSize(true);
        ProductStoreFragment productAdapter = new ProductStoreFragment(this.hostContext, this, this);
        this.adapter = productAdapter;
        ((RecyclerView) this.binding.sendButton).setAdapter(productAdapter);
        // If there are no arguments, getArguments() returns null and the NullPointerException
        // falls back to fetching from offset 0. Missing keys give null strings rather than an
        // exception, so getNewBooks is then called with nulls.
        try {
            String string = getArguments().getString("category");
            String string2 = getArguments().getString("subCategory");
            this.storeViewModel.getNewBooks(this, string, string2);
        } catch (Exception exception) {
            this.storeViewModel.fetchProducts(this, 0, true);
        }
        ((RecyclerView) this.binding.sendButton).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView r, int dx, int dy) {
                // isLoadingMore keeps repeated scroll events from adding more loading rows before
                // a page arrives.
                if (CourseUtils.isNearListEnd((RecyclerView) binding.sendButton)) {
                    if (!isLoadingMore) {
                        // loading row, removed again when the next page arrives
                        adapter.products.add(null);
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                        isLoadingMore = true;
                        // The offset excludes the loading row just added. With 20 products, the
                        // count is 21 and offset 20 is requested.
                        storeViewModel.fetchProducts(StoreFragment.this, adapter.getItemCount() - 1, false);
                    }
                }
            }
        });
    }

    @Override 
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the context after detaching. Code that
        // uses hostContext must therefore run while the fragment is attached.
        hostContext = null;
    }
}
