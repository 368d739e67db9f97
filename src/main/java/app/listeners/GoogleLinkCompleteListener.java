/*
 * Completion callback for linking a Google credential to the current Firebase user during sign-up.
 * On success it stores the linked user on the activity and asks for a force-refreshed ID token,
 * passing the activity and account to SignUpSuccessListener; a token failure goes to
 * TokenFailureListener.SIGNUP_ERROR. On failure it logs the exception, cancels the activity's
 * progress dialog and shows a short social-auth-failed toast.
 */
package app.listeners;

import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.SignUpActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import timber.log.Timber;

public final class GoogleLinkCompleteListener implements OnCompleteListener {
   public final SignUpActivity activity;
   public final GoogleSignInAccount account;

   public GoogleLinkCompleteListener(SignUpActivity activity, GoogleSignInAccount account) {
      this.activity = activity;
      this.account = account;
   }

   @Override
   public final void onComplete(Task task) {
      SignUpActivity signUpActivity = this.activity;
      GoogleSignInAccount signInAccount = this.account;
      int marker = SignUpActivity.classInitMarker;
      if(task.isSuccessful()) {
         Timber.d("linkWithCredential:success");
         FirebaseUser user;
         signUpActivity.firebaseUser = user = ((AuthResult)task.getResult()).getUser();
         user.getIdToken(true).addOnSuccessListener(new SignUpSuccessListener(signUpActivity, signInAccount, 1)).addOnFailureListener(TokenFailureListener.SIGNUP_ERROR);
      } else {
         Timber.e(task.getException(), "linkWithCredential:failure");
         signUpActivity.progressDialog.cancel();
         Toast.makeText(signUpActivity, signUpActivity.getString(R.string.social_auth_failed), Toast.LENGTH_SHORT).show();
      }

   }
}
