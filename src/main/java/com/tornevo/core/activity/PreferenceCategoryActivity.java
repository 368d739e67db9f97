/*
 * Lists exam category names fetched through CourseViewModel, which answers through the
 * CourseCategoryView callbacks. The ArrayAdapter wraps the categories list itself, so
 * showCategories2 refills that list in place and notifies the adapter. A tapped row's name goes to
 * CategorizedCourseActivity as both its category and its title.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.PurchaseActivity;
import app.ui.view.CourseCategoryView;

import co.april2019.sank.R;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The exam categories the app teaches (CourseViewModel.fetchCategories); a category opens its
 * courses in CategorizedCourseActivity.
 */
public class PreferenceCategoryActivity extends PurchaseActivity implements CourseCategoryView {

    public ListView listView;
    public TextView emptyText;
    public ProgressBar progressBar;
    /**
     * Final and shared with the adapter, so it must be changed in place; a new list would not
     * reach the adapter.
     */
    public final List<String> categories = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        listView = findViewById(R.id.list);
        emptyText = findViewById(R.id.empty_text);
        progressBar = findViewById(R.id.progress);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, CategorizedCourseActivity.class);
            // position indexes categories directly, which holds because the adapter shows this
            // very list.
            intent.putExtra("category", categories.get(position));
            intent.putExtra("title", categories.get(position));
            startActivity(intent);
        });
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCategories(this);
    }

    @Override
    public void showCategories2(List<CourseCategoryItem> data) {
        progressBar.setVisibility(View.GONE);
        // Cleared first, so a repeated callback replaces the rows instead of adding duplicates.
        categories.clear();
        for (CourseCategoryItem item : data) {
            categories.add(item.getExamCategory());
        }
        ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();
        // Empty data still reaches this point and shows the empty text over an empty list.
        emptyText.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyState2() {
        progressBar.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        // The base class's empty-state handling runs first, then the spinner is hidden; unlike
        // showEmptyState2, emptyText is left as it is.
        super.showEmptyState();
        progressBar.setVisibility(View.GONE);
    }
}
