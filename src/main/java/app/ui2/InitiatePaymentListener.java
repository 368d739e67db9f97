/*
 * Starts payment from a bottom sheet. A click dismisses the sheet and, when the order marks a test
 * pass as selected, removes the stored test pass subscription list from the helper's preferences.
 * It then asks the view model to initiate payment for the order, with the given CustomOrderView as
 * receiver. The two constructors take the same five arguments in different orders and differ only
 * in the variant they record.
 */
package app.ui2;

import android.view.View;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.course.util.MiscUtils;
import app.ui.view.CustomOrderView;

public final class InitiatePaymentListener implements View.OnClickListener {
    public final int variant;
    public final BottomSheetDialog bottomSheetDialog;
    public final CustomOrderModel orderModel;
    public final PaymentDialogHelper controller;
    public final CustomPaymentViewModel viewModel;
    public final CustomOrderView paymentListener;

    public InitiatePaymentListener(
                CustomOrderModel orderModel,
                PaymentDialogHelper controller,
                BottomSheetDialog bottomSheetDialog,
                CustomPaymentViewModel viewModel,
                CustomOrderView paymentListener
    ){
        // This constructor is selected when the order model comes first in the argument list. It
        // records variant 1, so a click clears the preference before the dismiss.
        this.variant = 1;
        this.orderModel = orderModel;
        this.controller = controller;
        this.bottomSheetDialog = bottomSheetDialog;
        this.viewModel = viewModel;
        this.paymentListener = paymentListener;
    }

    public InitiatePaymentListener(
                BottomSheetDialog bottomSheetDialog,
                CustomOrderModel orderModel,
                PaymentDialogHelper controller,
                CustomPaymentViewModel viewModel,
                CustomOrderView paymentListener
    ){
        // This constructor is selected when the sheet comes first in the argument list. It records
        // variant 0.
        this.variant = 0;
        this.bottomSheetDialog = bottomSheetDialog;
        this.orderModel = orderModel;
        this.controller = controller;
        this.viewModel = viewModel;
        this.paymentListener = paymentListener;
    }

    @Override
    public void onClick(View v) {
        // Variant 0 dismisses the sheet before clearing the test pass list, the other variant after it
        if (variant == 0) {
            bottomSheetDialog.dismiss();
            // Only the exact string "1" counts as selected; null, "0" or any other value leaves
            // the preference in place. The null check runs first so equals is never called on
            // null.
            if (orderModel.isTestPassSelected() != null && orderModel.isTestPassSelected().equals("1"))
                MiscUtils.removePreference(controller.preferences, "TESTPASS_SUBSCRIPTION_LIST");
        } else {
            if (orderModel.isTestPassSelected() != null && orderModel.isTestPassSelected().equals("1"))
                MiscUtils.removePreference(controller.preferences, "TESTPASS_SUBSCRIPTION_LIST");
            bottomSheetDialog.dismiss();
        }

        // This runs for both variants after dismissal, whether or not the preference was removed.
        viewModel.initiatePayment(paymentListener, orderModel);
    }
}
