/*
 * Runs cleanup when a dialog is dismissed, with the mode choosing which screen's cleanup applies
 * and the target cast to that screen's activity type. Mode 0 scrolls a live chat to its last
 * message, shows its input bar and toggles the keyboard. Mode 1 clears saved discount, price and
 * price-plan choices for a cart. Any other mode clears the discount and price keys for a payment
 * form. A mode paired with the wrong activity type fails with ClassCastException at the cast.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import app.course.util.MiscUtils;
import app.ui.binding.ChatBinding;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PaymentFormActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final int mode;
    /**
     * Held as the common type and downcast per mode, so each caller must pair a mode with the
     * matching activity.
     */
    public final PurchaseActivity target;

    public DialogDismissListener2(PurchaseActivity baseActivity, int i) {
        this.mode = i;
        this.target = baseActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                // With an empty chatMessages, the index passed is -1, and toggleSoftInput(1, 0)
                // uses SHOW_IMPLICIT.
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                ((RecyclerView) ((ChatBinding) exoLiveActivity.activityBinding.chatLayout).chatList).scrollToPosition(exoLiveActivity.chatMessages.size() - 1);
                ((ChatBinding) exoLiveActivity.activityBinding.chatLayout).bottomLayout.setVisibility(View.VISIBLE);
                ((InputMethodManager) exoLiveActivity.getSystemService("input_method")).toggleSoftInput(1, 0);
                break;
            case 1:
                NewCartActivity newCartActivity = (NewCartActivity) this.target;
                Intrinsics.checkNotNullParameter(newCartActivity, "this$0");
                // The property is read again before each removal, and each read throws
                // UninitializedPropertyAccessException if it was never assigned.
                SharedPreferences sharedPreferences = newCartActivity.sharedPreferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // Three keys are removed from the same preferences: the selected discount, the
                // price without GST and the selected price plan.
                MiscUtils.removePreference(sharedPreferences, "SELECTED_DISCOUNT_MODEL");
                SharedPreferences sharedPreferences2 = newCartActivity.sharedPreferences;
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                MiscUtils.removePreference(sharedPreferences2, "PRICE_WITHOUT_GST");
                SharedPreferences sharedPreferences3 = newCartActivity.sharedPreferences;
                if (sharedPreferences3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                MiscUtils.removePreference(sharedPreferences3, "COURSE_SELECTED_PRICE_PLAN_MODEL");
                // The view model's discount is reset only after all three stored keys are gone.
                newCartActivity.viewModel.resetDiscountModel();
                break;
            default:
                PaymentFormActivity paymentFormActivity = (PaymentFormActivity) this.target;
                Intrinsics.checkNotNullParameter(paymentFormActivity, "this$0");
                // Only two keys are removed here; the price-plan key cleared by mode 1 is left in
                // place.
                MiscUtils.removePreference(paymentFormActivity.preferences, "SELECTED_DISCOUNT_MODEL");
                MiscUtils.removePreference(paymentFormActivity.preferences, "PRICE_WITHOUT_GST");
                break;
        }
    }
}
