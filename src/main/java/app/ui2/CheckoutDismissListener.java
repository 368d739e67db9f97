/*
 * Clears checkout selections from the owner's preferences when a payment dialog is dismissed. Mode
 * 0 removes the selected discount, the price without GST and the selected course price plan. Every
 * other mode removes only the first two, so the chosen price plan stays stored.
 */
package app.ui2;

import android.content.DialogInterface;

import app.course.util.MiscUtils;

public final class CheckoutDismissListener implements DialogInterface.OnDismissListener {

    public final PaymentDialogHelper owner;
    public final int mode;

    public CheckoutDismissListener(PaymentDialogHelper owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PaymentDialogHelper owner = this.owner;
        switch (mode) {
            case 0:
                MiscUtils.removePreference(owner.preferences, "SELECTED_DISCOUNT_MODEL");
                MiscUtils.removePreference(owner.preferences, "PRICE_WITHOUT_GST");
                MiscUtils.removePreference(owner.preferences, "COURSE_SELECTED_PRICE_PLAN_MODEL");
                break;
            // Any mode other than 0 lands here; for example, mode 1 keeps
            // COURSE_SELECTED_PRICE_PLAN_MODEL.
            default:
                MiscUtils.removePreference(owner.preferences, "SELECTED_DISCOUNT_MODEL");
                MiscUtils.removePreference(owner.preferences, "PRICE_WITHOUT_GST");
                break;
        }
    }
}
