/*
 * Handles clicks for a GoogleDriveCourseDetailFragment, with the int kind picking the action: kind
 * 0 closes the fragment's demo dialog, and every other kind closes its bottom sheet and starts a
 * payment call for the fragment's course.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final GoogleDriveCourseDetailFragment owner;

    public ActionClickListener(GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment, int kind) {
        this.kind = kind;
        this.owner = googleDriveCourseDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind other than 0 falls to default, so kind 1 and kind 5 both start the payment
        // call.
        switch (this.kind) {
            case 0:
                this.owner.demoDialog.dismiss();
                return;
            default:
                GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment = this.owner;
                googleDriveCourseDetailFragment.bottomSheet.dismiss();
                googleDriveCourseDetailFragment.courseViewModel.callPaymentApi(googleDriveCourseDetailFragment.self, googleDriveCourseDetailFragment.courseModel, 0, 0, 0);
                return;
        }
    }
}
