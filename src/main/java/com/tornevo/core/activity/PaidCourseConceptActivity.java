/*
 * Reads the course, subject and topic ids from the intent, asks CourseContentViewModel for the
 * topic's concepts, and shows them in the base list with an adapter written in place. Pull to
 * refresh goes through CallbackDispatcher kind 9. Tapping a row forwards every extra of this
 * screen plus the concept id.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.course.util.AppSession;
import app.listeners.CallbackDispatcher;
import app.ui.view.CourseContentView;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.viewmodel.CourseContentViewModel;

import java.util.List;

/**
 * The concepts of a paid course's topic (extras courseid, subjectid, topicid, isPurchased); a
 * concept opens its classes in PaidCourseRecordActivity.
 */
public class PaidCourseConceptActivity extends ContentListActivity implements CourseContentView {

    public CourseContentViewModel viewModel;
    public String course_id;
    public String title;
    public String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        course_id = getIntent().getStringExtra("courseid");
        // The subject the concepts are asked under.
        title = getIntent().getStringExtra("subjectid");
        // userId holds the topicid extra, not the session's user id.
        userId = getIntent().getStringExtra("topicid");
        viewModel = new ViewModelProvider(this).get(CourseContentViewModel.class);
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 9));
        // Results come back through CourseContentView's showConcepts.
        viewModel.getAllConcepts(course_id, title, userId, this);
    }

    @Override
    public void showConcepts(final List<AllConceptModel> concepts) {
        // An empty list switches the base to its empty state; the adapter is still set, with zero
        // rows.
        showLoaded(concepts.isEmpty());
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // This converts 16 dp to pixels, truncated: at density 2.75 it gives 44 px, and at
                // 1.5 it gives 24 px.
                int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                AllConceptModel concept = concepts.get(position);
                ((TextView) holder.itemView).setText(concept.getConceptid());
                holder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(PaidCourseConceptActivity.this, PaidCourseRecordActivity.class);
                    // All extras of this screen are copied, so courseid, subjectid, topicid and
                    // isPurchased go on together with conceptid.
                    intent.putExtras(getIntent());
                    intent.putExtra("conceptid", concept.getConceptid());
                    startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return concepts.size();
            }
        });
    }
}
