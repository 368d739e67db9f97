/*
 * Handles a tap on an offline-centre course row in one of two modes fixed at construction. Both
 * modes first log the course and hand it to the adapter's listener through showCenterCourse. Mode
 * 0 then picks one action on the adapter's activity: opening the course, showing the payment
 * dialog, or starting a book purchase. Any other mode prepares the course detail on the activity
 * and shows it either in a new CourseExploreActivity or as a fragment on the back stack.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import co.april2019.sank.R;

import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;
import timber.log.Timber;

public final class OfflineCenterClickListener implements View.OnClickListener {
    /**
     * Mode 0 runs the open-or-purchase flow; every other value runs the course-detail flow.
     */
    public final int mode;

    public final OfflineCenterCourseAdapter adapter;

    public final OfflineCenterCourseModel course;

    @Override
    public final void onClick(View view) {
        // The listener is told about the course before either flow runs, so it sees the selection
        // even when the flow ends in a dialog.
        switch (this.mode) {
            case 0: {
                OfflineCenterCourseAdapter offlineCenterCourseAdapter = this.adapter;
                OfflineCenterCourseModel offlineCenterCourseModel = this.course;
                Timber.d(offlineCenterCourseModel.toString(), new Object[0]);
                offlineCenterCourseAdapter.listener.showCenterCourse(offlineCenterCourseModel);
                // For a course flagged paid (isPaid 1), an id found in the adapter's purchasedIds
                // leads to the payment dialog and any other id opens the course with its test
                // series id.
                if (offlineCenterCourseModel.getIsPaid() == 1) {
                    if (offlineCenterCourseAdapter.purchasedIds.contains(offlineCenterCourseModel.getId())) {
                        // Integer.parseInt needs a numeric course id; a non-numeric one throws
                        // NumberFormatException before any dialog is shown.
                        offlineCenterCourseAdapter.activity.showPaymentDialog(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterCourseAdapter.activity, 0);
                    } else {
                        offlineCenterCourseAdapter.activity.openCourse(offlineCenterCourseModel.getId(), offlineCenterCourseModel.getTestSeriesId());
                    }
                } else if (offlineCenterCourseModel.getBookId() == null || Integer.parseInt(offlineCenterCourseModel.getBookId()) <= 0 || offlineCenterCourseModel.getBook() == null) {
                    // For a course not flagged paid, the payment dialog is used unless the course
                    // has a book: bookId present, parsing to more than 0, and a book object set.
                    // For example bookId "0" or a null book gives the dialog, and bookId "12" with
                    // a book gives the book purchase.
                    offlineCenterCourseAdapter.activity.showPaymentDialog(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, offlineCenterCourseAdapter.activity, 0);
                } else {
                    offlineCenterCourseAdapter.activity.showBookPurchase(offlineCenterCourseModel);
                }
                return;
            }
            default: {
                OfflineCenterCourseAdapter offlineCenterCourseAdapter = this.adapter;
                OfflineCenterCourseModel offlineCenterCourseModel = this.course;
                Timber.d(offlineCenterCourseModel.toString(), new Object[0]);
                offlineCenterCourseAdapter.listener.showCenterCourse(offlineCenterCourseModel);
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = offlineCenterCourseAdapter.activity;
                // The detail is prepared before either display path, so both the new activity and
                // the fragment show the course just passed to the listener.
                offlineCenterCoursesActivity.prepareCourseDetail();
                // exploreInNewActivity chooses between launching CourseExploreActivity and adding
                // the detail fragment inside this activity.
                if (offlineCenterCoursesActivity.exploreInNewActivity) {
                    Intent intent = new Intent(offlineCenterCoursesActivity.context, CourseExploreActivity.class);
                    offlineCenterCoursesActivity.context.startActivity(intent);
                    return;
                }
                // Show the course details as a fragment on the back stack.
                offlineCenterCoursesActivity.fragmentTransaction = offlineCenterCoursesActivity.fragmentManager.beginTransaction();
                // The transaction is kept in the activity's field; it is added under the tag
                // "COURSE_DETAIL" into offlineCenterFragmentLayout.
                offlineCenterCoursesActivity.fragmentTransaction.add(R.id.offlineCenterFragmentLayout, offlineCenterCoursesActivity.courseDetailFragment, "COURSE_DETAIL");
                // Putting it on the back stack makes Back remove the detail fragment and return to
                // the list instead of leaving the activity.
                offlineCenterCoursesActivity.fragmentTransaction.addToBackStack("COURSE_DETAIL");
                offlineCenterCoursesActivity.fragmentTransaction.commit();
                return;
            }
        }
    }

    /**
     * Captures the adapter, the row's course and the mode; nothing is read from them until the
     * click.
     */
    public OfflineCenterClickListener(OfflineCenterCourseAdapter adapter, OfflineCenterCourseModel course, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.course = course;
    }
}
