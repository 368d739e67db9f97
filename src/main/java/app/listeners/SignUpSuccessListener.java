package app.listeners;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;
import com.tornevo.core.activity.SignUpActivity;

/**
 * The linked Google account's token has come (GoogleLinkCompleteListener, mode 1): the progress
 * dialog closes and the sign-up form takes the account's name and email.
 */
public final class SignUpSuccessListener implements OnSuccessListener<GetTokenResult> {
    public final SignUpActivity activity;
    public final GoogleSignInAccount account;
    public final int mode;

    public SignUpSuccessListener(SignUpActivity activity, GoogleSignInAccount account, int mode) {
        this.activity = activity;
        this.account = account;
        this.mode = mode;
    }

    @Override
    public void onSuccess(GetTokenResult result) {
        activity.progressDialog.cancel();
        if (account.getDisplayName() != null) {
            activity.nameInput.setText(account.getDisplayName());
        }
        if (account.getEmail() != null) {
            activity.emailInput.setText(account.getEmail());
        }
    }
}
