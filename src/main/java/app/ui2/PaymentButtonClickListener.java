/*
 * Click handler for a payment button in a bottom sheet. It may clear a stored test pass
 * subscription list, then closes the sheet and asks the payment view model to create a QR code for
 * the order, with results going to the given order view. Mode 0 and every other mode run the same
 * steps, so the mode value does not change what happens.
 */
package app.ui2;

import android.view.View;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.course.util.MiscUtils;
import app.ui.view.CustomOrderView;

public final class PaymentButtonClickListener implements View.OnClickListener {

    public final CustomOrderModel orderModel;
    public final PaymentDialogHelper owner;
    public final BottomSheetDialog bottomSheet;
    public final CustomPaymentViewModel paymentViewModel;
    public final CustomOrderView paymentListener;
    public final int mode;

    public PaymentButtonClickListener(CustomOrderModel orderModel, PaymentDialogHelper owner, BottomSheetDialog bottomSheet, CustomPaymentViewModel paymentViewModel, CustomOrderView paymentListener, int mode) {
        this.mode = mode;
        this.orderModel = orderModel;
        this.owner = owner;
        this.bottomSheet = bottomSheet;
        this.paymentViewModel = paymentViewModel;
        this.paymentListener = paymentListener;
    }

    @Override
    public final void onClick(View view) {
        CustomOrderModel orderModel = this.orderModel;
        PaymentDialogHelper owner = this.owner;
        BottomSheetDialog bottomSheet = this.bottomSheet;
        CustomPaymentViewModel paymentViewModel = this.paymentViewModel;
        CustomOrderView paymentListener = this.paymentListener;

        switch (mode) {
            case 0:
                // The list is removed only when isTestPassSelected is exactly the string "1". Null
                // or any other value leaves TESTPASS_SUBSCRIPTION_LIST in the owner's preferences.
                if (orderModel.isTestPassSelected() != null && orderModel.isTestPassSelected().equals("1")) {
                    MiscUtils.removePreference(owner.preferences, "TESTPASS_SUBSCRIPTION_LIST");
                }
                // The sheet is closed before the QR code request is made, so it is dismissed
                // whatever the request's outcome.
                bottomSheet.dismiss();
                paymentViewModel.createQRCode(paymentListener, orderModel);
                break;

            default:
                if (orderModel.isTestPassSelected() != null && orderModel.isTestPassSelected().equals("1")) {
                    MiscUtils.removePreference(owner.preferences, "TESTPASS_SUBSCRIPTION_LIST");
                }
                bottomSheet.dismiss();
                paymentViewModel.createQRCode(paymentListener, orderModel);
                break;
        }
    }
}
