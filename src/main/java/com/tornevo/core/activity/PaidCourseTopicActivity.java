/*
 * Loads the subject's topics through CourseContentViewModel into a TopicAdapter that reports taps
 * back to this activity; pull to refresh goes through DispatchingCallback kind 7. showConcepts
 * opens the concept screen with all of this screen's extras plus the topicid from the field.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.TopicAdapter;
import app.ui.view.CourseContentView;

import com.google.firebase.heartbeatinfo.DispatchingCallback;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.viewmodel.CourseContentViewModel;

import java.util.List;

/**
 * The topics of a paid course's subject (extras courseid, subjectid, isPurchased); a topic's
 * concepts open in PaidCourseConceptActivity.
 */
public class PaidCourseTopicActivity extends ContentListActivity implements CourseContentView, TopicAdapter.TopicClickListener {

    public CourseContentViewModel viewModel;
    public String courseId;
    public String subjectId;
    public String topicId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        viewModel = new ViewModelProvider(this).get(CourseContentViewModel.class);
        swipeRefresh.setOnRefreshListener(new DispatchingCallback(this, 7));
        viewModel.getAllTopics(courseId, subjectId, this);
    }

    @Override
    public void showTopics(List<AllTopicModel> topics) {
        // An empty result shows the base's empty state.
        showLoaded(topics.isEmpty());
        recyclerView.setAdapter(new TopicAdapter(this, topics, this));
    }

    /** The concepts of the topic just tapped (ClickActionListener kind 23). */
    @Override
    public void showConcepts(List<AllConceptModel> concepts) {
        Intent intent = new Intent(this, PaidCourseConceptActivity.class);
        // Forwards courseid, subjectid, isPurchased and any other extra of this screen.
        intent.putExtras(getIntent());
        // topicid comes from the field, not from the concepts list passed in.
        intent.putExtra("topicid", topicId);
        startActivity(intent);
    }
}
