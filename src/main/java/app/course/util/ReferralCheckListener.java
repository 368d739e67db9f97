/*
 * Updates a payment dialog's total when the referral-credit checkbox changes. The credit and total
 * amounts are fixed at construction. Checking the box stores the credits as a string in
 * preferences and shows the total minus the credits. Unchecking removes that entry and shows the
 * full total.
 */
package app.course.util;

import android.view.View;
import android.widget.CompoundButton;

import com.tornevo.core.model.PaymentDetailsModel;

import app.ui.binding.PaymentsDialogBinding;
import timber.log.Timber;

public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentsDialogBinding binding;
    public final double currentReferralCredits;
    public final PaymentDetailsModel item;
    public final double totalAmount;

    public ReferralCheckListener(
            PaymentsDialogBinding binding,
            double currentReferralCredits,
            double totalAmount,
            PaymentDetailsModel item
    ) {
        this.binding = binding;
        this.currentReferralCredits = currentReferralCredits;
        this.totalAmount = totalAmount;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PaymentsDialogBinding dialogBinding = binding;
        double currentReferralCredits = this.currentReferralCredits;
        double totalAmount = this.totalAmount;
        PaymentDetailsModel item = this.item;
        if (isChecked) {
            Timber.d("AppUtil referral");
            CourseUtils.getPrefs(dialogBinding.root.getContext()).edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(currentReferralCredits)).apply();
            dialogBinding.totalLayout.setVisibility(View.VISIBLE);
            // For example, a total of 500 with 120 credits shows the formatted value of 380.
            dialogBinding.totalText.setText(CourseUtils.formatRupees(totalAmount - currentReferralCredits));
        } else {
            CourseUtils.getPrefs(dialogBinding.root.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            dialogBinding.totalText.setText(CourseUtils.formatRupees(totalAmount));
            // The total row is hidden only when the item's kicker is empty, "0" or contains a
            // minus sign; otherwise it stays visible with the full amount.
            if (CourseUtils.isEmptyString(item.getKicker())
                    || item.getKicker().equals("0")
                    || item.getKicker().contains("-")) {
                dialogBinding.totalLayout.setVisibility(View.GONE);
            }
        }
    }
}
