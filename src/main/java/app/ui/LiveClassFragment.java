/*
 * Lists live classes for one class name passed in the arguments, with pull-to-refresh and paging.
 * onCreateView must run first: it inflates the layout, looks up each required child and builds the
 * PlayerLayoutBinding that every other method reads. onViewCreated reads the class name, shows the
 * view model's cached list or starts a fetch, and installs a scroll listener that requests the
 * next page near the end of the list. The fragment is passed to the view model's fetch calls as
 * the NavigationLiveView whose methods swap the visible layouts and show or dismiss a blocking
 * progress dialog.
 */
package app.ui;

import base.BaseFragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import app.adapter.LiveClassAdapter;
import app.ui.binding.PlayerLayoutBinding;
import app.ui.view.NavigationLiveView;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;
import com.google.firebase.heartbeatinfo.DispatchingCallback;

public class LiveClassFragment extends BaseFragment implements NavigationLiveView {
    public static final int INITIAL_INDEX = 0;
    public LiveClassAdapter adapter;
    public PlayerLayoutBinding binding;
    public String className;
    public ProgressDialog progressDialog2;
    /**
     * Set to this in onViewCreated so the anonymous scroll listener can pass the fragment to the
     * view model.
     */
    public LiveClassFragment self;
    public NavigationLiveClassViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with a null parent and attachToRoot false; the container argument is not used.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_dance_classes, null, false);
        LinearLayout rootLayout = (LinearLayout) inflate;
        // missingId always holds the ID currently being checked, so the exception below names the
        // first required view that is absent.
        int missingId = R.id.live_class_layout;
        LinearLayout liveClassLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.live_class_layout);
        if (liveClassLayout != null) {
            missingId = R.id.main_title;
            TextView mainTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.main_title);
            if (mainTitle != null) {
                missingId = R.id.no_live_class_layout;
                RelativeLayout noLiveClassLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.no_live_class_layout);
                if (noLiveClassLayout != null) {
                    missingId = R.id.no_live_course_image;
                    ImageView noLiveCourseImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.no_live_course_image);
                    if (noLiveCourseImage != null) {
                        missingId = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            missingId = R.id.recycler;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
                            if (recyclerView != null) {
                                missingId = R.id.swipe_refresh;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.swipe_refresh);
                                if (swipeRefreshLayout != null) {
                                    this.binding = new PlayerLayoutBinding(rootLayout, rootLayout, liveClassLayout, mainTitle, noLiveClassLayout, noLiveCourseImage, noNetworkLayout, recyclerView, swipeRefreshLayout);
                                    return this.binding.getLinearLayout();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if recycler is absent, missingId
        // is R.id.recycler and the message ends with its resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stops the swipe-refresh spinner, hides the resolutionText layout and shows the
     * settingsButton layout.
     */
    @Override
    public final void refreshSeries() {
        ((SwipeRefreshLayout) this.binding.watermarkBinding).setRefreshing(false);
        ((LinearLayout) this.binding.resolutionText).setVisibility(View.GONE);
        ((LinearLayout) this.binding.settingsButton).setVisibility(View.VISIBLE);
    }

    @Override
    public final void setUpcomingVisible(boolean show) {
        // Each true call builds a new non-cancelable dialog and keeps it in progressDialog2; a
        // false call dismisses the one stored last, and does nothing if none was ever created.
        if (show) {
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            this.progressDialog2 = progressDialog;
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            this.progressDialog2.setCancelable(false);
            this.progressDialog2.show();
            return;
        }
        ProgressDialog progressDialog2 = this.progressDialog2;
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }
    }

    @Override
    public final void showNavigationLiveClasses(List<NavigationLiveClassDataModel> list) {
        // Nothing changes when getActivity() returns null.
        if (getActivity() != null) {
            ((LinearLayout) this.binding.settingsButton).setVisibility(View.GONE);
            ((SwipeRefreshLayout) this.binding.watermarkBinding).setRefreshing(false);
            // isDanceClassPresent picks the state: when true, resolutionText is shown,
            // timeLeftText hidden and the list bound; when false, the reverse visibilities apply
            // and the adapter is left unchanged.
            if (this.viewModel.isDanceClassPresent(this.className)) {
                ((LinearLayout) this.binding.resolutionText).setVisibility(View.VISIBLE);
                ((RelativeLayout) this.binding.timeLeftText).setVisibility(View.GONE);
                // A new adapter is built on every call, so each delivery replaces the whole list
                // rather than appending to the old adapter.
                this.adapter = new LiveClassAdapter(list, getActivity());
                list.size();
                ((RecyclerView) this.binding.toolbarBinding).setAdapter(this.adapter);
                this.adapter.notifyDataSetChanged();
                return;
            }
            ((RelativeLayout) this.binding.timeLeftText).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.resolutionText).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.self = this;
        // The className argument must be non-null, since trim and equalsIgnoreCase are called on
        // it next.
        this.className = getArguments().getString("className");
        RecyclerView recycler = (RecyclerView) this.binding.toolbarBinding;
        getContext();
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        ((TextView) this.binding.spinner).setText(this.className.trim());
        // The title is set before this rename, so the screen keeps the long name while every
        // lookup and fetch below uses "Unique Method".
        if (this.className.equalsIgnoreCase("Learn With Unique Method")) {
            this.className = "Unique Method";
        }
        // A cached non-empty list is shown straight away; only an empty cache triggers a fetch
        // starting at offset 0.
        if (this.viewModel.getDanceClassesList(this.className).isEmpty()) {
            this.viewModel.fetchDanceLiveClasses(this, 0, this.className);
        } else {
            showNavigationLiveClasses(this.viewModel.getDanceClassesList(this.className));
        }
        ((SwipeRefreshLayout) this.binding.watermarkBinding).setOnRefreshListener(new DispatchingCallback(this, 22));
        ((RecyclerView) this.binding.toolbarBinding).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean nearEnd;
                LiveClassFragment.this.getClass();
                // With no items nearEnd stays false, so an empty list never triggers paging.
                if (recyclerView.getAdapter().getItemCount() != 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    Objects.requireNonNull(layoutManager);
                    int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // Paging fires only when the last visible position equals exactly itemCount -
                    // 3; with 20 items that is position 17, and -1 means no item is visible.
                    nearEnd = lastPosition != -1 && lastPosition == recyclerView.getAdapter().getItemCount() - 3;
                } else {
                    nearEnd = false;
                }
                // Load the next page when the third-to-last item is reached
                if (nearEnd) {
                    LiveClassFragment liveClassFragment = LiveClassFragment.this;
                    NavigationLiveClassViewModel model = liveClassFragment.viewModel;
                    // The next page is requested with the cached list's current size as the
                    // offset, e.g. offset 20 when 20 classes are cached.
                    model.fetchNavigationLiveClasses(liveClassFragment.self, model.getDanceClassesList(liveClassFragment.className).size());
                    LiveClassFragment.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
