package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.course.util.CourseUtils;

import app.ui.InstructorFragment;

/**
 * Hosts one instructor's courses; the intent's extras are the screen's arguments, with the picked
 * instructor as Teacher_ID. A CourseActivity, so that the list's rows open, sell and detail their
 * courses as the category page's do.
 */
public class InstructorDetailActivity extends CourseActivity {

    /** The instructor the list row picked, kept under CURRENT_INSTRUCTOR before this opens. */
    @Override
    public Fragment createFragment() {
        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        args.putString("Teacher_ID", CourseUtils.getPrefs(this).getString("CURRENT_INSTRUCTOR", ""));
        Fragment fragment = new InstructorFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
