package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.StudyMaterialFragment;

/**
 * The syllabus (extra title): the study-material list, where the syllabus documents are.
 */
public class SyllabusActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new StudyMaterialFragment();
    }
}
