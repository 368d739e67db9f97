package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.HelpFragment;

/**
 * Hosts the help and support form; the intent's extras are the screen's arguments.
 */
public class MyHelpActivity extends FragmentHostActivity {

    /** The ticket list's views, which the add click hides before it shows the help form. */
    public final Views binding = new Views();

    public static final class Views {
        public android.view.View contentLayout;
        public android.view.View addButton;
        public android.view.View titleText;
        public android.view.View recyclerView;
        public android.view.View fragmentContainer;
    }

    @Override
    public Fragment createFragment() {
        return new HelpFragment();
    }
}
