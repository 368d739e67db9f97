package app.ui.view;

import com.tornevo.core.model.OTPSignInResponse;

/**
 * What the sign-in and sign-up screens hear back from LoginViewModel; each screen takes the
 * answers it asks for.
 */
public interface LoginView extends BaseAppView {
    /** An OTP was sent to the number. */
    default void onOtpSent(String phone) {
    }

    /** The OTP check's answer. */
    default void handleOtpResponse(OTPSignInResponse response) {
    }

    /** Whether an account has this phone number or email. */
    default void onUserChecked(String phoneOrEmail, boolean exists) {
    }

    /** The profile or sign-up form was saved (status 200) or refused with message. */
    default void onProfileSaved(boolean saved, String message) {
    }
}
