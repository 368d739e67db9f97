/*
 * Adds a company-name search box to ContentListActivity's list screen. On the keyboard's search
 * action the text goes to StockViewModel.getStockCompanies, and the results arrive in
 * showStockTrackerData, which fills a StockTrackerAdapter. Picking a company starts
 * ShareDetailPageActivity with the company's id and title.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.StockTrackerAdapter;
import app.course.util.CourseUtils;
import app.ui.view.StockTrackerView;

import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.viewmodel.StockViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds a share by its company's name; a result opens its share page.
 */
public class SearchSharesActivity extends ContentListActivity implements StockTrackerView, StockTrackerAdapter.StockTrackerListener {

    public StockViewModel stockViewModel;
    public EditText searchInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
        // Pull-to-refresh is turned off and the spinner hidden, because nothing loads until a
        // query is sent.
        swipeRefresh.setEnabled(false);
        progressBar.setVisibility(View.GONE);
        FormLayout form = new FormLayout(this);
        searchInput = form.input(getString(co.april2019.sank.R.string.search_hint));
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setSingleLine(true);
        searchInput.setOnEditorActionListener((view, actionId, event) -> {
            String text = searchInput.getText().toString().trim();
            // Only the search action with non-blank text sends a request. The listener returns
            // true in every case, so other editor actions are consumed as well.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !text.isEmpty()) {
                CourseUtils.hideKeyboard(this);
                progressBar.setVisibility(View.VISIBLE);
                stockViewModel.getStockCompanies(text, this);
            }
            return true;
        });
        // The form goes into the LinearLayout two levels above the list, at index 1, after that
        // column's first child. This relies on the inherited layout nesting exactly this way.
        LinearLayout column = (LinearLayout) recyclerView.getParent().getParent();
        column.addView(form.root, 1);
    }

    @Override
    public void showStockTrackerData(List<StockTrackerDataModel> stockTrackerData) {
        showLoaded(stockTrackerData.isEmpty());
        // The adapter starts empty and receives a copy of the results through its differ, so later
        // changes to the caller's list do not reach it.
        StockTrackerAdapter adapter = new StockTrackerAdapter(this, new ArrayList<>(), false);
        recyclerView.setAdapter(adapter);
        adapter.differ.submitList(new ArrayList<>(stockTrackerData));
    }

    /**
     * Bookmark toggles are ignored on this screen.
     */
    @Override
    public void onBookmarkToggled(boolean isBookmarked, StockTrackerDataModel model, boolean fromList) {
    }

    @Override
    public void onCompanySelected(StockTrackerDataModel model) {
        Intent intent = new Intent(this, ShareDetailPageActivity.class);
        intent.putExtra("TICKER_ID", model.getId());
        intent.putExtra("title", model.getTitle());
        startActivity(intent);
    }
}
