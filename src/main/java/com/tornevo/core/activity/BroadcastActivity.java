package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.BroadcastChatFragment;

/**
 * Hosts the teacher's broadcast chat; the intent's extras are the screen's arguments.
 */
public class BroadcastActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new BroadcastChatFragment();
    }
}
