/*
 * Handles taps on the payment form's buttons, reading all state from the one activity passed in.
 * Action 0 closes the payment dialog and starts a payment for the current order through the custom
 * payment view model. Action 1 closes it and starts a payment through a second view model with the
 * price, item type, item id and entered coupon. Any other action applies the typed coupon by
 * sending a discount request. An unset late-initialised paymentDialog or paymentsBinding raises
 * UninitializedPropertyAccessException, and a null customOrderModel fails the Kotlin not-null
 * check, so the activity must build these first.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.PaymentsDialogBinding;
import app.course.util.MiscUtils;
import kotlin.text.StringsKt;

public final class PaymentFormClickListener implements View.OnClickListener {
    public final int action;
    public final PaymentFormActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PaymentFormActivity paymentFormActivity = this.activity;
                Intrinsics.checkNotNullParameter(paymentFormActivity, "this$0");
                Dialog appDialog = paymentFormActivity.paymentDialog;
                // Dismisses the dialog before the payment call, so it is closed whatever that call
                // then does.
                if (appDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                appDialog.dismiss();
                CustomPaymentViewModel customPaymentViewModel = paymentFormActivity.customPaymentViewModel;
                CustomOrderModel customOrderModel = paymentFormActivity.customOrderModel;
                Intrinsics.checkNotNull(customOrderModel);
                customPaymentViewModel.initiatePayment(paymentFormActivity, customOrderModel);
                return;
            case 1:
                PaymentFormActivity paymentFormActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(paymentFormActivity2, "this$0");
                Dialog appDialog2 = paymentFormActivity2.paymentDialog;
                if (appDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                appDialog2.dismiss();
                BharatXViewModel bharatXViewModel = paymentFormActivity2.bharatXViewModel;
                PaymentViewModel paymentViewModel = paymentFormActivity2.paymentViewModel;
                CustomOrderModel customOrderModel2 = paymentFormActivity2.customOrderModel;
                Intrinsics.checkNotNull(customOrderModel2);
                // Removes the literal text "EMI - " from the order price before conversion, so
                // "EMI - 499" becomes "499"; a price without that text passes unchanged.
                String transactionPrice = paymentViewModel.getTransactionPrice(StringsKt.replace(customOrderModel2.getPrice(), "EMI - ", "", false));
                Intrinsics.checkNotNullExpressionValue(transactionPrice, "getTransactionPrice(...)");
                // Long.parseLong throws NumberFormatException when the converted price is not a
                // plain integer string, and no payment call is made in that case.
                long parseLong = Long.parseLong(transactionPrice);
                CustomOrderModel customOrderModel3 = paymentFormActivity2.customOrderModel;
                Intrinsics.checkNotNull(customOrderModel3);
                int itemType = customOrderModel3.getItemType();
                CustomOrderModel customOrderModel4 = paymentFormActivity2.customOrderModel;
                Intrinsics.checkNotNull(customOrderModel4);
                int itemId = customOrderModel4.getItemId();
                PaymentsDialogBinding paymentsDialogBinding = paymentFormActivity2.paymentsBinding;
                if (paymentsDialogBinding != null) {
                    // Sends the coupon text as typed, whether or not it is empty.
                    bharatXViewModel.initiatePayment(paymentFormActivity2, parseLong, itemType, itemId, paymentsDialogBinding.couponInput.getText().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            default:
                PaymentFormActivity paymentFormActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(paymentFormActivity3, "this$0");
                PaymentsDialogBinding paymentsDialogBinding2 = paymentFormActivity3.paymentsBinding;
                if (paymentsDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                } else if (MiscUtils.getTextLength(paymentsDialogBinding2.couponInput) == 0) {
                    Toast.makeText(paymentFormActivity3, paymentFormActivity3.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    PaymentViewModel paymentViewModel2 = paymentFormActivity3.paymentViewModel;
                    PaymentsDialogBinding paymentsDialogBinding3 = paymentFormActivity3.paymentsBinding;
                    if (paymentsDialogBinding3 != null) {
                        String couponCode = paymentsDialogBinding3.couponInput.getText().toString();
                        CustomOrderModel customOrderModel5 = paymentFormActivity3.customOrderModel;
                        Intrinsics.checkNotNull(customOrderModel5);
                        String valueOf = String.valueOf(customOrderModel5.getItemType());
                        CustomOrderModel customOrderModel6 = paymentFormActivity3.customOrderModel;
                        Intrinsics.checkNotNull(customOrderModel6);
                        // Builds a request with the coupon, an empty second value, and the order's
                        // item type and item id as decimal strings. For example, type 2 and id 57
                        // become "2" and "57".
                        paymentViewModel2.discount(paymentFormActivity3, new DiscountRequestModel(couponCode, "", valueOf, String.valueOf(customOrderModel6.getItemId())));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
        }
    }

    public PaymentFormClickListener(PaymentFormActivity paymentFormActivity, int i) {
        this.action = i;
        this.activity = paymentFormActivity;
    }
}
