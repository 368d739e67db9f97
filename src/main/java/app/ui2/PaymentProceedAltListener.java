/*
 * Moves on from one bottom sheet to the test pass payment dialog. It holds every object the next
 * dialog needs. On click it dismisses the current sheet and passes those objects to the helper's
 * showTestPassPaymentDialog with a trailing flag of true. It differs from PaymentProceedListener
 * only in that flag; what the flag changes is decided by the helper.
 */
package app.ui2;

import android.view.View;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.CustomOrderView;
import app.ui.view.DiscountView2;

public final class PaymentProceedAltListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheetDialog;
    public final PaymentDialogHelper controller;
    public final CustomPaymentViewModel viewModel;
    public final CustomOrderModel orderModel;
    public final StoreOrderModel storeOrder;
    public final PaymentDetailsModel paymentDetails;
    public final DialogPaymentModel dialogPaymentModel;
    public final PaymentsDialogBinding paymentsBinding;
    public final DiscountView2 discountListener;
    public final CustomOrderView paymentListener;

    /**
     * Fields are stored as given. The objects from the view model onward are forwarded in this
     * same order, and the sheet and controller are used only by this listener.
     */
    public PaymentProceedAltListener(
            BottomSheetDialog bottomSheetDialog,
            PaymentDialogHelper controller,
            CustomPaymentViewModel viewModel,
            CustomOrderModel orderModel,
            StoreOrderModel storeOrder,
            PaymentDetailsModel paymentDetails,
            DialogPaymentModel dialogPaymentModel,
            PaymentsDialogBinding paymentsBinding,
            DiscountView2 discountListener,
            CustomOrderView paymentListener
    ) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.controller = controller;
        this.viewModel = viewModel;
        this.orderModel = orderModel;
        this.storeOrder = storeOrder;
        this.paymentDetails = paymentDetails;
        this.dialogPaymentModel = dialogPaymentModel;
        this.paymentsBinding = paymentsBinding;
        this.discountListener = discountListener;
        this.paymentListener = paymentListener;
    }

    @Override
    public void onClick(View v) {
        // The current sheet is dismissed before the helper is asked to open the next dialog, so
        // this sheet is already closing when the new one appears.
        bottomSheetDialog.dismiss();
        // The trailing true is the only argument that differs from the same call in
        // PaymentProceedListener, which passes false.
        controller.showTestPassPaymentDialog(
                viewModel,
                orderModel,
                storeOrder,
                paymentDetails,
                dialogPaymentModel,
                paymentsBinding,
                discountListener,
                paymentListener,
                true
        );
    }
}
