/*
 * Handles a dialog button press in one of two ways chosen by mode, with target, payload and holder
 * typed as Object and cast per branch. Mode 0 submits a question report from a solution fragment
 * when an issue has been selected. Any other mode validates a phone number typed into a picker
 * dialog and fills an interested-payment model from the dialog's user store and preferences. When
 * the device is online, it then sends that model to the API with a callback owned by the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.google.gson.Gson;

import java.util.regex.Pattern;

import app.course.util.CourseUtils;
import app.network.ApiClient;
import app.ui.binding.PickerDialogBinding;
import app.ui2.InterestedPaymentDialog;
import kotlin.text.StringsKt;

public final class DialogButtonListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is the report flow and every other value is the payment
     * flow; the Object fields must hold the types that branch casts to, or onClick throws
     * ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Object holder;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                FullSolutionFragment fragment = (FullSolutionFragment) target;
                // checks[0] is read at click time, so a change made through the same array after
                // construction is seen; a null element would throw on unboxing.
                Boolean[] checks = (Boolean[]) payload;
                EditText reportInput = (EditText) holder;
                Dialog localDialog = dialog;
                if (checks[0]) {
                    fragment.viewModel.reportQuestion(fragment.solution.getId(), fragment.lastText, reportInput.getText().toString());
                    Toast.makeText(fragment.requireContext(), "Report Submitted Successfully", Toast.LENGTH_LONG).show();
                    // The dialog closes only after a report is sent; with no issue selected it
                    // stays open so the user can choose one.
                    localDialog.dismiss();
                } else {
                    Toast.makeText(fragment.requireContext(), "Select an issue", Toast.LENGTH_LONG).show();
                }
                break;
            }
            default:
                final PickerDialogBinding binding = (PickerDialogBinding) target;
                final InterestedPaymentModel interestedPaymentModel = (InterestedPaymentModel) payload;
                final InterestedPaymentDialog interestedDialog = (InterestedPaymentDialog) holder;
                final Dialog localDialog = dialog;
                String phoneNumber = ((EditText) binding.firstView).getText().toString();
                // Accepts ten digits starting with 6 to 9, optionally preceded by a single 0, or
                // by 91 with either a plus sign or up to two zeros before it and an optional dash
                // after it: 9876543210, 09876543210 and +91-9876543210 pass, while 5876543210 and
                // 987654321 fail.
                boolean isValidNumber = !CourseUtils.isNullOrEmpty(phoneNumber) && Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(phoneNumber).matches();
                if (isValidNumber) {
                    interestedPaymentModel.setBaseUrl(ApiClient.CLIENT_BASE_URL);
                    String userId = interestedDialog.userStore.getUserId();
                    interestedPaymentModel.setUserId(userId);
                    String emailId = interestedDialog.userStore.getEmailId();
                    interestedPaymentModel.setEmail(emailId);
                    interestedPaymentModel.setSubmittedPhoneNo(phoneNumber);
                    String razorpayKey = CourseUtils.getString2(R.string.razorpay_api);
                    interestedPaymentModel.setRzpKey(razorpayKey);
                    // A null or empty cacheKey is sent as an empty string for the refer credits.
                    interestedPaymentModel.setReferCredits(CourseUtils.isNullOrEmpty(interestedDialog.cacheKey) ? "" : interestedDialog.cacheKey);
                    // With no saved DISCOUNT_MODEL the string is null, Gson returns null, and the
                    // coupon code is sent as empty.
                    DiscountModel discountModel = new Gson().fromJson(interestedDialog.preferences.getString("DISCOUNT_MODEL", null), DiscountModel.class);
                    interestedPaymentModel.setCouponCode(discountModel != null ? discountModel.getCouponCode() : "");
                    if (CourseUtils.isOnline(interestedDialog.context)) {
                        // Arguments are positional, so their order must match the API method's
                        // parameters; only the item name is changed, with each & replaced by
                        // "and", so "Maths & Science" is sent as "Maths and Science".
                        ApiClient.getInstance().getApi().submitInterestedPayment(
                                CourseUtils.getString2(R.string.app_name),
                                interestedPaymentModel.getUserId(),
                                StringsKt.replace(interestedPaymentModel.getItemName(), "&", "and", false),
                                interestedPaymentModel.getItemId(),
                                interestedPaymentModel.getItemType(),
                                interestedPaymentModel.getSubmittedPhoneNo(),
                                interestedPaymentModel.getAmount(),
                                interestedPaymentModel.getReferCredits(),
                                interestedPaymentModel.getRzpKey(),
                                interestedPaymentModel.getBaseUrl(),
                                interestedPaymentModel.getCouponCode(),
                                interestedPaymentModel.isStudyMaterialSelected(),
                                interestedPaymentModel.isBookSelected(),
                                interestedPaymentModel.getUpsellItems(),
                                interestedPaymentModel.getUpsellPrice(),
                                interestedPaymentModel.getInstallmentNo(),
                                interestedPaymentModel.getPricingPlanId(),
                                interestedPaymentModel.getBharatStudyTeacherId(),
                                interestedPaymentModel.isAddressPresent(),
                                interestedPaymentModel.getAddress(),
                                interestedPaymentModel.getCity(),
                                interestedPaymentModel.getPincode(),
                                interestedPaymentModel.getState(),
                                interestedPaymentModel.getLandmark(),
                                interestedPaymentModel.getQuantity(),
                                interestedPaymentModel.getPhoneNumber2(),
                                interestedPaymentModel.getPostOffice(),
                                interestedPaymentModel.isExtended(),
                                interestedPaymentModel.getExtendedValidity(),
                                interestedPaymentModel.getExtendedValidityPrice(),
                                interestedPaymentModel.getCareOf(),
                                interestedPaymentModel.getPhone(),
                                interestedPaymentModel.getEmail()
                        ).enqueue(new InterestedPaymentDialog.InterestResponseCallback(interestedDialog));
                    }
                } else {
                    // Invalid input leaves the dialog open for another try; this break skips the
                    // dismiss below.
                    Toast.makeText(interestedDialog.context, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Runs for a valid number, whether online or offline.
                localDialog.dismiss();
                break;
        }
    }

    /**
     * mode comes last here although it is the first field; callers pass target, payload, holder,
     * dialog, then mode.
     */
    public DialogButtonListener(Object target, Object payload, Object holder, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.holder = holder;
        this.dialog = dialog;
    }
}
