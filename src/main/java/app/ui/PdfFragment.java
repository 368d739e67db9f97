/*
 * Loads study materials directly through ApiClient's Retrofit API, with no view model, and shows
 * them in a RecyclerView. Text views cover the loading, no-data and no-internet states, and a
 * separate layout covers an empty result. onViewCreated looks up every view by id and then calls
 * loadPdfs, so the view fields stay null until then. loadPdfs checks connectivity and enqueues the
 * request, and the callback sets visibility and stops the refresh spinner.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;

import app.adapter.StudyMaterialAdapter;
import app.course.util.CourseUtils;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import com.google.firebase.heartbeatinfo.DispatchingCallback;

public class PdfFragment extends BaseFragment {

    public static final int DEFAULT_FLAG = 0;

    public RecyclerView recyclerView;
    public StudyMaterialAdapter adapter;
    public List<StudyModel> items;

    public TextView noDataView,noInternetView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Shown only when a successful response carries an empty list. loadPdfs hides it at the start
     * of every load, so an old empty state does not linger.
     */
    public LinearLayout noItemLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_current_affairs_pdf, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);

        noInternetView = view.findViewById(R.id.ebookNoInternet);
        noDataView = view.findViewById(R.id.ebookNoData);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        noItemLayout.setVisibility(View.GONE);

        loadPdfs();

        // Pulling to refresh reloads the list
        refreshLayout.setOnRefreshListener(new DispatchingCallback(this, 20));
    }

    public final void loadPdfs() {
        noItemLayout.setVisibility(View.GONE);
        if (CourseUtils.isNetworkAvailable(getContext())) {
            refreshLayout.setRefreshing(true);

            noDataView.setText(getContext().getResources().getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);

            // The parameters are built fresh on each call from fixed string values.
            HashMap<String, String> map = new HashMap<>();
            map.put("start", "-1");
            map.put("type", "10");
            getContext();
            // Only onFailure checks that the views and getContext() are non-null before using them.
            // onResponse uses them directly.
            ApiClient.getInstance().getApi().getStudyMaterials(map).enqueue(new Callback<MaterialResponse>() {
                // Retrofit delivers these callbacks on the Android main thread, which lets them
                // change views directly.
                @Override
                public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                    if (response.isSuccessful()) {
                        // A successful response with null data counts as no data. Non-null data,
                        // even an empty list, shows the RecyclerView.
                        if (response.body().getData() != null) {
                            // The items and adapter fields are replaced on each successful load.
                            items = response.body().getData();
                            adapter = new StudyMaterialAdapter(getActivity(), items, false, null);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            noDataView.setVisibility(View.GONE);
                            noInternetView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            if (items.isEmpty()) noItemLayout.setVisibility(View.VISIBLE);
                        } else {
                            noDataView.setText(noDataView.getContext().getResources().getString(R.string.no_data_available));
                            noDataView.setVisibility(View.VISIBLE);
                            noInternetView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else if (401 == response.code()) {
                        // Session is no longer authorized
                        onUnauthorized();
                    } else {
                        noDataView.setText(noDataView.getContext().getResources().getString(R.string.no_response_from_server));
                        noDataView.setVisibility(View.VISIBLE);
                        noInternetView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    // Runs after all three branches, including 401, where the views otherwise keep
                    // their please-wait state.
                    refreshLayout.setRefreshing(false);
                }

                // Retrofit calls this for failures such as no connection or a timeout. HTTP error
                // codes reach onResponse instead.
                @Override
                public void onFailure(Call<MaterialResponse> call, Throwable t) {
                    refreshLayout.setRefreshing(false);
                    if (noDataView != null && getContext() != null) {
                        noDataView.setText(getContext().getResources().getString(R.string.server_not_responding));
                        noDataView.setVisibility(View.VISIBLE);
                        noInternetView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline: no request is sent; only the no-internet text is shown, and items and
            // adapter keep whatever an earlier load set.
            refreshLayout.setRefreshing(false);

            noInternetView.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
