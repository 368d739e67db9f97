/*
 * Shows a purchased course's recorded and upcoming classes, with quiz and test-series tabs beside
 * them when the ordering from CourseUtils allows them. onCreate reads the selected course from the
 * shared CourseViewModel, asks for that ordering and builds the tab titles. createFragment
 * supplies the classes page, both when the screen has no tabs and as tab 0 when it does.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import app.course.util.CourseUtils;
import app.ui.CourseQuizFragment;
import app.ui.RecordedUpcomingFragment;
import app.ui.TestSeriesFragment3;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A purchased course (extras courseid, testid, isPurchased): its recorded and upcoming classes,
 * its quizzes and its test series.
 */
public class MyCourseActivity extends FragmentHostActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The course's quiz and test-series tabs, when the course (or the configuration) has them.
        CourseModel course = new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourse();
        // Whether each extra tab appears depends on the intent's testid and isPurchased extras
        // together with the selected course.
        PurchasedTabOrderingClass ordering = CourseUtils.getPurchasedTabOrdering(getIntent().getStringExtra("testid"), getIntent().getStringExtra("isPurchased"), course);
        // The list is mutable and starts with "Classes", so page 0 is the classes page; Quiz, when
        // present, comes before Test Series.
        List<String> titles = new ArrayList<>(List.of("Classes"));
        if (ordering.isQuiz()) {
            titles.add("Quiz");
        }
        if (ordering.isTest()) {
            titles.add("Test Series");
        }
        // With only "Classes" in the list, no tabs are requested.
        if (titles.size() > 1) {
            // Page 0 is the classes page, and later pages are chosen by title: any title other
            // than "Quiz" gives the test series. With titles ["Classes", "Test Series"], page 1
            // gives TestSeriesFragment3.
            showTabs(page -> page == 0 ? createFragment() : "Quiz".equals(titles.get(page)) ? new CourseQuizFragment() : new TestSeriesFragment3(), titles.toArray(new String[0]));
        }
    }

    @Override
    public Fragment createFragment() {
        // The extras are copied so the added flag doesn't go into the intent's own extras; with no
        // extras the page gets an empty bundle.
        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        args.putBoolean("isFolderCourse", false);
        Fragment fragment = new RecordedUpcomingFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
