package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.StudyMaterialFragment3;

/**
 * Hosts the timetable PDFs (the type-5 study materials); the intent's extras are the screen's
 * arguments.
 */
public class TableActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new StudyMaterialFragment3();
    }
}
