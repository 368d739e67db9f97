/*
 * Builds the OTP screen in code with FormLayout, then waits for LoginView callbacks from the
 * shared LoginViewModel. onOtpSent turns the resend links back on, handleOtpResponse stores the
 * session and moves on, and showNetworkError removes the wait dialog. otpProgressDialog is the
 * state shared between showProgressDialog and the two callbacks that dismiss it. A code read from
 * an SMS reaches the OTP box through OtpReadListener, which holds this activity; onDestroy clears
 * the receiver's static listener.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.course.util.AppSession;
import app.listeners.DeepLinkSuccessListener;
import app.listeners.NoOpTouchListener;
import app.listeners.OtpClickListener;
import app.listeners.OtpResendClickListener;
import app.listeners.PurchaseActivity;
import app.ui.view.LoginView;

import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.receiver.AutoReadOTPReceiver;
import com.tornevo.core.viewmodel.LoginViewModel;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Map;

/**
 * Checks the 4-digit OTP sent to the phone (extra phone); extra source names the screen that
 * asked ("SignUpActivity" for a new account). A code read from the SMS fills the box. Verified,
 * the user's id and token are kept in AppSession and the app opens: the sign-up form for a new
 * account, else the home screen.
 */
public class OTPAuthenticationActivity extends PurchaseActivity implements LoginView {

    public static final int INIT_FLAG = 0;
    public static final int STATIC_FLAG = 0;

    /** The views the OTP listeners reach. */
    public static final class OtpBinding {
        public OtpTextView otpView;
        public TextView resendText;
        public TextView resendSmsText;
        public TextView resendCallText;
    }

    /** Fills the OTP box with a code read from an SMS (AutoReadOTPReceiver). */
    public static final class OtpReadListener implements AutoReadOTPReceiver.OtpListener {
        /**
         * Held so the SMS callback can reach this activity's binding.
         */
        public final OTPAuthenticationActivity activity;

        public OtpReadListener(OTPAuthenticationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onOtpReceived(String otp) {
            // Needs onCreate to have run, because binding and its OTP view are only created there.
            activity.binding.otpView.setOTP(otp);
        }
    }

    public OtpBinding binding;
    public LoginViewModel loginViewModel;
    public LoginViewModel otpViewModel;
    public String phoneNumber;
    public String sourceActivity;
    public ProgressDialog otpProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The phone comes from the calling screen; it is shown at the top of the form and passed
        // on after verification.
        phoneNumber = getIntent().getStringExtra("phone");
        sourceActivity = getIntent().getStringExtra("source");
        // A missing source becomes empty text, which fails the "SignUpActivity" check and so leads
        // to the home screen.
        if (sourceActivity == null) {
            sourceActivity = "";
        }
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Both fields name the same view model instance, so code using either one reaches the same
        // state.
        otpViewModel = loginViewModel;
        FormLayout form = new FormLayout(this);
        form.text(phoneNumber);
        binding = new OtpBinding();
        binding.otpView = form.add(new OtpTextView(this));
        // The verify button and the SMS resend link share OtpClickListener and are told apart by
        // kinds 0 and 1; the call link and the cancel text use OtpResendClickListener with kinds 1
        // and 0.
        form.button(getString(co.april2019.sank.R.string.verify_otp)).setOnClickListener(new OtpClickListener(this, 0));
        binding.resendText = form.text(getString(co.april2019.sank.R.string.otp_resend_sms));
        // Both fields point to the same view, so enabling or disabling one affects the other.
        binding.resendSmsText = binding.resendText;
        binding.resendText.setOnClickListener(new OtpClickListener(this, 1));
        binding.resendCallText = form.text(getString(co.april2019.sank.R.string.otp_resend_call));
        binding.resendCallText.setOnClickListener(new OtpResendClickListener(this, 1));
        form.text(getString(android.R.string.cancel)).setOnClickListener(new OtpResendClickListener(this, 0));
        form.root.setOnTouchListener(NoOpTouchListener.INSTANCE);
        setContentView(form.root);
        new DeepLinkSuccessListener(this, 1).onSuccess(null);
    }

    public void showProgressDialog() {
        // Each call makes a new dialog that back and outside taps cannot close, so the user waits
        // until handleOtpResponse or showNetworkError dismisses it.
        otpProgressDialog = new ProgressDialog(this);
        otpProgressDialog.setMessage(getString(co.april2019.sank.R.string.please_wait_));
        otpProgressDialog.setCancelable(false);
        otpProgressDialog.show();
    }

    @Override
    public void onOtpSent(String phone) {
        // The resend links come back into use once a code has gone out.
        binding.resendText.setEnabled(true);
        binding.resendCallText.setEnabled(true);
        showToast(getString(co.april2019.sank.R.string.otp_sent));
    }

    /** Status 200 signs the user in; anything else marks the code wrong. */
    @Override
    public void handleOtpResponse(OTPSignInResponse response) {
        // The field is null when no dialog was ever shown; the check lets this callback run
        // without one.
        if (otpProgressDialog != null) {
            otpProgressDialog.dismiss();
        }
        if (response.getStatus() != 200) {
            binding.otpView.showError();
            showToast(response.getMessage());
            return;
        }
        binding.otpView.showSuccess();
        // Only a map payload fills the session, and String.valueOf turns a missing id or token
        // into the text "null". Any other payload still lets the user go on, without session data.
        if (response.getData() instanceof Map) {
            Map<?, ?> user = (Map<?, ?>) response.getData();
            AppSession.getInstance().edit()
                    .putString(AppSession.USER_ID, String.valueOf(user.get("id")))
                    .putString(AppSession.TOKEN, String.valueOf(user.get("token")))
                    .putString(AppSession.PHONE, phoneNumber)
                    .putBoolean(AppSession.IS_LOGGED_IN, true)
                    .apply();
        }
        // For example, source "SignUpActivity" opens NewOTPSignUpActivity with the phone, while
        // empty or any other source opens MainActivity.
        Intent intent = new Intent(this, "SignUpActivity".equals(sourceActivity) ? NewOTPSignUpActivity.class : MainActivity.class);
        intent.putExtra("phone", phoneNumber);
        // NEW_TASK with CLEAR_TASK drops the existing task, so back from the next screen does not
        // return to the OTP screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** The base shows no toasts; the code's answers are shown here. */
    @Override
    public void showToast(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetworkError() {
        // The dialog is dismissed before the base handles the error, so the wait dialog does not
        // stay over it.
        if (otpProgressDialog != null) {
            otpProgressDialog.dismiss();
        }
        super.showNetworkError();
    }

    @Override
    public void onDestroy() {
        // Clearing the static listener stops it from keeping a reference to this destroyed
        // activity.
        AutoReadOTPReceiver.otpListener = null;
        super.onDestroy();
    }
}
