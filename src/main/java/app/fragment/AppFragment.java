package app.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog screen of the app. Its confirm button takes the choice made in it (confirmSelection),
 * tells the listener (notifyListener) and closes it; its cancel button drops the choice
 * (prepareDialogCancel) and cancels the dialog.
 */
public class AppFragment extends DialogFragment {

    /** Told to load its data again once a choice in the dialog was confirmed. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    public Dialog dialog;

    public OnRefreshListener listener;

    public boolean confirmed;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    public void confirmSelection() {
        confirmed = true;
    }

    public void notifyListener() {
        if (confirmed && listener != null) {
            listener.onRefresh();
        }
    }

    public void prepareDialogCancel() {
        confirmed = false;
    }
}
