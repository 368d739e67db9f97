/*
 * Handles a tap on the coupon apply control. If the fragment's coupon input is blank, it shows a
 * short toast. Otherwise it builds a DiscountRequestModel from the typed code, an empty string,
 * "6" and the course id. It passes that request to the fragment's payment view model, with the
 * fragment's self reference as the callback target.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.model.DiscountRequestModel;

public final class CouponApplyListener implements View.OnClickListener {
    public final GoogleDriveCourseDetailFragment fragment;

    public CouponApplyListener(GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment) {
        this.fragment = googleDriveCourseDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // The check uses isEmpty on the raw text, so a code made only of spaces passes and is sent
        // as the coupon.
        if (this.fragment.couponInput.getText().toString().isEmpty()) {
            Toast.makeText(this.fragment.requireActivity(), this.fragment.requireActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment = this.fragment;
        googleDriveCourseDetailFragment.paymentViewModel2.discount(googleDriveCourseDetailFragment.self, new DiscountRequestModel(googleDriveCourseDetailFragment.couponInput.getText().toString(), "", "6", this.fragment.courseModel.getId()));
    }
}
