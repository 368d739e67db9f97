/*
 * Opens the expanded view of one doubt, read as JSON from the SELECTED_DOUBT preference and passed
 * to CustomDoubtExpandedFragment under the "doubt" argument.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.course.util.CourseUtils;
import app.ui.CustomDoubtExpandedFragment;

import com.google.gson.Gson;
import com.tornevo.core.model.DoubtListDataModel;

/**
 * One doubt with its comments: the doubt is the one saved as SELECTED_DOUBT.
 */
public class DoubtCommentActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        // With nothing saved, Gson returns null for the null string, so the fragment gets a null
        // doubt.
        DoubtListDataModel doubt = new Gson().fromJson(CourseUtils.getPrefs(this).getString("SELECTED_DOUBT", null), DoubtListDataModel.class);
        Bundle args = new Bundle();
        args.putSerializable("doubt", doubt);
        Fragment fragment = new CustomDoubtExpandedFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
