/*
 * One failure handler class serves several task callbacks, with its behaviour fixed by type. Type
 * 0 prints the stack trace, and types 1 and 2 log the exception text at debug level through
 * Timber. Any other value hands the exception to FolderCourseChatRoomViewModel.handleFailure.
 */
package app.listeners;

import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

public final class TokenFailureListener implements OnFailureListener {
    /**
     * These instances hold only their type, so each one can be reused for any number of failures.
     */
    public static final TokenFailureListener OTP_ERROR = new TokenFailureListener(0);
    public static final TokenFailureListener TOKEN_ERROR = new TokenFailureListener(1);
    public static final TokenFailureListener SIGNUP_ERROR = new TokenFailureListener(2);
    public static final TokenFailureListener FOLDER_ERROR = new TokenFailureListener(3);

    public final int type;

    /**
     * Any int outside 0 to 2 behaves like FOLDER_ERROR.
     */
    public TokenFailureListener(int type) { this.type = type; }

    @Override
    public void onFailure(Exception e) {
        switch (type) {
            case 0:
                int i = OTPAuthenticationActivity.STATIC_FLAG;
                e.printStackTrace();
                break;
            case 1:
                // Type 1 builds the message by concatenation, and type 2 passes it as a format
                // argument; both produce the same text.
                Timber.d(new StringBuilder("Token Generation Error :").append(e.toString()).toString());
                break;
            case 2:
                int i2 = SignUpActivity.STATIC_FLAG;
                Timber.d("Token Generation Error :%s", e.toString());
                break;
            default:
                FolderCourseChatRoomViewModel.handleFailure(e);
                break;
        }
    }
}
