package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.FolderCourseFragment;

/**
 * Hosts the folder courses and sells them.
 */
public class FolderLevelCoursesActivity extends CourseHostActivity {

    /** The search bar; a tap on the search icon runs the bar's own click. */
    public final Views binding = new Views();

    public static final class Views {
        public android.view.View searchLayout;
    }

    @Override
    public Fragment createFragment() {
        return new FolderCourseFragment();
    }
}
