/*
 * Hosts ProfileFragment and passes it R.id.layout as its "container" argument. Loads the app's
 * shared preferences when the activity is created.
 */
package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.course.util.CourseUtils;
import app.ui.ProfileFragment;

import co.april2019.sank.R;

/**
 * Hosts the profile and settings screen; tapCount counts the taps on the version row.
 */
public class SettingActivity extends FragmentHostActivity {

    public SharedPreferences sharedPreferences;
    public int tapCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = CourseUtils.getPrefs(this);
    }

    @Override
    public Fragment createFragment() {
        Bundle args = new Bundle();
        args.putInt("container", R.id.layout);
        Fragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
