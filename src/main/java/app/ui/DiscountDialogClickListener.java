/*
 * Handles clicks in a course discount dialog, with one behaviour per type code given to the
 * constructor. Type 0 submits the typed coupon through the holder's view model, and any other type
 * closes the dialog.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.model.DiscountRequestModel;

public final class DiscountDialogClickListener implements View.OnClickListener {
    public final int type;
    public final CourseDialogHolder fragment;

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                CourseDialogHolder fragment = this.fragment;
                // An empty coupon field shows the coupon alert toast and sends no request.
                if (fragment.couponInput.getText().toString().isEmpty()) {
                    Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request carries the coupon text, an empty string, "1" and the course id, and
                // the holder's discount listener receives the result.
                fragment.viewModel.discount(fragment.discountListener, new DiscountRequestModel(fragment.couponInput.getText().toString(), "", "1", fragment.course.getId()));
                return;
            }
            default:
                this.fragment.dialog.dismiss();
                return;
        }
    }

    public DiscountDialogClickListener(CourseDialogHolder fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
