/*
 * Click handler shared by two purchase screens, where mode decides which activity type the host is
 * cast to. Mode 0 closes the course payment dialog and starts the payment call with the two stored
 * integers. Any other mode checks the coupon field and sends a discount request carrying the
 * coupon text and the same two integers as strings. The host must be the activity type that
 * matches the mode, or the cast throws ClassCastException.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import android.text.TextUtils;

public final class DiscountClickListener implements View.OnClickListener {
    public final int mode;
    public final PurchaseActivity host;
    public final int firstValue;
    public final int secondValue;

    public DiscountClickListener(PurchaseActivity host, int firstValue, int secondValue, int mode) {
        this.mode = mode;
        this.host = host;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.host;
                int firstValue = this.firstValue;
                int secondValue = this.secondValue;
                fitAppSliderCourseActivity.paymentDialog.dismiss();
                // The payment call gets a fixed 0 as its third argument, then the stored values in
                // construction order.
                fitAppSliderCourseActivity.paymentViewModel.callPaymentApi(fitAppSliderCourseActivity.activity, fitAppSliderCourseActivity.selectedCourse, 0, firstValue, secondValue);
                break;
            default:
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) this.host;
                int firstValue1 = this.firstValue;
                int secondValue1 = this.secondValue;
                // An empty or null coupon field only shows the coupon_alert message; no request is
                // sent.
                if (TextUtils.isEmpty(upTeacherDetailsActivity.couponEditText.getText())) {
                    Toast.makeText(upTeacherDetailsActivity.context, upTeacherDetailsActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // The request's second field is an empty string, and the ints are turned into
                    // text with String.valueOf, so 5 becomes "5".
                    upTeacherDetailsActivity.discountViewModel.discount(upTeacherDetailsActivity.context, new DiscountRequestModel(upTeacherDetailsActivity.couponEditText.getText().toString(), "", String.valueOf(firstValue1), String.valueOf(secondValue1)));
                }
                break;
        }
    }
}
