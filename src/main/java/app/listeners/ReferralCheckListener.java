/*
 * Applies or removes referral credits on the NewCartActivity cart total when the referral checkbox
 * changes. Checking it saves the credits under CURRENT_REFERRAL_CREDITS and subtracts them from
 * the displayed total. Unchecking removes that preference and adds the credits back. The text of
 * totalPrice is the running state: each change starts from whatever is shown, not from a stored
 * base price.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.tornevo.core.activity.NewCartActivity;

import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import app.ui.binding.CartSummaryBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final NewCartActivity activity;
    /**
     * The credit amount is fixed when the listener is created, so every toggle adds or subtracts
     * the same value.
     */
    public final double referralCredits;

    public ReferralCheckListener(NewCartActivity newCartActivity, double referralCredits) {
        this.activity = newCartActivity;
        this.referralCredits = referralCredits;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        NewCartActivity activity = this.activity;
        double credits = this.referralCredits;
        int marker = NewCartActivity.initMarker;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (checked) {
            Timber.d("CustomAppCompatActivity referral checked");
            // String.valueOf stores a double such as 100.0 as "100.0"; apply writes the preference
            // asynchronously.
            activity.sharedPreferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            CartSummaryBinding cartSummaryBinding = activity.cartSummaryBinding;
            if (cartSummaryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cartSummaryBinding");
                throw null;
            }
            // Example: "₹500.0" becomes "500.0", which parses to 500.0. With 100.0 credits the
            // total shown becomes formatRupees(400.0). Text that is not a number after the ₹ is
            // removed throws NumberFormatException.
            double parseDouble = Double.parseDouble(StringsKt.trim(StringsKt.replace(cartSummaryBinding.totalPrice.getText().toString(), "₹", "", false)).toString());
            CartSummaryBinding cartSummaryBinding2 = activity.cartSummaryBinding;
            if (cartSummaryBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cartSummaryBinding");
                throw null;
            }
            cartSummaryBinding2.totalPrice.setText(CourseUtils.formatRupees(parseDouble - credits));
            return;
        }
        Timber.d("CustomAppCompatActivity referral unchecked");
        MiscUtils.removePreference(activity.sharedPreferences, "CURRENT_REFERRAL_CREDITS");
        CartSummaryBinding cartSummaryBinding3 = activity.cartSummaryBinding;
        if (cartSummaryBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartSummaryBinding");
            throw null;
        }
        double parseDouble2 = Double.parseDouble(StringsKt.trim(StringsKt.replace(cartSummaryBinding3.totalPrice.getText().toString(), "₹", "", false)).toString());
        CartSummaryBinding cartSummaryBinding4 = activity.cartSummaryBinding;
        if (cartSummaryBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartSummaryBinding");
            throw null;
        }
        // Example: from 400.0, adding 100.0 restores 500.0. The subtraction is undone only if
        // nothing else changed the total between the two toggles.
        cartSummaryBinding4.totalPrice.setText(CourseUtils.formatRupees(parseDouble2 + credits));
    }
}
