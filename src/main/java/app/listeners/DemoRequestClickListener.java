/*
 * Serves as one click handler for several controls on a course slider screen, with the kind given
 * at construction picking the action. The actions are closing the activity's dialog, opening a
 * demo-request dialog, opening the course's test series, submitting a demo request, or, for any
 * other kind, applying a coupon. Kind 1 builds the dialog, stores its views on the activity and
 * attaches a kind 3 listener to its submit button. Kind 3 therefore relies on phoneNumberInput and
 * demoDialog having been set by kind 1. All state read and written lives on the activity.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import co.april2019.sank.R;

import app.course.util.MiscUtils;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;
import android.text.TextUtils;

public final class DemoRequestClickListener implements View.OnClickListener {

    public final int kind;
    public final FitAppSliderCourseActivity activity;

    public DemoRequestClickListener(final FitAppSliderCourseActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                this.activity.dialog.dismiss();
                break;
            }

            case 1: {
                // Without a course id no demo can be requested, so only an error toast appears and
                // no dialog is built.
                if(activity.courseModel.getId()==null) Toast.makeText(activity,activity.getString(R.string.error_request_demo),Toast.LENGTH_SHORT).show();
                else{
                    activity.demoDialog=new Dialog(activity);
                    activity.demoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // A transparent window background lets the dialog layout's own background show
                    // without the default frame.
                    activity.demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    activity.demoDialog.setContentView(R.layout.dialog_request_demo);
                    // These views are kept on the activity so the kind 3 listener can read the
                    // entered number later.
                    activity.phoneNumberInput=activity.demoDialog.findViewById(R.id.number);
                    activity.submitRequestButton=activity.demoDialog.findViewById(R.id.submit_request);
                    activity.cancelRequestButton=activity.demoDialog.findViewById(R.id.cancel_request);
                    activity.demoDialog.show();
                    // Cancel is handled by SliderCourseClickListener kind 2, not by this class.
                    activity.cancelRequestButton.setOnClickListener(new SliderCourseClickListener(activity,2));
                    activity.submitRequestButton.setOnClickListener(new DemoRequestClickListener(activity,3));
                }
                break;
            }

            case 2: {
                activity.openTestSeries(activity.courseModel.getId(), activity.courseModel.getTest_series_id(), activity.courseModel.getIsPaid());
                break;
            }

            case 3: {
                // Empty input, exactly 10 characters as counted by MiscUtils.getTextLength, and
                // anything else each give a different result; "98765" shows the 10-digit toast and
                // leaves the dialog open.
                if (TextUtils.isEmpty(activity.phoneNumberInput.getText())) Toast.makeText(activity.context, activity.context.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                else if (MiscUtils.getTextLength(activity.phoneNumberInput) == 10) {
                    // The dialog closes before the request is sent; the outcome arrives through
                    // activity.requestCallback.
                    activity.demoDialog.dismiss();
                    activity.courseViewModel.requestDemo(activity.requestCallback, activity.courseModel.getId(), activity.phoneNumberInput.getText().toString());
                } else Toast.makeText(activity.context, activity.context.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                break;
            }

            default: {
                // An empty coupon code only shows a toast; otherwise a discount request is built
                // from the code, an empty string, "1" and the course id.
                if (TextUtils.isEmpty(activity.couponBinding.couponCode.getText())) Toast.makeText(activity.context, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                else activity.discountViewModel.discount(activity.context, new DiscountRequestModel(activity.couponBinding.couponCode.getText().toString(), "", "1", activity.courseModel.getId()));
                break;
            }
        }
    }
}
