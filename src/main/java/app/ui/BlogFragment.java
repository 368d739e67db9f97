/*
 * Loads a list of items from the API into a RecyclerView, with a swipe-to-refresh layout and text
 * views for the wait, no-data, server-error and no-internet messages. onAttach stores the context,
 * onCreateView builds the binding, and onViewCreated reads resources from that context, so these
 * three must run in that order. Each loadBlogs call first checks connectivity, then clears the
 * shared blogList and enqueues an asynchronous request. The callback fills blogList, attaches the
 * adapter and switches which view is visible. The adapter also gets this fragment as its listener.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;

import app.adapter.ChannelFragment;
import app.course.util.CourseUtils;
import app.listeners.ListStore;
import app.network.ApiClient;
import app.ui.binding.PickerDialogBinding;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import com.google.firebase.heartbeatinfo.DispatchingCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class BlogFragment extends BaseFragment implements ChannelFragment.Listener {

    /**
     * Holds the views found in onCreateView. The code below uses fifthView as the list, thirdView
     * as the refresh layout, fourthView as the header, titleView for status text and firstView for
     * the no-internet text.
     */
    public PickerDialogBinding binding;
    public Context context;
    public FragmentActivity activity;
    public Resources resources;
    public String headerText;
    /**
     * Raw list shared with blogAdapter; loadBlogs clears and refills it in place rather than
     * replacing it, so the adapter keeps seeing the current items.
     */
    public ArrayList blogList = new ArrayList();
    public ChannelFragment blogAdapter;

    public BlogFragment() {
    }

    /**
     * Header text shown above the list; the no-argument constructor leaves it unset, and the
     * header is then left as inflated.
     */
    public BlogFragment(String headerText) {
        this.headerText = headerText;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn, and id is advanced before each lookup so the
        // exception below names the first view that is missing; for example, if daily_rcv is
        // absent, the message ends with that resource name.
        View v = inflater.inflate(R.layout.fragment_blog, null, false);
        int id = R.id.dailyNoData;
        TextView textView = (TextView) ViewBindings.findChildViewById(v, R.id.dailyNoData);
        if (textView != null) {
            id = R.id.dailyNoInternet;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(v, R.id.dailyNoInternet);
            if (textView2 != null) {
                id = R.id.daily_rcv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, R.id.daily_rcv);
                if (recyclerView != null) {
                    id = R.id.dailyRefresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(v, R.id.dailyRefresh);
                    if (refreshLayout != null) {
                        id = R.id.header;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(v, R.id.header);
                        if (textView3 != null) {
                            binding = new PickerDialogBinding((ConstraintLayout) v, textView, textView2, recyclerView, refreshLayout, textView3, 8);
                            return binding.getConstraintLayout();
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the fragment cannot run without all five
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources()
                .getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = this.getActivity();
        // Needs the context stored by onAttach.
        this.resources = this.context.getResources();
        ((RecyclerView) this.binding.fifthView).setHasFixedSize(true);
        ((RecyclerView) this.binding.fifthView).setLayoutManager(new LinearLayoutManager(this.getActivity()));
        if (!CourseUtils.isEmptyString(this.headerText)) {
            ((TextView) this.binding.fourthView).setText(this.headerText);
        }
        // Runs before the adapter is built, so blogList already holds the list the adapter will share.
        // The response then fills that same list.
        this.loadBlogs();
        ((SwipeRefreshLayout) this.binding.thirdView).setOnRefreshListener(new DispatchingCallback(this, 16));
        // Not attached to the RecyclerView here; that happens only when a successful response with
        // data arrives.
        this.blogAdapter = new ChannelFragment(this.context, this.blogList, this.getActivity());
        this.blogAdapter.listener = this;
    }

    public final void loadBlogs() {
        this.context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        // getActiveNetworkInfo returns null when no network is active, which sends control to the
        // no-internet branch at the end; requireActivity throws if the fragment is not attached.
        if (((ConnectivityManager) this.requireActivity().getSystemService("connectivity"))
                .getActiveNetworkInfo() != null) {
            ((SwipeRefreshLayout) binding.thirdView).setRefreshing(true);
            ((TextView) binding.titleView).setText(resources.getString(R.string.please_wait_));
            ((RecyclerView) binding.fifthView).setVisibility(View.GONE);
            ((TextView) binding.firstView).setVisibility(View.GONE);
            ((TextView) binding.titleView).setVisibility(View.VISIBLE);
            // The same list is cleared each load, so earlier results are not kept.
            blogList.clear();
            getContext();
            Call<CaResponse> call = ApiClient.getInstance().getApi().getCaData("-1");
            // enqueue runs the request off the main thread, and Retrofit on Android delivers
            // onResponse and onFailure on the main thread, so both callbacks can touch views
            // directly.
            call.enqueue(new Callback<CaResponse>() {
                @Override
                public final void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                    // Only HTTP 2xx takes this branch; whichever branch runs, the refresh spinner
                    // is stopped after it.
                    if (response.isSuccessful()) {
                        CaResponse body = response.body();
                        // A null data list shows the no-data message, while a non-null but empty
                        // list takes the success path and shows an empty RecyclerView.
                        if (body.getData() != null) {
                            Timber.d("Hi : " + body.getData());
                            for (CaModel model : response.body().getData()) {
                                blogList.add(model);
                            }
                            ((RecyclerView) binding.fifthView).setAdapter(blogAdapter);
                            blogAdapter.notifyDataSetChanged();
                            ((TextView) binding.titleView).setVisibility(View.GONE);
                            ((TextView) binding.firstView).setVisibility(View.GONE);
                            ((RecyclerView) binding.fifthView).setVisibility(View.VISIBLE);
                        } else {
                            ((TextView) binding.titleView).setText(resources.getString(R.string.no_data_available));
                            ((TextView) binding.titleView).setVisibility(View.VISIBLE);
                            ((TextView) binding.firstView).setVisibility(View.GONE);
                            ((RecyclerView) binding.fifthView).setVisibility(View.GONE);
                        }
                    } else {
                        // For non-success codes, 401 shows a session-timeout toast and dismisses
                        // the dialog without changing the views; any other code, such as 500,
                        // shows the no-response message.
                        if (401 == response.code()) {
                            ListStore.showToast(activity, R.string.session_timeout, activity, 0);
                            dismissDialog();
                        } else {
                            ((TextView) binding.titleView).setText(resources.getString(R.string.no_response_from_server));
                            ((TextView) binding.titleView).setVisibility(View.VISIBLE);
                            ((TextView) binding.firstView).setVisibility(View.GONE);
                            ((RecyclerView) binding.fifthView).setVisibility(View.GONE);
                        }
                    }
                    ((SwipeRefreshLayout) binding.thirdView).setRefreshing(false);
                }

                // Called for transport failures such as timeouts or unreadable responses, not for
                // HTTP error codes.
                @Override
                public final void onFailure(Call<CaResponse> call, Throwable t) {
                    ((SwipeRefreshLayout) binding.thirdView).setRefreshing(false);
                    ((TextView) binding.titleView).setText(resources.getString(R.string.server_not_responding));
                    ((TextView) binding.titleView).setVisibility(View.VISIBLE);
                    ((TextView) binding.firstView).setVisibility(View.GONE);
                    ((RecyclerView) binding.fifthView).setVisibility(View.GONE);
                }
            });
        } else {
            ((SwipeRefreshLayout) this.binding.thirdView).setRefreshing(false);
            ((TextView) this.binding.firstView).setText(this.resources.getString(R.string.no_internet_));
            ((TextView) this.binding.titleView).setVisibility(View.GONE);
            ((TextView) this.binding.firstView).setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.fifthView).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDetach() {
        // The context is cleared before super.onDetach.
        this.context = null;
        super.onDetach();
    }

    public static final int DEFAULT_INT = 0;

}
