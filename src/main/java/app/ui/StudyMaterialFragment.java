/*
 * Shows study materials in a refreshable list, fetching PDFs when AppConfig.isPdfMode() is on and
 * materials of type "1" otherwise. loadStudyMaterials runs when the view is created and on each
 * swipe, and the view model answers through showStudies or showStudyEmpty because this fragment is
 * passed as the StudyListView. When freeOnly is set, showStudies keeps only items that are free,
 * purchased or priced zero. The flag survives recreation through the saved instance state.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import app.adapter.StudyMaterialAdapter;
import app.course.util.CourseUtils;
import app.ui.binding.EbookFragmentBinding;
import app.ui.view.StudyListView;
import app.ui2.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class StudyMaterialFragment extends BaseFragment implements StudyListView {

    public static final int DEFAULT_INDEX;
    public StudyMaterialViewModel viewModel;
    public List<StudyModel> studyMaterials;
    public StudyMaterialAdapter adapter;
    public EbookFragmentBinding binding;
    public boolean freeOnly;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a restored state overrides freeOnly, so on first creation the value given to the
        // constructor stands.
        if (bundle != null) {
            this.freeOnly = bundle.getBoolean("freeOnly");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("freeOnly", this.freeOnly);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        EbookFragmentBinding inflate = EbookFragmentBinding.inflate(layoutInflater);
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // setHasFixedSize(true) tells RecyclerView that changes to its content won't change its
        // own size, so it can skip re-measuring.
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.binding.noDataLayout.getRoot().setVisibility(View.GONE);
        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadStudyMaterials();
        this.binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
            public final void onRefresh() {
                StudyMaterialFragment.this.loadStudyMaterials();
            }
        });
    }

    @Override
    public void showStudies(List<StudyModel> list) {
        this.binding.swipeRefreshLayout.setRefreshing(false);
        if (this.freeOnly) {
            ArrayList arrayList = new ArrayList();
            for (StudyModel studyModel : list) {
                if (studyModel.getFreeStatus() != null) {
                    // An item with no freeStatus is always kept; otherwise it is kept if
                    // freeStatus is 1, or purchasedStatus is 1, or price is non-empty and 0.
                    // Example: freeStatus "0", purchasedStatus "0", price "0" keeps the item,
                    // while price "" drops it. Each field must be an integer string when it is
                    // reached, or parseInt throws NumberFormatException.
                    if (Integer.parseInt(studyModel.getFreeStatus()) == 1 || Integer.parseInt(studyModel.getPurchasedStatus()) == 1 || (!CourseUtils.isEmptyString(studyModel.getPrice()) && Integer.parseInt(studyModel.getPrice()) == 0)) {
                        arrayList.add(studyModel);
                    }
                } else {
                    arrayList.add(studyModel);
                }
            }
            list = arrayList;
        }
        this.studyMaterials = list;
        // A fresh adapter is built for every result and attached in place of the previous one.
        this.adapter = new StudyMaterialAdapter(getActivity(), this.studyMaterials, false, this);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        this.binding.noDataLayout.getRoot().setVisibility(View.GONE);
        this.binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.VISIBLE);
        // An empty result, including one emptied by the freeOnly filter, shows the no-data message
        // while the empty list stays visible.
        if (this.studyMaterials.isEmpty()) {
            ((TextView) this.binding.noDataLayout.messageText).setText(CourseUtils.getString2(R.string.no_data_available));
            this.binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showStudyEmpty() {
        // Unlike showStudies with an empty list, this also hides the recycler view.
        this.binding.swipeRefreshLayout.setRefreshing(false);
        ((TextView) this.binding.noDataLayout.messageText).setText(CourseUtils.getString2(R.string.no_data_available));
        this.binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
        this.binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * The no-arg constructor leaves freeOnly false and shows every item. Android recreates
     * fragments through that constructor, and onCreate then takes freeOnly back from the saved state.
     */
    public StudyMaterialFragment(boolean freeOnly) {
        this.freeOnly = freeOnly;
    }

    public StudyMaterialFragment() {
    }

    public void loadStudyMaterials() {
        // While loading, the no-data layout doubles as a progress message with the please_wait_
        // text, and the list stays hidden until a result arrives.
        if (CourseUtils.isConnectedToInternet(getContext())) {
            this.binding.swipeRefreshLayout.setRefreshing(true);
            ((TextView) this.binding.noDataLayout.messageText).setText(getContext().getResources().getString(R.string.please_wait_));
            this.binding.recyclerView.setVisibility(View.GONE);
            this.binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
            this.binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
            // Both requests pass type "1" as a string and this fragment as the callback; which one
            // runs is decided again on every load.
            if (AppConfig.isPdfMode()) {
                viewModel.getPDF(String.valueOf(1), this);
            } else {
                this.viewModel.getStudyMaterialsByType(String.valueOf(1), this);
            }
        } else {
            // Offline, the spinner stops, only the no-network layout shows, and no request is
            // made.
            this.binding.swipeRefreshLayout.setRefreshing(false);
            ((TextView) this.binding.noNetworkLayout.messageText).setText(getContext().getResources().getString(R.string.no_internet_));
            this.binding.noDataLayout.getRoot().setVisibility(View.GONE);
            this.binding.noNetworkLayout.getRoot().setVisibility(View.VISIBLE);
            this.binding.recyclerView.setVisibility(View.GONE);
        }
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
