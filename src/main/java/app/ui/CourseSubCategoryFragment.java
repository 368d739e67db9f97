/*
 * Lists courses from the CourseViewModel scoped to the host activity, so a selection stored
 * through onCourseSelected is visible to anything else that shares that activity's view model. The
 * fragment needs "category" and "sub_category" arguments, and both are handed to CourseAdapter,
 * which also receives this fragment twice. refreshSeries swaps the list for the no-network layout,
 * and showEmptyState2 forwards to MainActivity when that is the host.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.adapter.CourseAdapter;
import app.ui.view.CourseActionView;

import java.util.ArrayList;
import java.util.List;

public class CourseSubCategoryFragment extends BaseFragment implements CourseActionView {
    public CourseViewModel courseViewModel;
    public RecyclerView recyclerView;
    public String category;
    public LinearLayout noNetworkLayout;

    @Override // app.ui.view.CourseActionView
    public void refreshSeries() {
        // Hides the list and shows the no-network layout; nothing here brings the list back, which
        // only becomes visible again in onViewCreated.
        this.recyclerView.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    public CourseSubCategoryFragment() {
        new ArrayList();
        new ArrayList();
        this.category = "";
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        return layoutInflater.inflate(
                R.layout.course_sub_category_fragment,
                viewGroup,
                false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        this.courseViewModel = new ViewModelProvider(requireActivity())
                .get(CourseViewModel.class);
        this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // getArguments() must be non-null and sub_category must be present, because
        // equalsIgnoreCase is called on it below and a missing value throws NullPointerException.
        String string = getArguments().getString("sub_category");
        this.category = getArguments().getString("category");
        List<CourseModel> courseList = this.courseViewModel.getAllCourse();
        // With no courses loaded the method returns before any adapter is set, and both views keep
        // whatever visibility the layout gives them.
        if (courseList == null || courseList.isEmpty()) {
            return;
        }
        // The sub-category "All", in any letter case, reaches the adapter as an empty string; any
        // other value passes through unchanged.
        this.recyclerView.setVisibility(View.VISIBLE);
        this.noNetworkLayout.setVisibility(View.GONE);
        // getActivity() must return a CategorizedCourseActivity, or this cast throws.
        CourseAdapter adapter = new CourseAdapter(
                (CategorizedCourseActivity) getActivity(),
                this,
                this,
                courseList,
                this.category,
                string.equalsIgnoreCase("All") ? "" : string);
        RecyclerView recyclerView = this.recyclerView;
        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal rather
        // than reversed order.
        recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), 1, false));
        this.recyclerView.setAdapter(
                adapter);
    }

    @Override // app.ui.view.CourseActionView
    public void showEmptyState2() {
        // Does nothing when the host is not a MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showEmptyState();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override // app.ui.view.CourseActionView
    public void onCourseSelected(CourseModel courseModel) {
        // Only records the selection in the shared view model; no navigation happens here.
        this.courseViewModel.setSelectedCourse(courseModel);
    }

    @Override // app.ui.view.CourseActionView
    public void showCourseSelection(List<CourseModel> coures) {

    }

    @Override // app.ui.view.CourseActionView
    public void showCourseUpdates(List<CourseModel> coures) {

    }
}
