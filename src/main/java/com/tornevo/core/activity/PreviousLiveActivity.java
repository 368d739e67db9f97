/*
 * Reads the course extras into fields and hosts LiveUpcomingFragment, sharing one activity-scoped
 * LiveUpcomingViewModel.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.AllRecordAdapter;
import app.ui.LiveUpcomingFragment;

import com.tornevo.core.viewmodel.LiveUpcomingViewModel;

/**
 * A course's live, upcoming and previous classes (extras courseid, isPurchased, isFolderCourse).
 */
public class PreviousLiveActivity extends FragmentHostActivity {

    public String courseId;
    public String courseType;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    public AllRecordAdapter recordAdapter;
    /** The last page of the previous classes was loaded. */
    public boolean reachedEnd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These fields are filled before super.onCreate, so they are already set while the base
        // class's onCreate runs.
        courseId = getIntent().getStringExtra("courseid");
        // A folder course gives "10" and any other gives "1"; a missing extra counts as false.
        courseType = getIntent().getBooleanExtra("isFolderCourse", false) ? "10" : "1";
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment createFragment() {
        return new LiveUpcomingFragment();
    }
}
