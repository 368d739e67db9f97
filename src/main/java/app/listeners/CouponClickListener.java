package app.listeners;

import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.CourseHostActivity;
import com.tornevo.core.model.DiscountRequestModel;

/**
 * "Submit" of the coupon field on a course screen's payment sheet: checks the typed coupon for the
 * item with the server. kind tells the screens apart (1 drive courses, 3 teacher details).
 */
public final class CouponClickListener implements View.OnClickListener {
    public final CourseHostActivity activity;
    public final int itemType;
    public final int itemId;
    public final int kind;

    public CouponClickListener(CourseHostActivity activity, int itemType, int itemId, int kind) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String code = activity.couponText.getText().toString();
        if (code.isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.discountViewModel.discount(activity, new DiscountRequestModel(code, "", String.valueOf(itemType), String.valueOf(itemId)));
    }
}
