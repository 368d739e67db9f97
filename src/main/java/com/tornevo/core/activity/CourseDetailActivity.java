/*
 * Hosts CourseDetailFragment as the screen's fragment. It keeps the support fragment manager in
 * fragmentManager, which is null until onCreate runs.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import app.ui.CourseDetailFragment;

/**
 * Hosts the detail of the selected course.
 */
public class CourseDetailActivity extends CourseHostActivity {

    @Override
    public Fragment createFragment() {
        return new CourseDetailFragment();
    }

    public FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
    }
}
