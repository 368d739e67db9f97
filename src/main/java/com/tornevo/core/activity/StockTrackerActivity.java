/*
 * Shows a searchable company list on the list screen from ContentListActivity. At start, bookmarks
 * are read as JSON from preferences and shown. A keyboard search action asks StockViewModel for
 * matching companies, and the results come back through showStockTrackerData. Toggling a bookmark
 * updates the in-memory list and rewrites the stored JSON, so the next start shows the same
 * bookmarks. Picking a company opens ShareDetailPageActivity with its id and title.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.StockTrackerAdapter;
import app.course.util.CourseUtils;
import app.listeners.EditorActionListener;
import app.ui.binding.StockItemBinding;
import app.ui.view.StockTrackerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.viewmodel.StockViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds listed companies by name (extra title) and keeps the bookmarked ones (STOCK_BOOKMARKS);
 * with no search the bookmarks are shown. A company opens its share page.
 */
public class StockTrackerActivity extends ContentListActivity implements StockTrackerView, StockTrackerAdapter.StockTrackerListener {

    public static final int INIT_FLAG = 0;

    public StockItemBinding binding;
    public StockViewModel stockViewModel;
    public SharedPreferences sharedPreferences;
    public EditText searchInput;
    /**
     * Starts as an empty list, so the screen still works when the stored JSON parses to null.
     */
    public List<StockTrackerDataModel> bookmarks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
        sharedPreferences = CourseUtils.getPrefs(this);
        // The "[]" default makes a first run parse to an empty list. The TypeToken lets Gson build
        // StockTrackerDataModel elements instead of generic maps.
        List<StockTrackerDataModel> saved = new Gson().fromJson(sharedPreferences.getString("STOCK_BOOKMARKS", "[]"),
                new TypeToken<List<StockTrackerDataModel>>() { }.getType());
        if (saved != null) {
            bookmarks = saved;
        }
        // Pull-to-refresh is off; the list changes only through a search or a bookmark reload.
        swipeRefresh.setEnabled(false);
        FormLayout form = new FormLayout(this);
        searchInput = form.input(getString(co.april2019.sank.R.string.search_hint));
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setSingleLine(true);
        searchInput.setOnEditorActionListener((view, actionId, event) -> {
            // While binding is set, the key press is handed to EditorActionListener and the search
            // below is skipped.
            if (binding != null) {
                return new EditorActionListener(this, 1).onEditorAction(view, actionId, event);
            }
            String text = searchInput.getText().toString().trim();
            // Only the search action with non-empty text sends a request. Any other action or
            // empty text is swallowed, because true is returned either way.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !text.isEmpty()) {
                CourseUtils.hideKeyboard(this);
                progressBar.setVisibility(View.VISIBLE);
                stockViewModel.getStockCompanies(text, this);
            }
            return true;
        });
        // The form goes at index 1 of the LinearLayout two levels above the list, directly after
        // that column's first child.
        LinearLayout column = (LinearLayout) recyclerView.getParent().getParent();
        column.addView(form.root, 1);
        showStockTrackerData(bookmarks);
    }

    @Override
    public void showStockTrackerData(List<StockTrackerDataModel> stockTrackerData) {
        // Whether the given list is empty decides the loaded or empty state.
        showLoaded(stockTrackerData.isEmpty());
        // A fresh adapter gets the current bookmarks each time, so its rows can tell which
        // companies are bookmarked. The results are submitted as a copy, so later changes to the
        // caller's list do not reach the differ.
        StockTrackerAdapter adapter = new StockTrackerAdapter(this, bookmarks, false);
        recyclerView.setAdapter(adapter);
        adapter.differ.submitList(new ArrayList<>(stockTrackerData));
    }

    @Override
    public void onBookmarkToggled(boolean isBookmarked, StockTrackerDataModel model, boolean fromList) {
        // Removing before adding keeps at most one entry equal to the model and moves a
        // re-bookmarked company to the end. apply() writes the JSON without blocking.
        bookmarks.remove(model);
        if (isBookmarked) {
            bookmarks.add(model);
        }
        sharedPreferences.edit().putString("STOCK_BOOKMARKS", new Gson().toJson(bookmarks)).apply();
    }

    @Override
    public void onCompanySelected(StockTrackerDataModel model) {
        Intent intent = new Intent(this, ShareDetailPageActivity.class);
        // The share page reads the company's id from "TICKER_ID" and its heading from "title".
        intent.putExtra("TICKER_ID", model.getId());
        intent.putExtra("title", model.getTitle());
        startActivity(intent);
    }
}
