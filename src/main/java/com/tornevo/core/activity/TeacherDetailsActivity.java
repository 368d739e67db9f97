package com.tornevo.core.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ui.CourseDetailFragment2;
import app.ui.TeacherCoursesFragment;

/**
 * A teacher's paid courses, sold from here.
 */
public class TeacherDetailsActivity extends CourseHostActivity {

    public TeacherDetailsActivity activityInstance = this;

    @Override
    public Fragment createFragment() {
        return new TeacherCoursesFragment(getIntent().getStringExtra("teacherId"));
    }

    /** A course row's View details opens the teacher course's own detail page (the row keeps it as the selected teacher course). */
    @Override
    public void openCourseDetails() {
        openFragment(new CourseDetailFragment2(true));
    }

    /** A bought course opens its contents. */
    public void openCourse(String courseId, String testSeriesId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }
}
