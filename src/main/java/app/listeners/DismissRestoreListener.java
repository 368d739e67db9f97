/*
 * When a dialog is dismissed, makes the TestActivity itself the click listener of its actionButton
 * again, so that button's clicks go back to the activity's own onClick.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.TestActivity;

public final class DismissRestoreListener implements DialogInterface.OnDismissListener {
    public final TestActivity activity;

    public DismissRestoreListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        TestActivity activity = this.activity;
        activity.actionButton.setOnClickListener(activity);
    }
}
