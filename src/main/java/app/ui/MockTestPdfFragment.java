/*
 * Lists mock test PDFs from StudyMaterialViewModel in a pull-to-refresh RecyclerView.
 * onViewCreated binds the views and calls loadMockTestPdf, which, when online, shows a please-wait
 * message and requests the data with this fragment as the StudyListView. The result arrives in
 * showStudies or showStudyEmpty, which stop the refresh spinner and choose among the list, the
 * no-data text and the no-item layout. Offline, only the no-internet text is shown. The views are
 * found in onViewCreated, so the callbacks depend on it having run.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.StudyMaterialAdapter;
import app.course.util.CourseUtils;
import app.listeners.CallbackDispatcher;
import app.ui.view.StudyListView;

import co.april2019.sank.R;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

public class MockTestPdfFragment extends BaseFragment implements StudyListView {

    public RecyclerView ebookRecyclerView;
    public TextView noInternetView, noDataView;

    public StudyMaterialViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noItemLayout;
    public StudyMaterialAdapter ebookAdapter;
    public List<StudyModel> studyList;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mock_test_pdf, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ebookRecyclerView = view.findViewById(R.id.eBook_rcv);
        // Item changes will not resize the RecyclerView itself, so layout passes can skip
        // remeasuring it.
        ebookRecyclerView.setHasFixedSize(true);
        noInternetView = view.findViewById(R.id.ebookNoInternet);
        noDataView = view.findViewById(R.id.ebookNoData);
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        ebookRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        // Hidden at start so it appears only after a non-null but empty result in showStudies.
        noItemLayout.setVisibility(View.GONE);

        loadMockTestPdf();
        refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 29));
    }

    public final void loadMockTestPdf() {
        // The list stays hidden while loading, and noDataView shows the please-wait message until
        // a callback replaces it.
        if (CourseUtils.isNetworkAvailable(getContext())) {
            refreshLayout.setRefreshing(true);
            noDataView.setText(getContext().getResources().getString(R.string.please_wait_));
            ebookRecyclerView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            viewModel.getMockTestPdf("7", this);
        } else {
            // setRefreshing(false) also stops the spinner when a pull-to-refresh starts while
            // offline.
            refreshLayout.setRefreshing(false);
            noInternetView.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
            ebookRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showStudyEmpty() {
        refreshLayout.setRefreshing(false);
        noDataView.setText(getContext().getResources().getString(R.string.no_data_available));
        noDataView.setVisibility(View.VISIBLE);
        noInternetView.setVisibility(View.GONE);
        ebookRecyclerView.setVisibility(View.GONE);
        // Unlike a null list in showStudies, this path also hides noItemLayout.
        noItemLayout.setVisibility(View.GONE);
    }

    @Override
    public final void showStudies(List<StudyModel> studyMaterialList) {
        refreshLayout.setRefreshing(false);
        // A non-null list always shows the RecyclerView, even when empty; zero items gives an
        // empty list with noItemLayout shown alongside it.
        if (studyMaterialList != null) {
            this.studyList = studyMaterialList;
            // A new adapter is created for each result instead of updating the old one, so every
            // refresh replaces the whole list.
            ebookAdapter = new StudyMaterialAdapter(getActivity(), studyList, false, null);
            ebookRecyclerView.setAdapter(ebookAdapter);
            ebookAdapter.notifyDataSetChanged();
            noDataView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
            ebookRecyclerView.setVisibility(View.VISIBLE);

            if (studyList.isEmpty()) {
                noItemLayout.setVisibility(View.VISIBLE);
            } else {
                noItemLayout.setVisibility(View.GONE);
            }
        } else {
            // A null list is treated as no data, but noItemLayout keeps whatever visibility it
            // had.
            noDataView.setText(getContext().getResources().getString(R.string.no_data_available));
            noDataView.setVisibility(View.VISIBLE);
            noInternetView.setVisibility(View.GONE);
            ebookRecyclerView.setVisibility(View.GONE);
        }
    }
}
