package app.listeners;

import android.widget.CompoundButton;

import com.tornevo.core.activity.NewCartActivity;

import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import app.ui.binding.CartSummaryBinding;

/**
 * Applies or removes referral credits on the cart total shown on screen, and records the applied
 * amount in preferences.
 */
public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final NewCartActivity activity;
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
        o5.d_2.m(activity, "this$0");
        if (checked) {
            be.a_2.b("CustomAppCompatActivity referral checked");
            // Stored as the string form of the double. For example, 50.0 is saved as "50.0".
            activity.sharedPreferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            CartSummaryBinding cartSummaryBinding = activity.cartSummaryBinding;
            if (cartSummaryBinding == null) {
                o5.d_2.T("cartSummaryBinding");
                throw null;
            }
            // The new total comes from the displayed text with "₹" removed, not from a stored
            // amount. For example, ₹500 with 50 credits becomes 450. Text that is not a number
            // after removal makes parseDouble throw.
            double parseDouble = Double.parseDouble(kc.s_2.q0(kc.o_2.Q(cartSummaryBinding.totalPrice.getText().toString(), "₹", "")).toString());
            CartSummaryBinding cartSummaryBinding2 = activity.cartSummaryBinding;
            if (cartSummaryBinding2 == null) {
                o5.d_2.T("cartSummaryBinding");
                throw null;
            }
            cartSummaryBinding2.totalPrice.setText(CourseUtils.formatRupees(parseDouble - credits));
            return;
        }
        // Unchecking removes the preference and adds the same credits back to whatever total is
        // displayed.
        be.a_2.b("CustomAppCompatActivity referral unchecked");
        MiscUtils.removePreference(activity.sharedPreferences, "CURRENT_REFERRAL_CREDITS");
        CartSummaryBinding cartSummaryBinding3 = activity.cartSummaryBinding;
        if (cartSummaryBinding3 == null) {
            o5.d_2.T("cartSummaryBinding");
            throw null;
        }
        double parseDouble2 = Double.parseDouble(kc.s_2.q0(kc.o_2.Q(cartSummaryBinding3.totalPrice.getText().toString(), "₹", "")).toString());
        CartSummaryBinding cartSummaryBinding4 = activity.cartSummaryBinding;
        if (cartSummaryBinding4 == null) {
            o5.d_2.T("cartSummaryBinding");
            throw null;
        }
        cartSummaryBinding4.totalPrice.setText(CourseUtils.formatRupees(parseDouble2 + credits));
    }
}
