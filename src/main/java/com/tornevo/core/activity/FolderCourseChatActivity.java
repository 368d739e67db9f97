package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.FolderCourseChatRoomsFragment;

/**
 * A course's chat rooms (extras courseId, isFolder, roomId).
 */
public class FolderCourseChatActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        args.putString("courseid", getIntent().getStringExtra("courseId"));
        Fragment fragment = new FolderCourseChatRoomsFragment().newInstance(getIntent().getBooleanExtra("isFolder", false));
        fragment.setArguments(args);
        return fragment;
    }
}
