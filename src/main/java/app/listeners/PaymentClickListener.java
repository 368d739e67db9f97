/*
 * Handles the clicks of a payment form screen and of the bottom sheet it builds, chosen by an
 * action code. Code 0 validates the address form and opens the sheet. Code 1 closes the sheet and
 * starts payment for the order, code 2 is attached to the billing button, and any other code
 * reveals the coupon entry. Branch 0 creates the sheet and its binding and stores both on the
 * activity, then attaches new instances of this class (codes 1, 2 and 3) and of
 * PaymentDialogClickListener to the sheet's buttons, so those later clicks find the sheet already
 * set. All shared state lives on the activity: the form binding, the selected state, the order
 * model and the view models.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.course.util.CourseUtils;
import app.course.util.ValidationUtils;
import app.ui.binding.ChatBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.ui2.AppConfig;

import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentClickListener implements View.OnClickListener {
    public final int action;

    public final PaymentFormActivity activity;

    @Override
    public final void onClick(View view) {
        // Set only by the validation chain below. It is true only when every field passed, and
        // only then may the sheet be built.
        boolean isPayButtonClicked;
        switch (this.action) {
            case 0:
                PaymentFormActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The fields are checked in a fixed order (name, phone, address, city, state,
                // pincode), and only the first one that fails gets a toast. A null binding throws
                // UninitializedPropertyAccessException naming the property. The same check comes
                // before every later read of binding, paymentsBinding and paymentDialog.
                ChatBinding chatBinding = activity.binding;
                if (chatBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Validate the address form before opening the payment sheet
                if (!ValidationUtils.isValidText(StringsKt.trim(chatBinding.nameInput.getText().toString()).toString())) {
                    Toast.makeText(activity, "Invalid Name", Toast.LENGTH_SHORT).show();
                    isPayButtonClicked = false;
                }
                else {
                    ChatBinding chatBinding2 = activity.binding;
                    if (chatBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Every input is trimmed before it reaches ValidationUtils, so spaces at
                    // either end never cause a failure.
                    if (!ValidationUtils.isValidPhone(StringsKt.trim(chatBinding2.phoneInput.getText().toString()).toString())) {
                        Toast.makeText(activity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                        isPayButtonClicked = false;
                    }
                    else {
                        ChatBinding chatBinding3 = activity.binding;
                        if (chatBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (!ValidationUtils.isValidText(StringsKt.trim(chatBinding3.addressInput.getText().toString()).toString())) {
                            Toast.makeText(activity, "Invalid Address", Toast.LENGTH_SHORT).show();
                            isPayButtonClicked = false;
                        }
                        else {
                            ChatBinding chatBinding4 = activity.binding;
                            if (chatBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (!ValidationUtils.isValidText(StringsKt.trim(chatBinding4.cityInput.getText().toString()).toString())) {
                                Toast.makeText(activity, "Invalid City", Toast.LENGTH_SHORT).show();
                                isPayButtonClicked = false;
                            }
                            else if (CourseUtils.isEmptyString(activity.selectedState)) {
                                Toast.makeText(activity, "Select State", Toast.LENGTH_SHORT).show();
                                isPayButtonClicked = false;
                            }
                            else {
                                ChatBinding chatBinding5 = activity.binding;
                                if (chatBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // This is a length check only: after trimming, exactly six
                                // characters pass. So "560001" passes, while "56000" or a
                                // seven-character value fails. The characters themselves are not
                                // checked here.
                                if (StringsKt.trim(chatBinding5.pincodeInput.getText().toString()).toString().length() == 6) {
                                    isPayButtonClicked = true;
                                }
                                else {
                                    Toast.makeText(activity, "Invalid Pincode", Toast.LENGTH_SHORT).show();
                                    isPayButtonClicked = false;
                                }
                            }
                        }
                    }
                }
                // With a null customOrderModel, the click ends without any toast even when the
                // form is valid.
                if (isPayButtonClicked && activity.customOrderModel != null) {
                    // The payment view model's discount state is reset before the sheet is built.
                    // A discount already chosen in the discount view model is requested again
                    // further down.
                    activity.paymentViewModel.resetDiscountModel();
                    // Each valid click inflates a fresh binding and a new BottomSheetDialog,
                    // replacing whatever the activity held. Every listener and text below is
                    // therefore applied to these new views.
                    activity.paymentsBinding = PaymentsDialogBinding.inflate(activity.getLayoutInflater());
                    // The new dialog is stored on the activity in the same statement, so later
                    // reads of activity.paymentDialog, here and in branch 1, get this instance.
                    BottomSheetDialog bottomSheetDialog = activity.paymentDialog = new BottomSheetDialog(activity);
                    PaymentsDialogBinding paymentsDialogBinding = activity.paymentsBinding;
                    if (paymentsDialogBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    bottomSheetDialog.setContentView(paymentsDialogBinding.root);
                    BottomSheetDialog paymentDialog = activity.paymentDialog;
                    if (paymentDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                    // A touch outside cancels the sheet, and a cancelled dialog is dismissed, so
                    // the dismiss listener set below runs in that case too.
                    paymentDialog.setCanceledOnTouchOutside(true);
                    BottomSheetDialog paymentDialog2 = activity.paymentDialog;
                    if (paymentDialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                    // Open the sheet fully expanded
                    paymentDialog2.getBehavior().setState(3);
                    PaymentsDialogBinding paymentsDialogBinding3 = activity.paymentsBinding;
                    if (paymentsDialogBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    View emiLayout = paymentsDialogBinding3.emiLayout;
                    CustomOrderModel customOrderModel = activity.customOrderModel;
                    Intrinsics.checkNotNull(customOrderModel);
                    String price = customOrderModel.getPrice();
                    // The EMI row is shown (0 is View.VISIBLE) only when the price contains "EMI -
                    // ", for example "EMI - 1999". Otherwise it gets 8, View.GONE.
                    emiLayout.setVisibility(StringsKt.contains(price, "EMI - ", false) ? 0 : 8);
                    PaymentsDialogBinding paymentsDialogBinding4 = activity.paymentsBinding;
                    if (paymentsDialogBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // Online payment and QR scanning each follow an app-level switch, and a
                    // disabled option is removed with GONE rather than left as a dead button.
                    paymentsDialogBinding4.payOnlineButton.setVisibility(CourseUtils.isOnlinePayDisabled() ? 8 : 0);
                    PaymentsDialogBinding paymentsDialogBinding6 = activity.paymentsBinding;
                    if (paymentsDialogBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentsDialogBinding6.scanQrButton.setVisibility(AppConfig.isScanQrHidden() ? 8 : 0);
                    PaymentsDialogBinding paymentsDialogBinding8 = activity.paymentsBinding;
                    if (paymentsDialogBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The address block is always visible, because this branch only runs after the
                    // full address has passed validation.
                    paymentsDialogBinding8.addressLayout.setVisibility(View.VISIBLE);
                    PaymentsDialogBinding paymentsDialogBinding9 = activity.paymentsBinding;
                    if (paymentsDialogBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }

                    TextView textView = paymentsDialogBinding9.addressText;
                    // The summary is built from the trimmed inputs: name and phone each on a line,
                    // then an empty line, then address, city, state and pincode one per line,
                    // giving "name\nphone\n\naddress\ncity\nstate\npincode".
                    StringBuilder sb = new StringBuilder();
                    ChatBinding chatBinding6 = activity.binding;
                    if (chatBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sb.append(StringsKt.trim(chatBinding6.nameInput.getText().toString()).toString());
                    sb.append('\n');
                    ChatBinding chatBinding7 = activity.binding;
                    if (chatBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sb.append(StringsKt.trim(chatBinding7.phoneInput.getText().toString()).toString());
                    sb.append("\n\n");
                    ChatBinding chatBinding8 = activity.binding;
                    if (chatBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sb.append(StringsKt.trim(chatBinding8.addressInput.getText().toString()).toString());
                    sb.append('\n');
                    ChatBinding chatBinding9 = activity.binding;
                    if (chatBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sb.append(StringsKt.trim(chatBinding9.cityInput.getText().toString()).toString());
                    sb.append('\n');
                    sb.append(activity.selectedState);
                    sb.append('\n');
                    ChatBinding chatBinding10 = activity.binding;
                    if (chatBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sb.append(StringsKt.trim(chatBinding10.pincodeInput.getText().toString()).toString());
                    textView.setText(sb.toString());
                    PaymentsDialogBinding paymentsDialogBinding10 = activity.paymentsBinding;
                    if (paymentsDialogBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The price area of the sheet is filled from the custom payment view model's
                    // details, the order's item name, and the order price turned into a number.
                    PaymentDetailsModel paymentDetailsModel = activity.customPaymentViewModel.getPaymentDetailsModel();
                    CustomOrderModel customOrderModel2 = activity.customOrderModel;
                    Intrinsics.checkNotNull(customOrderModel2);
                    String itemName = customOrderModel2.getItemName();
                    CustomOrderModel customOrderModel3 = activity.customOrderModel;
                    Intrinsics.checkNotNull(customOrderModel3);
                    // The price must parse as a double here; for example, "499" gives 499.0. A
                    // non-numeric price makes this call throw NumberFormatException.
                    // The "EMI - " label checked above is dropped first, as PaymentFormClickListener
                    // drops it.
                    CourseUtils.bindPaymentDetails(paymentsDialogBinding10, paymentDetailsModel, itemName, Double.parseDouble(StringsKt.replace(customOrderModel3.getPrice(), "EMI - ", "", false)), 0);

                    // Re-apply a featured discount that was already selected
                    if (activity.discountViewModel.getSelectedDiscountModel() != null) {
                        DiscountModel selectedDiscountModel = activity.discountViewModel.getSelectedDiscountModel();
                        DiscountModel discountModel = new DiscountModel(selectedDiscountModel);
                        PaymentViewModel paymentViewModel = activity.paymentViewModel;
                        PaymentFormActivity paymentFormActivityInstance = activity;
                        String couponCode = discountModel.getCouponCode();
                        CustomOrderModel custom_order_model3 = activity.customOrderModel;
                        Intrinsics.checkNotNull(custom_order_model3);
                        String itemType = String.valueOf(custom_order_model3.getItemType());
                        CustomOrderModel custom_order_model4 = activity.customOrderModel;
                        Intrinsics.checkNotNull(custom_order_model4);
                        // The request pairs the selected coupon code with the order's item type
                        // and item id, each turned into a string, and sends an empty string as its
                        // second value.
                        paymentViewModel.discount(paymentFormActivityInstance, new DiscountRequestModel(couponCode, "", itemType, String.valueOf(custom_order_model4.getItemId())));
                    }

                    Dialog paymentDialog3 = activity.paymentDialog;
                    if (paymentDialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                    // Any dismissal (a touch outside, or branch 1 closing the sheet before paying)
                    // runs DialogDismissListener2 with code 2.
                    paymentDialog3.setOnDismissListener(new DialogDismissListener2(activity, 2));

                    PaymentsDialogBinding paymentsDialogBinding11 = activity.paymentsBinding;
                    if (paymentsDialogBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The pay-online button reuses this class with code 1, which relies on the
                    // paymentDialog and customOrderModel set by this branch.
                    paymentsDialogBinding11.payOnlineButton.setOnClickListener(new PaymentClickListener(activity, 1));
                    PaymentsDialogBinding paymentsDialogBinding12 = activity.paymentsBinding;
                    if (paymentsDialogBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The QR button, the EMI row and the apply-coupon button are handled by
                    // PaymentDialogClickListener with codes 0, 1 and 2.
                    paymentsDialogBinding12.scanQrButton.setOnClickListener(new PaymentDialogClickListener(activity, 0));
                    PaymentsDialogBinding paymentsDialogBinding13 = activity.paymentsBinding;
                    if (paymentsDialogBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The billing button is shown only when CourseUtils.isGooglePlayBilling() is
                    // true, and its click goes to code 2 of this class.
                    paymentsDialogBinding13.playBillingButton.setVisibility(CourseUtils.isGooglePlayBilling() ? 0 : 8);
                    PaymentsDialogBinding paymentsDialogBinding14 = activity.paymentsBinding;
                    if (paymentsDialogBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentsDialogBinding14.playBillingButton.setOnClickListener(new PaymentClickListener(activity, 2));
                    PaymentsDialogBinding paymentsDialogBinding15 = activity.paymentsBinding;
                    if (paymentsDialogBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentsDialogBinding15.emiLayout.setOnClickListener(new PaymentDialogClickListener(activity, 1));
                    // With discounts enabled, the sheet starts with an empty coupon field and
                    // message, the discount row hidden and the coupon toggle shown. Otherwise the
                    // toggle is removed and the coupon layout can never be revealed.
                    if (activity.paymentViewModel.isDiscountEnabled()) {
                        PaymentsDialogBinding paymentsDialogBinding16 = activity.paymentsBinding;
                        if (paymentsDialogBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentsDialogBinding16.couponInput.setText("");
                        PaymentsDialogBinding paymentsDialogBinding17 = activity.paymentsBinding;
                        if (paymentsDialogBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentsDialogBinding17.couponMessage.setText("");
                        PaymentsDialogBinding paymentsDialogBinding18 = activity.paymentsBinding;
                        if (paymentsDialogBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentsDialogBinding18.discountLayout.setVisibility(View.GONE);
                        PaymentsDialogBinding paymentsDialogBinding19 = activity.paymentsBinding;
                        if (paymentsDialogBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentsDialogBinding19.couponToggle.setVisibility(View.VISIBLE);
                    }
                    else {
                        PaymentsDialogBinding paymentsDialogBinding20 = activity.paymentsBinding;
                        if (paymentsDialogBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentsDialogBinding20.couponToggle.setVisibility(View.GONE);
                    }
                    PaymentsDialogBinding paymentsDialogBinding21 = activity.paymentsBinding;
                    if (paymentsDialogBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The toggle's click goes to the default branch of this class through code 3,
                    // which only shows the coupon layout.
                    paymentsDialogBinding21.couponToggle.setOnClickListener(new PaymentClickListener(activity, 3));

                    PaymentsDialogBinding paymentsDialogBinding22 = activity.paymentsBinding;
                    if (paymentsDialogBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentsDialogBinding22.applyCouponButton.setOnClickListener(new PaymentDialogClickListener(activity, 2));

                    Dialog paymentDialog4 = activity.paymentDialog;
                    if (paymentDialog4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                    // Calling show() only when the dialog is not already showing avoids showing
                    // the same dialog twice.
                    if (!paymentDialog4.isShowing()) {
                        Dialog paymentDialog5 = activity.paymentDialog;
                        if (paymentDialog5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                            throw null;
                        }
                        paymentDialog5.show();
                    }
                }
                return;
            case 1:
                PaymentFormActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // The sheet is closed before payment starts. Since dismissal fires the listener
                // set in branch 0, DialogDismissListener2 runs before initiatePayment.
                BottomSheetDialog dialog = activity2.paymentDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                dialog.dismiss();
                CustomPaymentViewModel customPaymentViewModel = activity2.customPaymentViewModel;
                // A null order model throws NullPointerException here, and no payment is started.
                CustomOrderModel orderModel = activity2.customOrderModel;
                Intrinsics.checkNotNull(orderModel);
                customPaymentViewModel.initiatePayment(activity2, orderModel);
                return;
            case 2:
                PaymentFormActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // The play billing helper is never set up here
                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
            default:
                PaymentFormActivity activity4 = this.activity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                PaymentsDialogBinding paymentsDialogBinding24 = activity4.paymentsBinding;
                if (paymentsDialogBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // Code 3 from the coupon toggle arrives here and only makes the coupon entry
                // visible. No discount request is sent from this branch.
                paymentsDialogBinding24.couponLayout.setVisibility(View.VISIBLE);
                return;
        }
    }

    public PaymentClickListener(PaymentFormActivity paymentFormActivity, int action) {
        this.action = action;
        this.activity = paymentFormActivity;
    }
}
