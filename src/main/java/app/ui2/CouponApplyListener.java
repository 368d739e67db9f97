/*
 * Handles the coupon apply button in the payment dialog. It reads the coupon field from the dialog
 * binding. If the field is empty it shows a short toast using the helper's context and resources.
 * Otherwise it builds a discount request and gives it to the view model, naming the DiscountView2
 * as the receiver of the result.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.course.util.MiscUtils;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.DiscountView2;

public final class CouponApplyListener implements View.OnClickListener {
    public final int variant;
    public final PaymentsDialogBinding paymentsBinding;
    public final PaymentDialogHelper controller;
    public final CustomPaymentViewModel viewModel;
    public final DiscountView2 discountListener;
    public final DialogPaymentModel dialogPaymentModel;

    public CouponApplyListener(
            PaymentsDialogBinding paymentsBinding,
            PaymentDialogHelper controller,
            CustomPaymentViewModel viewModel,
            DiscountView2 discountListener,
            DialogPaymentModel dialogPaymentModel,
            int variant
    ) {
        this.variant = variant;
        this.paymentsBinding = paymentsBinding;
        this.controller = controller;
        this.viewModel = viewModel;
        this.discountListener = discountListener;
        this.dialogPaymentModel = dialogPaymentModel;
    }

    @Override
    public void onClick(View v) {
        // Every variant applies the typed coupon
        if (MiscUtils.getTextLength(paymentsBinding.couponText) == 0) {
            Toast.makeText(
                    controller.context,
                    controller.context.getResources().getString(R.string.coupon_alert),
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            // The view model is the only party told about the request; this listener keeps no
            // state from it, so each click sends a new request.
            viewModel.applyDiscount(
                    discountListener,
                    new DiscountRequestModel(
                            paymentsBinding.couponText.getText().toString(),
                            "",
                            String.valueOf(dialogPaymentModel.getItemType().getKey()),
                            dialogPaymentModel.getItemId()
                    )
            );
        }
    }
}
