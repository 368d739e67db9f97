/*
 * Closes a dialog when the view it is attached to is tapped. Every action value, including ones
 * outside 0 to 8, ends in the same dismiss call, so the number only selects which branch runs.
 * Most branches first pass the dialog to the Kotlin null-parameter check, which throws with the
 * name "$dialog" when it is null. Actions 2 and 3 skip that check and fail on the dismiss call
 * instead.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
            case 1:
                Dialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                dialog3.dismiss();
                return;
            case 2:
                Dialog dialog4 = this.dialog;
                dialog4.dismiss();
                return;
            case 3:
                Dialog dialog5 = this.dialog;
                dialog5.dismiss();
                return;
            case 4:
                Dialog dialog6 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog6, "$dialog");
                dialog6.dismiss();
                return;
            case 5:
                Dialog dialog7 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog7, "$dialog");
                dialog7.dismiss();
                return;
            case 6:
                Dialog dialog8 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog8, "$dialog");
                dialog8.dismiss();
                return;
            case 7:
                Dialog dialog9 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog9, "$dialog");
                dialog9.dismiss();
                return;
            case 8:
                Dialog dialog10 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog10, "$dialog");
                dialog10.dismiss();
                return;
            // Covers any action not listed above, including negative values.
            default:
                Dialog dialog11 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog11, "$dialog");
                dialog11.dismiss();
                return;
        }
    }

    /**
     * The dialog is stored without a check, so a null is only noticed when a tap arrives.
     */
    public DialogDismissListener(Dialog dialog2, int i) {
        this.action = i;
        this.dialog = dialog2;
    }
}
