/*
 * Loads current affairs from the API, keeps only entries of type 2, and lists them. Tapping an
 * entry opens either a PDF viewer or a web view. onViewCreated caches the activity, resources and
 * views, calls loadData, and then has swipe-to-refresh call back into the fragment. loadData
 * checks for a network, shows a waiting state, and fetches asynchronously. The callback then
 * switches visibility among the list, noDataText (used for both the waiting text and error
 * messages) and noInternetText. The adapter gets this fragment as its click listener, so taps come
 * back to onItemClick.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;

import app.adapter.CurrentAffairsAdapter;
import app.course.util.CourseUtils;
import app.listeners.ListStore;
import app.network.ApiClient;

import java.util.ArrayList;
import com.google.firebase.heartbeatinfo.DispatchingCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthlyCurrentAffairsFragment extends BaseFragment implements CurrentAffairsAdapter.CaClickListener {

    /**
     * Passed to ListStore.showMessage with the session-timeout message.
     */
    public static final int DEFAULT_INDEX = 0;

    public RecyclerView recyclerView;
    /**
     * Raw list of CaModel entries, replaced with a new list at the start of every online load.
     */
    public ArrayList items;
    public FragmentActivity activity;
    public TextView noDataText;
    public TextView noInternetText;
    public Resources resources;
    public CurrentAffairsAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Holds this fragment so the anonymous Retrofit callback, where "this" means the callback, can
     * hand the fragment to the adapter.
     */
    public MonthlyCurrentAffairsFragment itemListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_monthly, container, false);
    }

    @Override
    public final void onViewCreated(
        @NonNull
        View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.itemListener = MonthlyCurrentAffairsFragment.this;
        this.resources = this.activity.getResources();
        this.recyclerView = view.findViewById(R.id.monthly_rcv);
        this.recyclerView.setHasFixedSize(true);
        this.noInternetText = view.findViewById(R.id.monthlyNoInternet);
        this.noDataText = view.findViewById(R.id.monthlyNoData);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        this.swipeRefresh = view.findViewById(R.id.monthlyRefresh);
        // loadData runs only after every view field is assigned, because it immediately touches
        // swipeRefresh, noDataText, noInternetText and recyclerView.
        this.loadData();
        this.swipeRefresh.setOnRefreshListener(new DispatchingCallback(this, 29));
    }

    public final void loadData() {
        // Having any active network counts as online. With no active network, the offline branch
        // at the bottom runs and no request is made.
        Boolean hasActiveNetwork = ((ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
        if (hasActiveNetwork) {
            this.swipeRefresh.setRefreshing(true);
            // The no-data text view doubles as the "please wait" label while the request is in
            // flight.
            this.noDataText.setText(this.resources.getString(R.string.please_wait_));
            this.recyclerView.setVisibility(View.GONE);
            this.noInternetText.setVisibility(View.GONE);
            this.noDataText.setVisibility(View.VISIBLE);
            // A fresh list for each load, so repeated pull-to-refresh calls do not append to the
            // previous results.
            this.items = new ArrayList<>();
            getContext();
            ApiClient.getInstance().getApi().getCurrentAffairs("-1").enqueue(new Callback<CaResponse>() {
                @Override
                public void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                    if (!response.isSuccessful()) {
                        // A 401 shows the session-timeout message and logs out. The views keep the
                        // waiting state, and only the spinner is stopped at the end.
                        if (401 == response.code()) {
                            ListStore.showMessage(activity, R.string.session_timeout, activity, DEFAULT_INDEX);
                            logout();
                        } else {
                            noDataText.setText(resources.getString(R.string.no_response_from_server));
                            noDataText.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        if (response.body().getData() != null) {
                            // Only items of type 2 belong to the monthly list
                            for (CaModel caModel : response.body().getData()) {
                                // The type arrives as a string and is parsed on each entry. For
                                // example, "2" is kept and "1" is dropped; a non-numeric type
                                // throws NumberFormatException and ends the loop.
                                if (Integer.parseInt(caModel.getType()) == 2) {
                                    items.add(caModel);
                                }
                            }
                            if (!CourseUtils.isListEmpty(items)) {
                                adapter = new CurrentAffairsAdapter(activity, items, "Monthly", activity);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                noDataText.setVisibility(View.GONE);
                                noInternetText.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // The listener is set after the adapter is attached. Taps reach
                                // onItemClick through itemListener.
                                adapter.caClickListener = itemListener;
                            } else {
                                // Reached when data exists but every entry had a type other than
                                // 2.
                                showNoData(MonthlyCurrentAffairsFragment.this);
                            }
                        } else {
                            showNoData(MonthlyCurrentAffairsFragment.this);
                        }
                    }
                    // Stops the spinner after both successful and unsuccessful HTTP responses.
                    // Network failures stop it in onFailure instead.
                    swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<CaResponse> call, Throwable t) {
                    swipeRefresh.setRefreshing(false);
                    noDataText.setText(resources.getString(R.string.server_not_responding));
                    noDataText.setVisibility(View.VISIBLE);
                    noInternetText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline: nothing is fetched, and only the no-internet text is shown.
            swipeRefresh.setRefreshing(false);
            noInternetText.setText(resources.getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onItemClick(CaModel caModel) {
        final Intent intent;
        // The suffix test is case-sensitive. For example, "notes.pdf" opens PdfViewerActivity with
        // save_flag "1", while "notes.PDF" or an HTML link opens WebViewActivity with goBack set.
        if (caModel.getPdfLink().endsWith(".pdf")) {
            intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("title", caModel.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);

    }

    /**
     * Static helper shared by both empty-result paths. It shows the "no data available" text and
     * hides the list and the offline text.
     */
    public static void showNoData(MonthlyCurrentAffairsFragment fragment) {
        fragment.noDataText.setText(fragment.resources.getString(R.string.no_data_available));
        fragment.noDataText.setVisibility(View.VISIBLE);
        fragment.noInternetText.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
    }
}
