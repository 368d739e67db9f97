/*
 * Handles two profile clicks by mode. Mode 0 asks the dashboard view model to disable the account,
 * and any other mode saves the edited name through the API.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import app.listeners.DismissDialogListener;
import app.network.ApiClient;

public final class ProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final ProfileFragment host;

    public ProfileClickListener(ProfileFragment host, int mode) { this.mode = mode; this.host = host; }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ProfileFragment fragment = this.host;
                int n = ProfileFragment.NONE;
                fragment.dashboardViewModel.disableAccount(fragment);
                return;
            default:
        }
        // Without a network an alert is shown. With a network, an empty name gets a toast;
        // otherwise a progress dialog is shown and updateUserName is queued with userId and the
        // text. Both the fragment and the dialog go to UpdateNameCallback.
        ProfileFragment profileFragment = this.host;
        int n2 = ProfileFragment.NONE;
        // isEmpty does not trim, so a name made only of spaces passes the check and is sent.
        if (profileFragment.isNetworkAvailable()) { profileFragment.binding.nameEditText.setCursorVisible(false); if (profileFragment.binding.nameEditText.getText().toString().isEmpty()) { Toast.makeText(profileFragment.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show(); } else { ProgressDialog progress = new ProgressDialog(profileFragment.getActivity()); progress.setTitle("Updating Name"); progress.setMessage("Please wait..."); progress.show(); ApiClient.getInstance().getApi().updateUserName(profileFragment.userId, profileFragment.binding.nameEditText.getText().toString()).enqueue(new UpdateNameCallback(profileFragment, progress)); } } else { AlertDialog.Builder builder = new AlertDialog.Builder(profileFragment.getActivity()); builder.setMessage("No Internet Connection"); builder.setCancelable(true).setPositiveButton("Ok", DismissDialogListener.SERIES_DISMISS).create().show(); }
    }
}
