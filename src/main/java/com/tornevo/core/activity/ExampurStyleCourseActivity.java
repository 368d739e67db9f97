package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import app.ui.CourseHomeFragment;

/**
 * Hosts the course home (featured courses and exam categories); sells the courses it lists.
 */
public class ExampurStyleCourseActivity extends CourseHostActivity {

    @Override
    public Fragment createFragment() {
        return new CourseHomeFragment();
    }

    /** The book-order form goes over the course list. */
    public void showFragment(app.ui.BookOrderDetailFragment screen) {
        openFragment(screen);
    }
}
