package app.listeners;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog; one shared instance.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener instance = new CancelClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
