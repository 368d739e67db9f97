package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.TestOmrMainActivity;

/**
 * The confirm button of the OMR test's submit sheet: closes the sheet and submits the answer
 * sheet. kind names the sheet (17: submit test).
 */
public final class DialogActionClickHandler implements View.OnClickListener {
    public final Dialog dialog;
    public final TestOmrMainActivity activity;
    public final int kind;

    public DialogActionClickHandler(Dialog dialog, TestOmrMainActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.testOmrViewModel.submitTestByApi(activity);
    }
}
