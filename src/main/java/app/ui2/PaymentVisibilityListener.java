/*
 * Reveals the coupon entry area of the payment dialog by making its coupon layout visible. Nothing
 * here hides the layout again or changes any other view.
 */
package app.ui2;

import android.view.View;

import app.ui.binding.PaymentsDialogBinding;

public final class PaymentVisibilityListener implements View.OnClickListener {
    public final int variant;
    public final PaymentsDialogBinding paymentsBinding;

    public PaymentVisibilityListener(PaymentsDialogBinding paymentsBinding, int variant) {
        this.variant = variant;
        this.paymentsBinding = paymentsBinding;
    }

    @Override
    public void onClick(View v) {
        // Every variant shows the coupon layout
        paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
    }
}
