/*
 * Lists Google Drive courses in a RecyclerView built in code, one title per row. onAttach records
 * which host activity the fragment sits in. The observer in onViewCreated copies each emitted list
 * into courses and redraws. Each row hands its course and this fragment to
 * DriveCourseClickListener. The alias methods all end in selectDriveCourse, openPaidCourse or
 * onCourseSelected, so callers reach the same behaviour under whichever name they use.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

/**
 * The Google Drive courses (CourseViewModel.getAllGDCourses), a title a row. A free course is
 * kept as the selected one and its detail opens; a bought one opens its contents through the
 * host activity. The row clicks report to the fields below, which are this screen itself.
 */
public class GoogleDriveCourseFragment extends BaseFragment {

    public boolean liveMode;
    public boolean embedded;
    /** True when the host is the teacher details screen, which then shows the payment sheet. */
    public boolean busy;
    public GoogleDriveCourseActivity activity;
    public TeacherDetailsActivity teacherActivity;
    /**
     * Each of these fields starts as this fragment itself, so any of them reaches the same methods
     * below.
     */
    public GoogleDriveCourseFragment driveFragment = this;
    public GoogleDriveCourseFragment liveFragment = this;
    public GoogleDriveCourseFragment listener = this;
    public GoogleDriveCourseFragment selectionListener = this;
    public GoogleDriveCourseFragment activityHost = this;
    public GoogleDriveCourseFragment fragmentHost = this;
    public final List<GoogleDriveCourseModel> courses = new ArrayList<>();
    public final CourseAdapter adapter = new CourseAdapter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each host field stays null unless the context is of that activity type; openPaidCourse
        // tests them in turn.
        activity = context instanceof GoogleDriveCourseActivity ? (GoogleDriveCourseActivity) context : null;
        teacherActivity = context instanceof TeacherDetailsActivity ? (TeacherDetailsActivity) context : null;
        busy = teacherActivity != null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is a bare RecyclerView with no layout file. It shares the fragment-wide
        // adapter, which is the one the observer below notifies.
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tying the observer to the view's lifecycle owner stops it when the view is destroyed,
        // and a re-created view registers a fresh one.
        courseViewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), list -> {
            // Clearing first makes each emission replace the rows rather than append to them; a
            // null emission leaves the list empty.
            courses.clear();
            if (list != null) {
                courses.addAll(list);
            }
            adapter.notifyDataSetChanged();
        });
    }

    public void selectDriveCourse(GoogleDriveCourseModel course) {
        // Stores the course in the view model as the selected Drive course; onDriveCourseSelected
        // is the same call under another name.
        courseViewModel.setSelectedGDCourse(course);
    }

    public void onDriveCourseSelected(GoogleDriveCourseModel course) {
        selectDriveCourse(course);
    }

    /** A bought course opens its contents. */
    public void openPaidCourse(String courseId, String testSeriesId) {
        // The teacher details host is tried first. With neither host attached, the call does
        // nothing.
        if (teacherActivity != null) {
            teacherActivity.openCourse(courseId, testSeriesId);
        } else if (activity != null) {
            activity.openCourse(courseId, testSeriesId);
        }
    }

    public void openPaidLiveCourse(String courseId, String testSeriesId) {
        openPaidCourse(courseId, testSeriesId);
    }

    /** Opens the detail of the selected course in the host. */
    public void onCourseSelected() {
        // Only a CourseHostActivity host can load the detail screen; from any other host nothing
        // happens. The detail fragment is created with no arguments.
        if (getActivity() instanceof com.tornevo.core.activity.CourseHostActivity) {
            ((com.tornevo.core.activity.CourseHostActivity) getActivity()).loadFragment(new app.ui.GoogleDriveCourseDetailFragment());
        }
    }

    /**
     * This and the next two methods all just route to onCourseSelected.
     */
    public void onLiveCourseSelected() {
        onCourseSelected();
    }

    public void openCourse() {
        onCourseSelected();
    }

    public void showCourse() {
        onCourseSelected();
    }

    /**
     * Reads the fragment's courses list directly, so it shows changes only after it is notified,
     * as the observer does.
     */
    public final class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return courses.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GoogleDriveCourseModel course = courses.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(course.getTitle());
            // A new listener on each bind carries the row's current course, so a recycled row
            // never keeps a stale one.
            holder.itemView.setOnClickListener(new DriveCourseClickListener(GoogleDriveCourseFragment.this, course));
        }
    }
}
