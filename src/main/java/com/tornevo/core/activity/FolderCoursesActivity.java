package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.FolderCourseFragment;

import com.tornevo.core.model.CustomOrderModel;

/**
 * Hosts all folder courses; the intent's extras are the screen's arguments.
 */
public class FolderCoursesActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new FolderCourseFragment();
    }

    /** A custom order from the folder-course screen goes to checkout. */
    public void placeCustomOrder(FragmentActivity activity, CustomOrderModel order) {
        openCustomOrder(activity, order);
    }
}
