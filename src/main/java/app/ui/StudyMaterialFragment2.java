/*
 * Lists study materials of one type in a pull-to-refresh RecyclerView, in a grid or a single
 * column depending on configuration, with separate no-data and no-network layouts. onViewCreated
 * sets up the list and creates the view model, then loads and wires the refresh gesture to the
 * same loadStudyMaterials method. loadStudyMaterials checks the network first. If it is available,
 * it shows the spinner, hides every content view and asks the view model for materials, passing
 * the fragment as its listener. showStudyMaterials and showEmptyState5 then stop the spinner and
 * choose which of the list, no-data and no-network views are visible.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.april2019.sank.R;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import app.adapter.StudyAdapter2;
import app.course.util.CourseUtils;
import app.ui.binding.EbookFragmentBinding;
import app.ui.view.StudyMaterialListener;
import app.ui2.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import java.util.List;

public class StudyMaterialFragment2 extends BaseFragment implements StudyMaterialListener {
    public EbookFragmentBinding binding;
    public StudyMaterialViewModel viewModel;

    public static final int DEFAULT_TYPE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EbookFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.ebookList.setHasFixedSize(true);

        // A two-column grid is used only when the user is logged in and the configured flag is
        // non-empty and equal to "1". A flag of "0", an empty flag or a logged-out user all give a
        // single-column list.
        if(AppConfig.INSTANCE.isLoggedIn() && !CourseUtils.isEmptyString(AppConfig.INSTANCE.getConfiguration().getStudyMaterial().getGRID_LAYOUT_IN_EXTERNAL_BOOKS())) {
            boolean grid_layout = Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfiguration().getStudyMaterial().getGRID_LAYOUT_IN_EXTERNAL_BOOKS());
            if (grid_layout) {
                binding.ebookList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            } else {
                binding.ebookList.setLayoutManager(new LinearLayoutManager(getActivity()));
            }
        } else {
            binding.ebookList.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        binding.noDataLayout.getRoot().setVisibility(View.GONE);

        // Created before loadStudyMaterials because that method calls the view model directly.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadStudyMaterials();

        binding.refreshLayout.setOnRefreshListener(this::loadStudyMaterials);
    }

    public final void loadStudyMaterials() {
        if (CourseUtils.isNetworkAvailable(getActivity())) {
            binding.refreshLayout.setRefreshing(true);
            binding.ebookList.setVisibility(View.GONE);
            binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
            binding.noDataLayout.getRoot().setVisibility(View.GONE);
            // The fragment is passed as the StudyMaterialListener whose showStudyMaterials and
            // showEmptyState5 methods update the screen.
            viewModel.getStudyMaterialsByType(String.valueOf(4), this);
        } else {
            // Without a network no request is sent; the no-internet message goes into the
            // no-network layout's text view, which is the only view left visible.
            binding.refreshLayout.setRefreshing(false);
            ((TextView) binding.noNetworkLayout.noDataText).setText(CourseUtils.getString2(R.string.no_internet_));
            binding.noDataLayout.getRoot().setVisibility(View.GONE);
            binding.noNetworkLayout.getRoot().setVisibility(View.VISIBLE);
            binding.ebookList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyState5() {
        // Shows the no-data message alone, with the list and the no-network layout hidden.
        binding.refreshLayout.setRefreshing(false);
        ((TextView) binding.noDataLayout.noDataText).setText(CourseUtils.getString2(R.string.no_data_available));
        binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
        binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
        binding.ebookList.setVisibility(View.GONE);
    }

    @Override
    public void showStudyMaterials(List<StudyModel> studyMaterialModel) {
        binding.refreshLayout.setRefreshing(false);
        Timber.d(studyMaterialModel.toString());
        // A new adapter is created for each result, so a refresh replaces the list contents.
        StudyAdapter2 studyAdapter2 = new StudyAdapter2(getActivity(), studyMaterialModel);
        binding.ebookList.setAdapter(studyAdapter2);
        studyAdapter2.notifyDataSetChanged();
        binding.noDataLayout.getRoot().setVisibility(View.GONE);
        binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
        binding.ebookList.setVisibility(View.VISIBLE);
        // For an empty result the list stays VISIBLE but has no rows, and the no-data layout is
        // shown as well.
        if (studyMaterialModel.isEmpty()) binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
    }
}
