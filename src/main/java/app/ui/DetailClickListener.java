/*
 * Routes each click on the course detail screen by the action code fixed at construction, so one
 * listener class serves several views. No state is kept between clicks: each click reads the
 * fragment's course, bindings, dialog and view model as they stand at that moment, so those fields
 * must be set before the view can be clicked. Server work goes through the fragment's course view
 * model, with the fragment passed along to receive the answer.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.PdfViewerActivity;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Clicks of CourseDetailFragment: 0 and 1 open the demo request dialog, 2 opens the demo PDF, 3
 * sends the OTP of the demo request, 4 likes the course and 5 sends the demo request for the
 * number entered (ten digits).
 */
public final class DetailClickListener implements View.OnClickListener {
    /**
     * Only 0 to 4 have their own branches, so 5 and any other value take the default branch, the
     * phone-number demo request.
     */
    public final int action;
    public final CourseDetailFragment owner;

    public DetailClickListener(CourseDetailFragment courseDetailFragment, int action) {
        this.action = action;
        this.owner = courseDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        CourseDetailFragment fragment = this.owner;
        switch (this.action) {
            case 0:
            case 1:
                fragment.showRequestDemoDialog();
                return;
            case 2: {
                Intent intent = new Intent(fragment.requireActivity(), PdfViewerActivity.class);
                intent.putExtra("url", fragment.course.getCourseDemoPdf());
                intent.putExtra("title", fragment.course.getCourseName());
                fragment.startActivity(intent);
                return;
            }
            case 3: {
                // The OTP is read from the OTP binding's root, which holds an OtpTextView; a null
                // or empty OTP shows a toast and sends nothing.
                String otp = ((OtpTextView) fragment.otpBinding.relativeRoot).getOTP();
                if (otp == null || otp.length() == 0) {
                    Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.otp_message), Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment.courseViewModel.requestDemoVerification(fragment, fragment.course.getId(), otp);
                return;
            }
            case 4:
                fragment.courseViewModel.getUpdateLikeCount(fragment, fragment.course.getId(), "1");
                return;
            default: {
                // The number is trimmed before it is checked, so surrounding spaces do not count
                // toward its length. For example, "12345" is not empty but has length 5, so it
                // gets the ten-digit message and no request is sent.
                EditText number = (EditText) fragment.requestDemoBinding.getRoot().findViewById(R.id.number);
                String phone = number.getText().toString().trim();
                if (phone.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                } else if (phone.length() != 10) {
                    Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                } else {
                    // The dialog closes only on a number of valid length, so after a rejected
                    // entry it stays open for correction.
                    fragment.requestDemoDialog.dismiss();
                    fragment.courseViewModel.requestDemo(fragment, fragment.course.getId(), phone);
                }
            }
        }
    }
}
