package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.CourseCategoryFragment;

/**
 * Hosts the Google-Drive course catalogue; the intent's extras are the screen's arguments.
 */
public class GoogleDriveCourseActivity extends CourseHostActivity {

    @Override
    public Fragment createFragment() {
        return new CourseCategoryFragment();
    }

    /** A bought course opens its contents. */
    public void openCourse(String courseId, String testSeriesId) {
        android.content.Intent intent = new android.content.Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }
}
