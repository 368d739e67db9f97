package app.listeners;

import android.app.Dialog;
import android.view.View;

/** The close button of a full-screen dialog (an image, a broker form): closes the dialog. */
public final class FullscreenDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    /** Which screen's dialog this closes; every one closes the same way. */
    public final int kind;

    public FullscreenDialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
