package com.tornevo.core.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ui.TeacherCoursesFragment;

/**
 * A teacher's paid courses (the teacher-details screen, whose course list casts its host to
 * TeacherDetailsActivity); a course opens its own detail page (CourseDetailFragment2, as TeacherDetailsActivity opens it), a bought one its contents.
 */
public class UpTeacherDetailsActivity extends TeacherDetailsActivity {

    public UpTeacherDetailsActivity activity = this;

    @Override
    public Fragment createFragment() {
        return new TeacherCoursesFragment(getIntent().getStringExtra("teacherId"));
    }

    /** A bought test series opens its subjects and titles. */
    public void openTestSeries(String id, String testSeriesId, String isPurchased) {
        Intent intent = new Intent(this, TestSeriesSubjectActivity.class);
        intent.putExtra("type", "test");
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    /** Opens the payment sheet for the selected course. */
    public void showPaymentDialog() {
        purchaseCourse(1, isBookSelected, null);
    }

    public void onCourseSelected() {
        openCourseDetails();
    }

    public void openPurchasedCourse(String courseId, String testId, String isPurchased) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }
}
