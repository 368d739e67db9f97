package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.StudyMaterialFragment;

/**
 * The previous years' papers (extra title): the study-material list they are published in.
 */
public class PreviousYearsPaperActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new StudyMaterialFragment();
    }
}
