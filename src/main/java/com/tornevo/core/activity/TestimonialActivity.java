/*
 * Lists the students' testimonials. onCreate sets the layout, the toolbar and the adapter, then
 * asks DashboardViewModel to load them with this activity as the callback. The view model answers
 * with showTestimonials, showTestimonialsEmpty or showEmptyState, and each of these hides the
 * progress bar.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TestimonialAdapter;
import app.listeners.PurchaseActivity;
import app.ui.view.TestimonialView;

import co.april2019.sank.R;

import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

/**
 * The students' testimonials, loaded by DashboardViewModel.getTestimonials.
 */
public class TestimonialActivity extends PurchaseActivity implements TestimonialView {

    public RecyclerView recyclerView;
    public TextView emptyText;
    public ProgressBar progressBar;
    public TestimonialAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title is set only when the toolbar became the action bar.
            getSupportActionBar().setTitle(R.string.testimonials);
        }
        recyclerView = findViewById(R.id.recycler_view);
        emptyText = findViewById(R.id.empty_text);
        progressBar = findViewById(R.id.progress);
        adapter = new TestimonialAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The request is made last, after the adapter is attached, because its callbacks write to
        // the adapter and the views.
        new ViewModelProvider(this).get(DashboardViewModel.class).getTestimonials(this);
    }

    @Override
    public void showTestimonials(List<TestimonialsDataModel> testimonials) {
        progressBar.setVisibility(View.GONE);
        emptyText.setVisibility(View.GONE);
        // The empty text is hidden and the list goes to the adapter's differ, replacing what was
        // shown.
        adapter.differ.submitList(testimonials);
    }

    @Override
    public void showTestimonialsEmpty() {
        progressBar.setVisibility(View.GONE);
        // Unlike showEmptyState, this shows the activity's own empty text.
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        // Hides the spinner on top of the base class's empty state.
        super.showEmptyState();
        progressBar.setVisibility(View.GONE);
    }
}
