package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.RecordedUpcomingFragment;

/**
 * A purchased course (extras courseid, testid, isPurchased): its recorded and upcoming classes.
 */
public class MyCourseActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        args.putBoolean("isFolderCourse", false);
        Fragment fragment = new RecordedUpcomingFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
