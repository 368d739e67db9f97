package app.ui.view;

import com.tornevo.core.model.GoogleDriveCourseModel;

/** A course detail screen that holds a coupon sheet. */
public interface CourseDetailCallbacks extends BaseAppView {
    void dismissCouponDialog();

    /** The course picked in the list, which the screen shows and sells. */
    void showDriveCourse(GoogleDriveCourseModel course);
}
