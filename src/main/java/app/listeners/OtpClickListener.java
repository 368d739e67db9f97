/*
 * Click handler for the OTP screen, with variant choosing the button. Variant 0 verifies the
 * entered code and 1 requests a new code by text. Any other value passes a locally built success
 * response straight to handleOtpResponse without calling the login view model.
 */
package app.listeners;

import android.view.View;

import app.course.util.CourseUtils;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.model.OTPSignInResponse;


import java.util.Objects;

public final class OtpClickListener implements View.OnClickListener {
    public final int variant;
    public final OTPAuthenticationActivity activity;

    public OtpClickListener(OTPAuthenticationActivity otpActivity, int i) {
        this.variant = i;
        this.activity = otpActivity;
    }

    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                OTPAuthenticationActivity otpActivity = this.activity;
                String otp = otpActivity.binding.otpView.getOTP();
                // Only a code of exactly four characters is sent; an empty code or any other
                // length shows the OTP view's error and returns.
                if (CourseUtils.isEmptyString(otp) || otp.length() != 4) {
                    otpActivity.binding.otpView.showError();
                    return;
                }
                otpActivity.showProgressDialog();
                // The last argument is true only when sourceActivity equals "SignUpActivity"; a
                // null sourceActivity throws NullPointerException here.
                otpActivity.loginViewModel.verifyOTP(otpActivity.phoneNumber, otp, otpActivity, otpActivity.sourceActivity.equals("SignUpActivity"));
                return;
            case 1:
                OTPAuthenticationActivity otpActivity2 = this.activity;
                // Both resend controls are disabled before the request is made.
                otpActivity2.binding.resendText.setEnabled(false);
                otpActivity2.binding.resendCallText.setEnabled(false);
                otpActivity2.loginViewModel.resendOtp(otpActivity2.phoneNumber, "text", otpActivity2);
                return;
            default:
                OTPAuthenticationActivity otpActivity3 = this.activity;
                int i = OTPAuthenticationActivity.INIT_FLAG;
                Objects.requireNonNull(otpActivity3);
                otpActivity3.handleOtpResponse(new OTPSignInResponse(200, "Valid", null));
                return;
        }
    }
}
