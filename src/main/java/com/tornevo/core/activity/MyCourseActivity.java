package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import app.course.util.CourseUtils;
import app.ui.CourseQuizFragment;
import app.ui.RecordedUpcomingFragment;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

/**
 * A purchased course (extras courseid, testid, isPurchased): its recorded and upcoming classes.
 */
public class MyCourseActivity extends FragmentHostActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The course's quiz tab, when the course (or the configuration) has one.
        CourseModel course = new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourse();
        if (CourseUtils.getPurchasedTabOrdering(getIntent().getStringExtra("testid"), getIntent().getStringExtra("isPurchased"), course).isQuiz()) {
            showTabs(page -> page == 1 ? new CourseQuizFragment() : createFragment(), "Classes", "Quiz");
        }
    }

    @Override
    public Fragment createFragment() {
        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        args.putBoolean("isFolderCourse", false);
        Fragment fragment = new RecordedUpcomingFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
