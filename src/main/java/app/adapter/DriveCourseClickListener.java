package app.adapter;

import android.view.View;

import com.tornevo.core.model.GoogleDriveCourseModel;

import timber.log.Timber;

public final class DriveCourseClickListener implements View.OnClickListener {
    public final GoogleDriveCourseFragment parentFragment;
    public final GoogleDriveCourseModel model;

    /**
     * isPaid is turned into a string so it matches "1" whatever its type. A null becomes "null"
     * and is treated as not paid.
     */
    public @Override final void onClick(final View view) {
        if ("1".equals(String.valueOf(this.model.getIsPaid()))) {
            // Paid courses open directly with "0", in the drive or live fragment depending on
            // liveMode.
            if (!this.parentFragment.liveMode) {
                this.parentFragment.driveFragment.openPaidCourse(this.model.getId(), "0");
            } else {
                this.parentFragment.liveFragment.openPaidLiveCourse(this.model.getId(), "0");
            }
        } else {
            Timber.d(this.model.toString());
            // Free courses are reported to the listener first, then the matching fragment is told
            // a course was selected.
            this.parentFragment.listener.selectDriveCourse(this.model);
            if (!this.parentFragment.liveMode) {
                this.parentFragment.driveFragment.onCourseSelected();
            } else {
                this.parentFragment.liveFragment.onLiveCourseSelected();
            }
        }
    }

    public DriveCourseClickListener(final GoogleDriveCourseFragment parentFragment, final GoogleDriveCourseModel model) {
        this.parentFragment = parentFragment;
        this.model = model;
    }
}
