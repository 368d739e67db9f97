/*
 * Closes the bottom sheet and moves the installment activity on with the option it currently
 * holds. Each instance captures the activity and the dialog. The constructor's parameter order
 * alone sets mode 0 or 1, and both modes run the same steps, differing only in the order of their
 * null checks.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CourseInstallmentSheetClickListener implements View.OnClickListener {
    public final CourseInstallmentActivity activity;
    public final BottomSheetDialog bottomSheetDialog;
    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any mode other than 0 takes the default branch, so both constructors lead to a dismiss
        // followed by continueWithOption.
        switch (this.mode) {
            case 0:
                CourseInstallmentActivity courseInstallmentActivity = this.activity;
                AppCompatDialog dialog = this.bottomSheetDialog;
                int marker = CourseInstallmentActivity.MARKER;
                Intrinsics.checkNotNullParameter(courseInstallmentActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
                dialog.dismiss();
                // selectedOption is read at click time rather than stored in this listener, so
                // whatever the activity last recorded is passed on; the sheet is already dismissed
                // when continueWithOption runs.
                courseInstallmentActivity.continueWithOption(courseInstallmentActivity.selectedOption);
                return;
            default:
                AppCompatDialog dialog2 = this.bottomSheetDialog;
                CourseInstallmentActivity courseInstallmentActivity2 = this.activity;
                int marker2 = CourseInstallmentActivity.MARKER;
                Intrinsics.checkNotNullParameter(dialog2, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseInstallmentActivity2, "this$0");
                dialog2.dismiss();
                courseInstallmentActivity2.continueWithOption(courseInstallmentActivity2.selectedOption);
                return;
        }
    }

    public CourseInstallmentSheetClickListener(CourseInstallmentActivity courseInstallmentActivity, BottomSheetDialog bottomSheetDialog) {
        this.mode = 0;
        this.activity = courseInstallmentActivity;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    public CourseInstallmentSheetClickListener(BottomSheetDialog bottomSheetDialog, CourseInstallmentActivity courseInstallmentActivity) {
        this.mode = 1;
        this.bottomSheetDialog = bottomSheetDialog;
        this.activity = courseInstallmentActivity;
    }
}
