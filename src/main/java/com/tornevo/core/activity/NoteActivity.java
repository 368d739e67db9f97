package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.ClassNotesFragment;

/**
 * Hosts the class notes (extra title).
 */
public class NoteActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new ClassNotesFragment();
    }
}
