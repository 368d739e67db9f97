/*
 * Lists the free classes of one topic. onCreate reads the exam, subject and topic ids, then asks
 * CourseContentViewModel for the records, passing this activity as the CourseContentView callback.
 * The results arrive in showFreeRecords, which switches ContentListActivity's loaded or empty
 * state and installs a new YoutubeClassAdapter. Pull-to-refresh is wired to a CallbackDispatcher
 * built with this activity.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.YoutubeClassAdapter;
import app.listeners.CallbackDispatcher;
import app.ui.view.AllRecordView2;
import app.ui.view.CourseContentView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.viewmodel.CourseContentViewModel;

import java.util.List;

/**
 * The classes (videos and PDFs) of a free exam's topic (extras examid, subjectid, topicid).
 */
public class FreeCourseRecordActivity extends ContentListActivity implements CourseContentView, AllRecordView2 {

    public CourseContentViewModel viewModel;
    public String examId;
    public String subjectId;
    public String topicId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids must be read before refreshRecords, which sends them to the view model; an
        // absent extra comes through as null.
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        // A provider scoped to this activity returns the same view model across configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(CourseContentViewModel.class);
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 6));
        refreshRecords();
    }

    public void refreshRecords() {
        viewModel.getFreeRecords(examId, subjectId, topicId, this);
    }

    @Override
    public void showFreeRecords(List<AllRecordYoutubeClassModel> records) {
        // Passes true when the topic has no classes, so the empty state shows.
        showLoaded(records.isEmpty());
        // A new adapter on every load replaces any earlier rows instead of appending to them.
        recyclerView.setAdapter(new YoutubeClassAdapter(this, records, this));
    }

    // AllRecordView2: the adapter's rows open through the adapter itself.

    @Override
    public void showRecord(AllRecordModel record) {
    }

    @Override
    public void showYoutubeRecord(AllRecordYoutubeClassModel record) {
    }

    @Override
    public void showYoutubeRecordProgress(AllRecordYoutubeClassModel record, List<Progressive> progressive) {
    }
}
