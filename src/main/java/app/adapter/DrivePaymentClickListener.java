package app.adapter;

import android.view.View;

import com.tornevo.core.activity.CourseHostActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.GoogleDriveCourseModel;

/**
 * The "pay online" button of a Google Drive course's payment sheet. The sheet is on the drive
 * course screen (mode 0) or on the teacher details screen (mode 1); either closes it and starts
 * the order for the course (item type 6) on that screen.
 */
public final class DrivePaymentClickListener implements View.OnClickListener {
    public final CourseHostActivity host;
    public final int courseId;
    public final String title;
    public final GoogleDriveCourseModel course;
    public final GoogleDriveCourseActivity driveActivity;
    public final int mode;

    public DrivePaymentClickListener(CourseHostActivity host, int courseId, String title, GoogleDriveCourseModel course, GoogleDriveCourseActivity driveActivity, int mode) {
        this.host = host;
        this.courseId = courseId;
        this.title = title;
        this.course = course;
        this.driveActivity = driveActivity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        host.paymentsDialog.dismiss();
        host.customPaymentViewModel.initiatePayment(host, new CustomOrderModel(courseId, "", host.itemType, "", "0", "0", title, "0"));
    }
}
