/*
 * Handles two controls on the OTP screen: kind 0 behaves like the back button, and any other kind
 * requests a voice-call resend of the code to activity.phoneNumber.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.OTPAuthenticationActivity;

public final class OtpResendClickListener implements View.OnClickListener {

    public final int kind;
    public final OTPAuthenticationActivity activity;

    public OtpResendClickListener(final OTPAuthenticationActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                activity.onBackPressed();
                break;
            }

            default: {
                // Both resend options are disabled before the request so it cannot be repeated
                // while waiting; nothing here turns them back on.
                activity.binding.resendSmsText.setEnabled(false);
                activity.binding.resendCallText.setEnabled(false);
                activity.otpViewModel.resendOtp(activity.phoneNumber, "voice", activity);
                break;
            }
        }
    }
}
