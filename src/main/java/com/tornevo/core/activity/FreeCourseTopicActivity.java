/*
 * Lists the topics of one free exam subject. onCreate reads the exam and subject ids and asks
 * CourseContentViewModel for the topics, with this activity as the callback. showFreeTopics then
 * sets the empty or loaded state and installs a TopicAdapter2 that is also given both ids.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.TopicAdapter2;
import app.ui.view.CourseContentView;

import com.google.firebase.heartbeatinfo.DispatchingCallback;
import com.tornevo.core.model.AllTopicYoutubeClassModel;
import com.tornevo.core.viewmodel.CourseContentViewModel;

import java.util.List;

/**
 * The topics of a free exam's subject (extras examid, subjectid); a topic opens its classes.
 */
public class FreeCourseTopicActivity extends ContentListActivity implements CourseContentView {

    public CourseContentViewModel viewModel;
    public String examId;
    public String subjectId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before fetchTopics, which sends them to the view model.
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        viewModel = new ViewModelProvider(this).get(CourseContentViewModel.class);
        swipeRefresh.setOnRefreshListener(new DispatchingCallback(this, 5));
        fetchTopics();
    }

    public void fetchTopics() {
        viewModel.getFreeTopics(examId, subjectId, this);
    }

    @Override
    public void showFreeTopics(List<AllTopicYoutubeClassModel> topics) {
        showLoaded(topics.isEmpty());
        // Replaces the adapter on each load, so a refresh never duplicates rows.
        recyclerView.setAdapter(new TopicAdapter2(this, topics, examId, subjectId));
    }
}
