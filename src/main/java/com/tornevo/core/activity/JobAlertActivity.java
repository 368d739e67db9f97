package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.JobsCategoryFragment;

/**
 * Hosts the job-alert categories; the intent's extras are the screen's arguments.
 */
public class JobAlertActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new JobsCategoryFragment();
    }
}
