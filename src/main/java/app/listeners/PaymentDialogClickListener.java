/*
 * Each branch works on the activity's current order. Kinds 0 and 1 dismiss the payment sheet
 * before starting their payment. Any kind other than 0 or 1 takes the coupon branch.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;

/**
 * The payment sheet of the order form (PaymentFormActivity): kind 0 pays by QR code, kind 1 pays
 * in instalments (BharatX), kind 2 applies the typed coupon to the order.
 */
public final class PaymentDialogClickListener implements View.OnClickListener {
    public final PaymentFormActivity activity;
    public final int kind;

    public PaymentDialogClickListener(PaymentFormActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CustomOrderModel order = activity.customOrderModel;
        switch (kind) {
            case 0:
                activity.paymentDialog.dismiss();
                activity.customPaymentViewModel.createQRCode(activity, order);
                return;
            case 1: {
                activity.paymentDialog.dismiss();
                DiscountModel discount = activity.discountViewModel.getSelectedDiscountModel();
                // With no selected discount, or one without a code, the payment starts with an
                // empty coupon code.
                String couponCode = discount != null && discount.getCouponCode() != null ? discount.getCouponCode() : "";
                // The price string is parsed and cast to long, dropping any fraction: "499.99"
                // becomes 499.
                long amount = (long) Double.parseDouble(order.getPrice());
                activity.bharatXViewModel.initiatePayment(activity, amount, order.getItemType(), order.getItemId(), couponCode);
                return;
            }
            default: {
                String code = activity.paymentsBinding.couponInput.getText().toString().trim();
                // Empty or whitespace-only input shows the coupon alert and sends no request.
                if (code.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request carries the trimmed code, an empty second field, and the order's
                // item type and id as strings.
                activity.paymentViewModel.discount(activity, new DiscountRequestModel(code, "", String.valueOf(order.getItemType()), String.valueOf(order.getItemId())));
            }
        }
    }
}
