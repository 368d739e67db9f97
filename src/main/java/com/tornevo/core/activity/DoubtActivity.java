package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.CustomDoubtsFragment;

/**
 * The doubt list of a course (extras isMyDoubt, courseId); "-1" when no course is given.
 */
public class DoubtActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        String courseId = getIntent().getStringExtra("courseId");
        return new CustomDoubtsFragment().newInstance(getIntent().getBooleanExtra("isMyDoubt", false), false,
                false, courseId != null ? courseId : "-1");
    }
}
