/*
 * OTP flow callbacks: the OTP was sent, was verified with its sign-in response, or failed with a
 * message.
 */
package app.ui.view;

import com.tornevo.core.model.OTPSignInResponse;

public interface OtpView extends BaseAppView {
    void onOtpSent();
    void onOtpVerified(OTPSignInResponse response);
    void showOtpError(String message);
}
