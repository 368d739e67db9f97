package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.BroadcastChatFragment;

/**
 * The chat with the institute (extra is_notification when opened from a message): the broadcast
 * chat screen.
 */
public class AdminUserChatActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new BroadcastChatFragment();
    }
}
