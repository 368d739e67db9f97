package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of a sheet: dismisses it. kind names the sheet it closes.
 */
public final class DialogClickHandler implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickHandler(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
