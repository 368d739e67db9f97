/*
 * Checkbox listener for applying referral credits in a payments dialog. Checking stores the credit
 * amount in shared preferences and subtracts it from the amount shown in titleText. Unchecking
 * removes the preference and adds the amount back, so each check and uncheck pair cancels out.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import app.ui.binding.PaymentsDialogBinding;

import java.util.Objects;
import timber.log.Timber;

public final class ReferralCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final PurchaseActivity mActivity;
    public final double mCreditsUsed;
    public final PaymentsDialogBinding mDialogBinding;

    public ReferralCheckListener2(PurchaseActivity purchaseActivity, double d, PaymentsDialogBinding paymentsDialogBinding) {
        this.mActivity = purchaseActivity;
        this.mCreditsUsed = d;
        this.mDialogBinding = paymentsDialogBinding;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PurchaseActivity purchaseActivity = this.mActivity;
        double d = this.mCreditsUsed;
        PaymentsDialogBinding paymentsDialogBinding = this.mDialogBinding;
        Objects.requireNonNull(purchaseActivity);
        if (z) {
            Timber.d("CustomAppCompatActivity referral checked");
            // The credit amount is stored as the String form of the double, e.g. "50.0".
            purchaseActivity.sharedPreferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(d)).apply();
            // The shown text is the running total and must parse as a double once ₹ is removed and
            // it is trimmed, or NumberFormatException is thrown. With "₹500" and 50 credits the
            // title becomes formatRupees(450.0).
            double parseDouble = Double.parseDouble(paymentsDialogBinding.titleText.getText().toString().replace("₹", "").trim());
            paymentsDialogBinding.titleText.setText(CourseUtils.formatRupees(parseDouble - d));
            return;
        }
        Timber.d("CustomAppCompatActivity referral unchecked");
        MiscUtils.removePreference(purchaseActivity.sharedPreferences, "CURRENT_REFERRAL_CREDITS");
        double parseDouble2 = Double.parseDouble(paymentsDialogBinding.titleText.getText().toString().replace("₹", "").trim());
        paymentsDialogBinding.titleText.setText(CourseUtils.formatRupees(parseDouble2 + d));
    }
}
