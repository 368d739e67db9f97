/*
 * Closes a payment bottom sheet on click. The helper's billing component is told the dialog closed
 * first, and only then is the sheet dismissed; playBillingHelper must already be set on the
 * controller or the click throws before dismissal.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetDismissListener implements View.OnClickListener {
    public final int variant;
    public final PaymentDialogHelper controller;
    public final BottomSheetDialog bottomSheetDialog;

    public BottomSheetDismissListener(PaymentDialogHelper controller, BottomSheetDialog bottomSheetDialog, int variant) {
        this.variant = variant;
        this.controller = controller;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View v) {
        // Every variant notifies the helper and closes the sheet
        controller.playBillingHelper.onDialogClosed();
        bottomSheetDialog.dismiss();
    }
}
