package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.PurchaseActivity;

import co.april2019.sank.R;

/**
 * The shared frame of the list screens: a toolbar titled with the "title" extra over a list that
 * is pulled to refresh, with an empty text and a progress bar.
 */
public abstract class ContentListActivity extends PurchaseActivity {

    public RecyclerView recyclerView;
    public TextView emptyText;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            String title = getIntent().getStringExtra("title");
            getSupportActionBar().setTitle(title != null ? title : "");
        }
        recyclerView = findViewById(R.id.recycler_view);
        emptyText = findViewById(R.id.empty_text);
        progressBar = findViewById(R.id.progress);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is wrapped in a pull-to-refresh frame where it stands.
        android.view.ViewGroup parent = (android.view.ViewGroup) recyclerView.getParent();
        int index = parent.indexOfChild(recyclerView);
        android.view.ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        parent.removeView(recyclerView);
        swipeRefresh = new SwipeRefreshLayout(this);
        swipeRefresh.addView(recyclerView, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(swipeRefresh, index, params);
    }

    /** Hides the loaders and shows the empty text when there is nothing to list. */
    public void showLoaded(boolean empty) {
        progressBar.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyState() {
        super.showEmptyState();
        showLoaded(true);
    }

    @Override
    public void showNetworkError() {
        showLoaded(true);
        super.showNetworkError();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
