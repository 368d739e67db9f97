/*
 * Shows the folder-wise subscription courses in a layout built in code: a full-size list with a
 * centred empty text over it. On view creation it sets up the adapter, then asks CourseViewModel
 * for the subscription courses, passing itself as the CourseListView that receives them in
 * showCourseItems. A card click stores the course as FolderCourseViewModel's selected course, then
 * starts an activity whose intent carries no extras. The course reaches the next screen only
 * through that selection.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.List;

import app.adapter.CourseAdapter4;
import app.ui.view.CourseListView;
import base.BaseFragment;

/**
 * The folder-subscriptions tab of the bottom navigation: the folder-wise subscription courses, as
 * course cards. A card opens the folder course's detail screen, its button the course contents.
 */
public class FolderSubscriptionsFragment extends BaseFragment implements CourseAdapter4.CourseListener, CourseListView {
    public RecyclerView recyclerView;
    public TextView emptyText;
    public CourseAdapter4 courseAdapter;
    public FolderCourseViewModel folderCourseViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout file is used: the list and the empty text are created here and kept in fields
        // for showCourseItems.
        FrameLayout root = new FrameLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyText = new TextView(inflater.getContext());
        emptyText.setText(R.string.no_sub_courses);
        emptyText.setVisibility(View.GONE);
        root.addView(emptyText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        courseAdapter = new CourseAdapter4(this, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(courseAdapter);
        showNetworkError();
        // The result arrives through showCourseItems, because this fragment is passed in as the
        // view.
        new ViewModelProvider(this).get(CourseViewModel.class).fetchSubscriptionCourses(this, true);
    }

    @Override
    public void showCourseItems(List<? extends CourseModel> courses) {
        showEmptyState();
        // The list is cleared before the new courses are added, so a second delivery replaces the
        // cards instead of appending duplicates.
        courseAdapter.courses.clear();
        courseAdapter.addCourses(courses);
        // An empty result hides the list and shows the no-subscription text; any course reverses
        // both.
        recyclerView.setVisibility(courses.isEmpty() ? View.GONE : View.VISIBLE);
        emptyText.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCourseClick2(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(requireActivity(), FolderCourseDetailActivity.class));
    }

    @Override
    public void onCourseClick(CourseModel course) {
        // A card click and the detail click lead to the same screen.
        onCourseClick2(course);
    }

    @Override
    public void onBuyClick(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(requireActivity(), FolderCourseTabContentsActivity.class));
    }

    @Override
    public void onShareClick(CourseModel course) {
        // Sharing takes the same path as the buy button and opens the course contents.
        onBuyClick(course);
    }
}
