/*
 * Runs a course search inside CourseActivity's host. onCreate inflates the search layout into the
 * host's container, reads the target screen name (Dashboard when absent) and the folder-only flag,
 * and lets the keyboard action trigger performSearch. performSearch checks the query and calls
 * SearchViewModel.search with this activity as the view. Results come back through the
 * StudyCourseView callbacks: the four course callbacks all end in showCourses, which filters in
 * folder mode, updates the progress and empty views, and sets a new CourseAdapter5. A picked
 * course is stored in courseViewModel, and openCourseDetails and openPurchasedCourse route it by
 * showOnlyFolder.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseAdapter5;
import app.listeners.EditorActionListener;
import app.ui.view.CourseActionView;
import app.ui.view.StudyCourseView;

import co.april2019.sank.R;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;

import java.util.List;

/**
 * Course search (extras ScreenName, the screen the search is for; showOnlyFolder): the query typed
 * is sent on the keyboard's search action, and the courses found are listed; a course opens its
 * detail. With showOnlyFolder (the folder lists' search) only folder courses are listed, and a
 * course opens as the folder list's card opens it: its tabs (a bought course's contents, else its
 * Overview).
 */
public class SearchActivity extends CourseActivity implements StudyCourseView, CourseActionView {

    public static final int INIT_FLAG = 0;

    public SearchViewModel searchViewModel;
    public EditText searchInput;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ProgressBar progressBar;
    /**
     * Sent as the screen of every search request; "Dashboard" when the intent carries no
     * ScreenName.
     */
    public String screenName;
    /**
     * Read once in onCreate. It decides both which results are kept and how a selected course
     * opens.
     */
    public boolean showOnlyFolder;

    /** The search is this screen's own, under the host's toolbar; a course's detail opens over it. */
    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated into the host's R.id.layout container instead of calling setContentView, so the
        // host's own views stay in place.
        getLayoutInflater().inflate(R.layout.activity_search, findViewById(R.id.layout));
        screenName = getIntent().getStringExtra("ScreenName");
        if (screenName == null) {
            screenName = "Dashboard";
        }
        showOnlyFolder = getIntent().getBooleanExtra("showOnlyFolder", false);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        searchInput = findViewById(R.id.search_input);
        recyclerView = findViewById(R.id.recycler_view);
        emptyText = findViewById(R.id.empty_text);
        progressBar = findViewById(R.id.progress);
        // Hidden until a search is actually sent.
        progressBar.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Mode 0 of EditorActionListener; the keyboard's action is the only way a search starts,
        // because there is no search button.
        searchInput.setOnEditorActionListener(new EditorActionListener(this, 0));
    }

    public void setSearchVisible(boolean visible) {
        searchInput.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Focus is requested only when the box is shown, so a hidden box never holds focus.
        if (visible) {
            searchInput.requestFocus();
        }
    }

    /**
     * The query is trimmed and an empty or whitespace-only query only shows a toast and sends
     * nothing. Only the query and screenName are filled in the request; the other fields are empty
     * strings and 0. showCourses is passed through unchanged to the view model.
     */
    public void performSearch(boolean showCourses) {
        String query = searchInput.getText().toString().trim();
        if (query.isEmpty()) {
            Toast.makeText(this, R.string.please_enter_text_to_search_, Toast.LENGTH_SHORT).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        searchViewModel.search(this, new SearchRequestModel(query, screenName, "", "", "", 0, ""), showCourses);
    }

    @Override
    public void showCourses(List<CourseModel> courses) {
        // Folder mode keeps only courses whose getFolderWiseCourse is exactly "1". For example, of
        // three results flagged "1", "0" and null, only the first stays. removeIf changes the list
        // in place, so the caller's list is filtered too.
        if (showOnlyFolder && courses != null) {
            courses.removeIf(course -> !"1".equals(course.getFolderWiseCourse()));
        }
        progressBar.setVisibility(View.GONE);
        // The empty text also shows when the folder filter removed every result.
        emptyText.setVisibility(courses == null || courses.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter replaces the old one for each result set; nothing is merged with earlier
        // results.
        recyclerView.setAdapter(new CourseAdapter5(this, this, courses, false));
    }

    @Override
    public void showCourseList(List<CourseModel> courses) {
        showCourses(courses);
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // This only stores the selection; openCourseDetails reads it back from courseViewModel.
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void openCourseDetails() {
        // In folder mode every selected course, bought or not, goes to openPurchasedCourse, whose
        // folder branch opens the tab screen.
        if (showOnlyFolder) {
            openPurchasedCourse(courseViewModel.getSelectedCourse());
        } else {
            super.openCourseDetails();
        }
    }

    @Override
    public void openPurchasedCourse(CourseModel course) {
        if (!showOnlyFolder) {
            super.openPurchasedCourse(course);
            return;
        }
        // The course is handed to the tab screen through FolderCourseViewModel; the intent itself
        // carries no extras.
        new ViewModelProvider(this).get(FolderCourseViewModel.class).setSelectedCourse(course);
        startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void showNoData() {
        // showEmptyState2 ends here too, so both "no data" paths stop the spinner and show the
        // empty text.
        progressBar.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        // Keeps the host's own empty-state handling and also hides this screen's progress bar,
        // which the host does not know about.
        super.showEmptyState();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideEmpty() {
        emptyText.setVisibility(View.GONE);
    }

    @Override
    public void hideLoader2() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showStudyMessage(String message) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setStudyRefreshing(boolean refreshing) {
        // The same progress bar serves both the search and any refresh reported by the view model.
        progressBar.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    // Only courses are searched here; the other result kinds are not shown on this screen.

    @Override
    public void showStudyList(List<StudyModel> studies) {
    }

    @Override
    public void showStudyItems(List<StudyModel> studies) {
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {
    }

    @Override
    public void showQuizSeries(List<QuizTestSeriesDataModel> quizTestSeries) {
    }

    @Override
    public void showTestSeriesItem(TestSeriesModel testSeries) {
    }

    @Override
    public void showQuizSeriesItem(QuizTestSeriesDataModel quizTestSeries) {
    }

    @Override
    public void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotes) {
    }

    @Override
    public void showProducts(List<ProductDataItem> products) {
    }

    @Override
    public void showYoutubeClasses(List<AllRecordYoutubeClassModel> records) {
    }

    @Override
    public void showStudyRecords(List<AllRecordModel> records) {
    }

    @Override
    public void showEmptyState2() {
        showNoData();
    }

    @Override
    public void refreshSeries() {
    }

    @Override
    public void showCourseSelection(List<CourseModel> courses) {
        showCourses(courses);
    }

    @Override
    public void showCourseUpdates(List<CourseModel> courses) {
        showCourses(courses);
    }
}
