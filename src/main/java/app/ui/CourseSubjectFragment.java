/*
 * Shows the subjects of one course in a RecyclerView that is the whole view. onViewCreated reads
 * the "courseid" argument and asks a fragment-scoped CourseContentViewModel for the subjects,
 * passing itself as the view. Answers come back through showCourseSubjects and showTopics, and
 * showTopics starts PaidCourseTopicActivity with the course and subject ids.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MyCourseStudyAdapter;
import app.ui.view.CourseContentView;
import base.BaseFragment;

import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.CourseContentViewModel;

import java.util.List;

/**
 * The subjects of a bought course (argument "courseid"). A tapped subject's topics are loaded
 * (ClickHandler2 18) and shown in PaidCourseTopicActivity.
 */
public class CourseSubjectFragment extends BaseFragment implements CourseContentView, MyCourseStudyAdapter.SubjectListener {

    public String courseId;
    public String selectedSubjectId;
    public CourseContentViewModel viewModel;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing bundle gives a null courseId, which is passed to the view model as it is.
        courseId = getArguments() == null ? null : getArguments().getString("courseid");
        viewModel = new ViewModelProvider(this).get(CourseContentViewModel.class);
        viewModel.getAllSubjects(courseId, this);
    }

    @Override
    public void showCourseSubjects(List<MyCourseStudyModel> subjects) {
        // Each answer replaces the adapter, with this fragment as its subject listener.
        recyclerView.setAdapter(new MyCourseStudyAdapter(subjects, this));
    }

    @Override
    public void showTopics(List<AllTopicModel> topics) {
        // The answer can arrive after the fragment has left its activity; in that case nothing
        // opens.
        if (getActivity() == null) {
            return;
        }
        // The intent carries ids rather than the loaded topics, and the purchase flag as the
        // string "1".
        Intent intent = new Intent(getActivity(), PaidCourseTopicActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", selectedSubjectId);
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }
}
