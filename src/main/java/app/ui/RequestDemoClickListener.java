/*
 * Handles clicks on a course detail screen, with mode choosing the action on the shared
 * CourseDetailFragment2: 0 opens a request-demo dialog, 1 closes it, 2 shows the coupon input, and
 * any other value closes the bottom sheet and calls the payment API.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import co.april2019.sank.R;
public final class RequestDemoClickListener implements View.OnClickListener {
    public final int mode;
    public final CourseDetailFragment2 owner;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                CourseDetailFragment2 fragment = owner;

                ColorDrawable color = new ColorDrawable(Color.TRANSPARENT);
                // A new dialog is built on each click and stored in the fragment, where mode 1
                // later dismisses it, so mode 1 needs mode 0 to have run first; the content view
                // must be set before the findViewById calls, which otherwise return null.
                fragment.demoDialog = new Dialog(fragment.mainActivity);
                fragment.demoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                fragment.demoDialog.getWindow().setBackgroundDrawable(color);
                fragment.demoDialog.setContentView(R.layout.dialog_request_demo);
                fragment.otpEditText = (EditText) fragment.demoDialog.findViewById(R.id.number);
                fragment.demoSubmitButton = (Button) fragment.demoDialog.findViewById(R.id.submit_request);
                fragment.demoCancelButton = (Button) fragment.demoDialog.findViewById(R.id.cancel_request);
                fragment.demoDialog.show();
                fragment.demoCancelButton.setOnClickListener(new RequestDemoClickListener(fragment, 1));
                // Cancel reuses this class with mode 1, while submit goes to PaymentClickListener.
                fragment.demoSubmitButton.setOnClickListener(new PaymentClickListener(fragment, 1));
                break;
            }
            case 1: {
                CourseDetailFragment2 fragment = owner;

                fragment.demoDialog.dismiss();
                break;
            }
            case 2: {
                CourseDetailFragment2 fragment = owner;

                fragment.couponInputLayout.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                CourseDetailFragment2 fragment = owner;

                fragment.bottomSheetDialog.dismiss();
                fragment.courseViewModel.callPaymentApi(fragment.selfFragment, fragment.teacherPaidCourse, 0, 0, 0);
                break;
            }
        }
    }

    public RequestDemoClickListener(CourseDetailFragment2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
