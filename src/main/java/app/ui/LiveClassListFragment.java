/*
 * Shows a paginated list of live classes with pull-to-refresh and loads more items as the list
 * nears its end. onViewCreated binds the views, creates a view model scoped to this fragment and
 * asks it for the first page at offset 0. In that call it passes the fragment as the
 * NavigationLiveView that receives the results through showNavigationLiveClasses,
 * setUpcomingVisible and refreshSeries. The loadingMore flag links the scroll listener to the
 * result callback: it is set when a further page is requested and cleared when results arrive, so
 * scrolling sends at most one page request at a time.
 */
package app.ui;

import base.BaseFragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;
import java.util.Objects;

import app.adapter.LiveClassAdapter;
import app.course.util.CourseUtils;
import app.ui.view.NavigationLiveView;
import timber.log.Timber;

public final class LiveClassListFragment extends BaseFragment implements NavigationLiveView {

    /**
     * Set to this in onViewCreated so the refresh lambda and the anonymous scroll listener can
     * pass the fragment as the view.
     */
    public LiveClassListFragment self;
    public String title;
    public RecyclerView recyclerView;
    public LiveClassAdapter adapter;
    public LinearLayout liveClassLayout;
    public LinearLayout noNetworkLayout;
    public TextView titleView;
    public RelativeLayout noLiveClassLayout;
    public boolean loadingMore = false;
    public NavigationLiveClassViewModel viewModel;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressDialog progressDialog;

    public LiveClassListFragment() {
    }

    public LiveClassListFragment(String title) {
        this.title = title;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.self = this;
        LinearLayout layout = view.findViewById(R.id.layout);
        this.recyclerView = view.findViewById(R.id.live_class_list);
        this.liveClassLayout = view.findViewById(R.id.live_class_layout);
        this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
        this.titleView = view.findViewById(R.id.title);
        this.noLiveClassLayout = view.findViewById(R.id.no_live_class_layout);
        this.swipeRefresh = view.findViewById(R.id.live_class_swipe_refresh);
        // Orientation 1 is LinearLayoutManager.VERTICAL; the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);

        if (CourseUtils.isEmptyString(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        // Offset 0 asks for the list from its start; pull-to-refresh below does the same.
        viewModel.fetchNavigationLiveClasses(this, 0);
        swipeRefresh.setOnRefreshListener(() -> viewModel.fetchNavigationLiveClasses(self, 0));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }

            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                boolean loadData = false;
                // Nothing is requested while the adapter has no items.
                if (recyclerView.getAdapter().getItemCount() != 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    Objects.requireNonNull(layoutManager);
                    int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // Fires once the last visible position is at or past g() - 3, so a fling past
                    // it counts too. -1 means nothing is visible.
                    if (lastVisibleItemPosition != -1 && lastVisibleItemPosition >= recyclerView.getAdapter().getItemCount() - 3) {
                        loadData = true;
                    }
                }
                // Example: with 20 items and position 17 last visible, 17 >= 20 - 3, so a request
                // goes out at an offset equal to the size of the view model's current list; later
                // scrolls are ignored until a result clears loadingMore.
                if (loadData && !loadingMore) {
                    loadingMore = true;
                    viewModel.fetchNavigationLiveClasses(self, viewModel.getLiveClassesList().size());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_live_class, container, false);
    }

    @Override
    public final void showNavigationLiveClasses(List<NavigationLiveClassDataModel> response) {
        // Cleared before the activity check so a result that arrives after the fragment has lost
        // its activity still frees the scroll listener.
        loadingMore = false;
        if (getActivity() == null) {
            return;
        }
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // Whether the list is shown is decided by the view model, not by the size of response.
        if (viewModel.isLiveClassPresent()) {
            liveClassLayout.setVisibility(View.VISIBLE);
            noLiveClassLayout.setVisibility(View.GONE);
            // Each result builds a new adapter from response, replacing the earlier one; the
            // scroll position is carried over.
            Parcelable scrollState = recyclerView.getLayoutManager().onSaveInstanceState();
            adapter = new LiveClassAdapter(response, getActivity());
            response.size();
            recyclerView.setAdapter(adapter);
            recyclerView.getLayoutManager().onRestoreInstanceState(scrollState);
            adapter.notifyDataSetChanged();
        } else {
            noLiveClassLayout.setVisibility(View.VISIBLE);
            liveClassLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setUpcomingVisible(boolean loadingData) {
        Timber.d("loadingData : " + loadingData);
        if (loadingData) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    @Override
    public final void refreshSeries() {
        // Stops the refresh spinner and replaces the list with the no-network layout.
        swipeRefresh.setRefreshing(false);
        liveClassLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

}
