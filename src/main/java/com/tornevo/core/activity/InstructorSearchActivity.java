/*
 * Searches instructors by name. onCreate builds a search field and a Cancel text with FormLayout
 * and inserts them above ContentListActivity's list. A single InstructorAdapter2 is created for
 * the list. performSearch checks the input and hands the query to DashboardViewModel, which
 * answers through showInstructorResults. That method swaps the adapter's items and toggles between
 * the list and the empty placeholder. The SearchViews holder gathers the field, placeholder and
 * list so the Cancel listener can reset them together.
 */
package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InstructorAdapter2;
import app.course.util.CourseUtils;
import app.listeners.InstructorSearchClickListener;
import app.listeners.SearchEditorActionListener;
import app.ui.view.InstructorSearchView;

import com.tornevo.core.model.InstructorSearchDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

/**
 * Finds an instructor by name (the server's get/search_teacher); a result opens the instructor's
 * courses (InstructorDetailActivity).
 */
public class InstructorSearchActivity extends ContentListActivity implements InstructorSearchView {

    /** The views the clear click resets. */
    public static final class SearchViews {
        public EditText searchInput;
        public View placeholderLayout;
        public RecyclerView resultsRecycler;
    }

    public SearchViews binding;
    public SharedPreferences prefs;
    public CourseViewModel courseViewModel;
    public DashboardViewModel dashboardViewModel;
    public InstructorAdapter2 adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = CourseUtils.getPrefs(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // Pull-to-refresh is off because the list fills only from a typed search.
        swipeRefresh.setEnabled(false);
        binding = new SearchViews();
        // Points at the inherited list, so the Cancel listener and the results code act on the
        // same view.
        binding.resultsRecycler = recyclerView;
        binding.placeholderLayout = findViewById(co.april2019.sank.R.id.placeholder_layout); // the LinearLayout holding the empty text, as the Cancel click casts it
        FormLayout form = new FormLayout(this);
        binding.searchInput = form.input(getString(co.april2019.sank.R.string.search_hint));
        // The keyboard shows a search action; the editor listener built with this activity reacts
        // to it.
        binding.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.searchInput.setSingleLine(true);
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        TextView clear = form.text(getString(android.R.string.cancel));
        clear.setOnClickListener(new InstructorSearchClickListener(this, 1));
        // Assumes the list's grandparent is a LinearLayout, so the inherited layout must keep that
        // nesting or this cast fails. Index 1 places the form after that column's first child.
        LinearLayout column = (LinearLayout) recyclerView.getParent().getParent();
        column.addView(form.root, 1);
        // Created once; each result set refills this adapter's items rather than replacing the
        // adapter.
        adapter = new InstructorAdapter2(this, false);
        recyclerView.setAdapter(adapter);
        // Hidden at start, since nothing loads until the first search.
        progressBar.setVisibility(View.GONE);
    }

    /** Has the server find the teachers by the typed name; nothing typed is refused. */
    public void performSearch() {
        // Trimming makes a spaces-only entry such as "   " empty, so it is refused like blank
        // input.
        String query = binding.searchInput.getText().toString().trim();
        if (query.isEmpty()) {
            Toast.makeText(this, co.april2019.sank.R.string.please_enter_text_to_search_, Toast.LENGTH_SHORT).show();
            return;
        }
        // Stays visible until showInstructorResults hides it.
        progressBar.setVisibility(View.VISIBLE);
        dashboardViewModel.searchInstructors(this, query);
    }

    @Override
    public void showInstructorResults(List<InstructorSearchDataModel> results) {
        progressBar.setVisibility(View.GONE);
        // Clearing first means an empty result removes the previous search's rows.
        adapter.items.clear();
        adapter.items.addAll(results);
        adapter.notifyDataSetChanged();
        boolean empty = adapter.items.isEmpty();
        // The text is set on every result, but the placeholder showing it is visible only when the
        // list is empty.
        emptyText.setText(co.april2019.sank.R.string.no_result_found);
        binding.placeholderLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The list and the placeholder always take opposite visibility, so exactly one of them
        // shows.
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
