/*
 * Handles the confirm button of a bottom-sheet dialog for one of two compulsory-item prompts on
 * VideoCourseDetailFragment: it dismisses the dialog, clears the matching compulsory flag and
 * opens the payment flow. Which flag is cleared depends on which constructor was used.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final BottomSheetDialog bookSelectionDialog;
    public final VideoCourseDetailFragment owner;
    /**
     * Set to 1 when built with the dialog first and 0 when built with the fragment first; no other
     * value is ever set.
     */
    public final int mode;

    public DialogButtonClickListener(BottomSheetDialog bookSelectionDialog, VideoCourseDetailFragment owner) {
        this.mode = 1;
        this.bookSelectionDialog = bookSelectionDialog;
        this.owner = owner;
    }

    public DialogButtonClickListener(VideoCourseDetailFragment owner, BottomSheetDialog bookSelectionDialog) {
        this.mode = 0;
        this.owner = owner;
        this.bookSelectionDialog = bookSelectionDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 1: {
                BottomSheetDialog dialog = this.bookSelectionDialog;
                VideoCourseDetailFragment fragment = this.owner;
                int initialState = VideoCourseDetailFragment.INITIAL_STATE;
                // Kotlin null checks that throw if either reference is null.
                Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                // Clears the study-material flag before openPaymentFlow runs, so the flow sees it
                // at 0.
                fragment.studyMaterialCompulsoryFlag = 0;
                fragment.openPaymentFlow();
                break;  // Ensure no fallthrough from case 1
            }
            case 0: {
                VideoCourseDetailFragment fragment = this.owner;
                BottomSheetDialog dialog = this.bookSelectionDialog;
                int initialState = VideoCourseDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
                // Case 0 clears the book flag instead, again before openPaymentFlow.
                fragment.bookCompulsoryFlag = 0;
                dialog.dismiss();
                fragment.openPaymentFlow();
                break;  // Ensure no fallthrough from case 0
            }
        }
    }

}
