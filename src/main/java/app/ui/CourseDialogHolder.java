package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.ui.view.DiscountView2;

import base.BaseFragment;

/**
 * A course's coupon dialog: the typed coupon is sent for the course, and the discount comes back to
 * discountListener (DiscountDialogClickListener).
 */
public class CourseDialogHolder extends BaseFragment {
    public CourseModel course;
    public Dialog dialog;
    public EditText couponInput;
    public PaymentViewModel viewModel;
    public DiscountView2 discountListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        viewModel = paymentViewModel;
    }
}
