package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.TeacherCoursesFragment2;

/**
 * Hosts the teachers' courses, one tab per exam; the intent's extras are the screen's arguments.
 */
public class TeachersActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new TeacherCoursesFragment2();
    }
}
