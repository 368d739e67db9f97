package app.ui;

import android.view.View;

import base.BaseFragment;

import com.tornevo.core.model.CourseModel;

/**
 * The like block of a course screen: likes the course for the user (item type "10"); the screen
 * shows the new count when the server answers (showMessage).
 */
public final class LikeClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final CourseModel course;

    public LikeClickListener(BaseFragment fragment, CourseModel course) {
        this.fragment = fragment;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        fragment.dashboardViewModel.getUpdateLikeCount(fragment, course.getId(), "10");
    }
}
