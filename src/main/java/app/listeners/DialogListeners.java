package app.listeners;

import android.content.DialogInterface;

/** Button listeners shared by the app's alert dialogs. */
public final class DialogListeners {

    /** The OK button: closes the dialog. */
    public static final DialogInterface.OnClickListener OK_LISTENER = (dialog, which) -> dialog.dismiss();

    private DialogListeners() {
    }
}
