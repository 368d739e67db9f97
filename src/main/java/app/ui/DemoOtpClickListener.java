/*
 * Submit handler for a GoogleDriveCourseDetailFragment's demo OTP. On click it sends the course id
 * and the code typed in the OTP view to requestDemoVerification, with the fragment's self field as
 * the callback.
 */
package app.ui;

import android.view.View;

public final class DemoOtpClickListener implements View.OnClickListener {
    public final GoogleDriveCourseDetailFragment owner;

    public DemoOtpClickListener(GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment) {
        this.owner = googleDriveCourseDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment = this.owner;
        googleDriveCourseDetailFragment.courseViewModel.requestDemoVerification(googleDriveCourseDetailFragment.self, googleDriveCourseDetailFragment.courseModel.getId(), this.owner.otpView.getOTP());
    }
}
