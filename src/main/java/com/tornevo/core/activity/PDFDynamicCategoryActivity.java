package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.PdfNotesFragment;

/**
 * Hosts one subject's PDF notes (extra category); the intent's extras are the screen's arguments.
 */
public class PDFDynamicCategoryActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new PdfNotesFragment();
    }
}
