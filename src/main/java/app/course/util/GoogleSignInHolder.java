package app.course.util;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Holds the Google sign-in options that sign-in and sign-out share. PurchaseActivity creates the
 * single instance lazily under the class lock and builds its GoogleSignInClient from options.
 */
public final class GoogleSignInHolder {
    public static GoogleSignInHolder instance;

    public final Object options;

    public GoogleSignInHolder(int kind) {
        this.options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
    }
}
