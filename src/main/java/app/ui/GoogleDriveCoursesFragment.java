/*
 * Lists the Google-Drive courses of one exam. The list and adapter are made in onCreateView.
 * onViewCreated then observes the category's list with the view's lifecycle owner, so updates stop
 * when the view is destroyed. Each emission replaces the adapter's list, and a clicked course is
 * stored through showDriveCourse.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.GoogleDriveCourseModel;

import app.ui.view.GoogleDriveView;
import base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/** Google-Drive courses for one exam: the drive courses of that category (GDCourseAdapter). */
public class GoogleDriveCoursesFragment extends BaseFragment implements GoogleDriveView {
    public GDCourseAdapter adapter;

    /**
     * The framework recreates fragments through this constructor, which is why examId lives in the
     * arguments bundle and not in a field.
     */
    public GoogleDriveCoursesFragment() {
    }

    public GoogleDriveCoursesFragment(String examId) {
        Bundle bundle = new Bundle();
        bundle.putString("examId", examId);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new GDCourseAdapter(new ArrayList<>(), this);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was made without arguments, for example through
        // the empty constructor.
        courseViewModel.getGDSubCategorizedList(requireArguments().getString("examId")).observe(getViewLifecycleOwner(), this::showDriveCourses);
    }

    @Override
    public void showDriveCourses(List<GoogleDriveCourseModel> courses) {
        // A null emission becomes an empty list, so the adapter never holds null.
        adapter.setItemList(courses == null ? new ArrayList<>() : courses);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDriveCourse(GoogleDriveCourseModel course) {
        courseViewModel.setSelectedGDCourse(course);
    }

    @Override
    public void hideDriveCourses() {
    }

    @Override
    public void showDriveEmpty() {
    }
}
