/*
 * Click handler that sends a coupon discount request for the teacher detail screen. The discount
 * type is fixed at 1, and the amount is set at construction. An empty coupon field only shows
 * coupon_alert and sends nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import android.text.TextUtils;

public final class TeacherDiscountClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int discountType;
    public final int amount;

    public TeacherDiscountClickListener(TeacherDetailsActivity activity, int amount) {
        this.activity = activity;
        // Always 1, so every request carries "1" as its third field.
        this.discountType = 1;
        this.amount = amount;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(this.activity.couponEditText.getText())) {
            TeacherDetailsActivity activity = this.activity;
            Toast.makeText(activity.context, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            TeacherDetailsActivity activity = this.activity;
            // The request holds the coupon text, an empty string, "1" and the amount as text; for
            // example, amount 499 gives "499". The activity itself is passed as the first
            // argument.
            activity.discountViewModel.discount(
                    activity,
                    new DiscountRequestModel(
                            activity.couponEditText.getText().toString(), "",
                            String.valueOf(discountType), String.valueOf(amount)));
        }
    }
}
