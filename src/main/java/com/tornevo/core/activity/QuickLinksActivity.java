/*
 * Asks DashboardViewModel for the quick links, passing this activity as the QuickLinksView that
 * receives them. showQuickLinks fills the adapter and toggles the empty text, and showEmptyState
 * hides the spinner. openQuickLink routes a link by its url: anything starting with "http" opens
 * in WebViewActivity with its title, and anything else goes to the system as a view intent.
 */
package com.tornevo.core.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuickLinksAdapter;
import app.course.util.CourseUtils;
import app.listeners.PurchaseActivity;

import co.april2019.sank.R;

import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

/**
 * The quick links the server lists; a link opens in the web view, or outside the app when it is
 * not a web page.
 */
public class QuickLinksActivity extends PurchaseActivity implements app.ui.view.QuickLinksView {

    public DashboardViewModel viewModel;
    public QuickLinksAdapter quickLinksAdapter;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ProgressBar progressBar;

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
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        quickLinksAdapter = new QuickLinksAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(quickLinksAdapter);
        // The result comes back later through showQuickLinks or showEmptyState; until then the
        // spinner stays visible.
        viewModel.getQuickLinks(this, 0);
    }

    public void showQuickLinks(List<QuickLinkDataModel> links) {
        progressBar.setVisibility(View.GONE);
        quickLinksAdapter.setItems(links);
        // The empty text is shown whenever CourseUtils.isListEmpty judges the list empty.
        emptyText.setVisibility(CourseUtils.isListEmpty(links) ? View.VISIBLE : View.GONE);
    }

    public void openQuickLink(QuickLinkDataModel link) {
        // A null link or an empty url does nothing.
        if (link == null || CourseUtils.isEmptyString(link.getUrl())) {
            return;
        }
        // The prefix "http" covers both http and https addresses.
        if (link.getUrl().startsWith("http")) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", link.getUrl());
            intent.putExtra("title", link.getTitle());
            startActivity(intent);
        } else {
            // A url such as "mailto:a" is handed to any app that takes it; when none does, the
            // exception is caught and the tap does nothing.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
            } catch (ActivityNotFoundException e) {
                // no installed app handles this kind of link
            }
        }
    }

    @Override
    public void showEmptyState() {
        // After the base class's handling, the spinner is hidden and the empty text is shown.
        super.showEmptyState();
        progressBar.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
    }
}
