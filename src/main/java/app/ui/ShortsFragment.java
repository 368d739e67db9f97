/*
 * Shows short items one per page in a ViewPager2 and loads more as the user nears the end.
 * onCreateView binds the layout by hand. onViewCreated gets the shared ProxyServer, sets the
 * adapter and page callback, and asks ShortsViewModel for the first batch. The view model answers
 * through showShorts, which fills an empty adapter or appends to one that already has items. The
 * page callback is kept in a field so onDestroy can unregister that same instance.
 */
package app.ui;

import app.ui.binding.FragmentShortsBinding;
import base.BaseFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ShortsAdapter;
import app.ui.binding.NoDataBinding;
import app.course.util.CourseUtils;
import app.proxy.ProxyServer;
import app.ui.view.ShortsView;
import co.april2019.sank.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.core.viewmodel.ShortsViewModel;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class ShortsFragment extends BaseFragment implements ShortsView {
    public FragmentShortsBinding binding;
    public ShortsViewModel shortsViewModel;
    public ShortsAdapter shortsAdapter;
    public ViewPager2.OnPageChangeCallback viewPagerCallback;
    public ProxyServer proxyServer;

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, and its root is cast to LinearLayout when the
        // binding is built.
        View view = inflater.inflate(R.layout.fragment_shorts, null, false);
        // missingId starts as the no-data view and switches to the pager once no-data is found, so
        // the exception names the first child that is absent.
        int missingId = R.id.no_data;
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.pager);
            if (pager != null) {
                // The binding is kept for onViewCreated, showShorts and onDestroy, which all reach
                // the pager through it.
                FragmentShortsBinding inflated = new FragmentShortsBinding((LinearLayout) view, noDataBinding, pager);
                binding = inflated;
                LinearLayout root = inflated.getRoot();

                return root;
            }
            missingId = R.id.pager;
        }
        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregister the page callback added in onViewCreated
        binding.pager.unregisterOnPageChangeCallback(viewPagerCallback);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shortsViewModel = new ViewModelProvider(this).get(ShortsViewModel.class);
        Context context = requireContext();
        Appx app = (Appx) context.getApplicationContext();
        ProxyServer loader = app.proxyServer;
        // The proxy server is created lazily once and stored on the application object, so later
        // ShortsFragment instances reuse the same one.
        if (loader == null) {
            loader = new ProxyServer(app);
            app.proxyServer = loader;
        }
        this.proxyServer = loader;
        ShortsAdapter shortsAdapter1 = new ShortsAdapter(this);
        this.shortsAdapter = shortsAdapter1;
        binding.pager.setAdapter(shortsAdapter1);
        ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                // Load the next batch when the second to last page is reached
                if (position == shortsAdapter.getItemCount() - 2) {
                    shortsViewModel.getShorts(shortsAdapter.getItemCount() - 1, ShortsFragment.this);
                }
            }
        };
        // Kept in a field so onDestroy removes this same callback instance.
        this.viewPagerCallback = callback;
        ViewPager2 pager = this.binding.pager;
        pager.registerOnPageChangeCallback(callback);
        // The first batch is requested with 0, and the result comes back through showShorts.
        shortsViewModel.getShorts(0, this);
    }

    @Override
    public final void showShorts(@NonNull List<ShortsDataModel> model) {
        // An empty adapter means the first answer: a non-empty list replaces the contents and
        // shows the pager, and an empty one shows the "No Shorts" view. Once items exist, later
        // lists are appended, and empty ones are ignored so the pager stays as it is.
        if (shortsAdapter.getItemCount() == 0) {
            boolean isNotEmpty = !CourseUtils.isListEmpty(model);
            if (isNotEmpty) {
                binding.pager.setVisibility(View.VISIBLE);
                binding.noData.getRoot().setVisibility(View.GONE);
                shortsAdapter.shorts.clear();
                shortsAdapter.shorts.addAll(model);
                // notifyDataSetChanged rebinds every page, not just the added ones.
                shortsAdapter.notifyDataSetChanged();
            } else {
                binding.pager.setVisibility(View.GONE);
                binding.noData.getRoot().setVisibility(View.VISIBLE);
                ((TextView) binding.noData.messageText).setText("No Shorts");
            }
        } else if (!CourseUtils.isListEmpty(model)) {
            shortsAdapter.shorts.addAll(model);
            shortsAdapter.notifyDataSetChanged();
        }
    }
}
