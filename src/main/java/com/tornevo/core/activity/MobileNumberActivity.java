/*
 * Runs the OTP sign-in entry. onCreate builds a one-field form, prefilled from the "prefill"
 * extra, whose continue button asks for the input to be checked. onUserChecked then sends emails
 * to password sign-in and sends an OTP to phone numbers, and onOtpSent opens
 * OTPAuthenticationActivity with the phone and the source screen.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import app.course.util.ValidationUtils;
import app.listeners.ActivityClickListener;
import app.listeners.PurchaseActivity;
import app.ui.view.LoginView;

import com.tornevo.core.viewmodel.LoginViewModel;

/**
 * Sign-in by OTP: the phone number or email is checked (ActivityClickListener kind 14); a known
 * phone gets an OTP and OTPAuthenticationActivity, an unknown one the sign-up OTP.
 */
public class MobileNumberActivity extends PurchaseActivity implements LoginView {

    /** The views the continue click reads. */
    public static final class MobileBinding {
        public EditText phoneOrEmailInput;
        public ProgressBar progressBar;
    }

    public MobileBinding binding;
    public LoginViewModel authenticationViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticationViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        FormLayout form = new FormLayout(this);
        binding = new MobileBinding();
        binding.phoneOrEmailInput = form.input(getString(co.april2019.sank.R.string.phone_or_email), InputType.TYPE_CLASS_TEXT);
        String prefill = getIntent().getStringExtra("prefill");
        // Only a non-null extra is copied, so the field stays empty when the screen is opened
        // without one.
        if (prefill != null) {
            binding.phoneOrEmailInput.setText(prefill);
        }
        binding.progressBar = form.progress();
        form.button(getString(co.april2019.sank.R.string.otp_continue)).setOnClickListener(new ActivityClickListener(this, 14));
        setContentView(form.root);
    }

    @Override
    public void onUserChecked(String phoneOrEmail, boolean exists) {
        // Any input that is not a valid phone goes to SignInActivity with the input as prefill,
        // whether or not the user exists, and no OTP is sent.
        if (!ValidationUtils.isValidPhone(phoneOrEmail)) {
            binding.progressBar.setVisibility(View.GONE);
            // An email signs in with its password.
            Intent intent = new Intent(this, SignInActivity.class);
            intent.putExtra("prefill", phoneOrEmail);
            startActivity(intent);
            return;
        }
        authenticationViewModel.sendOtp(phoneOrEmail, this);
        // The source is kept in this activity's own intent because onOtpSent reads it from there:
        // an existing user is marked "SignInActivity", a new one "SignUpActivity".
        getIntent().putExtra("source", exists ? "SignInActivity" : "SignUpActivity");
    }

    @Override
    public void onOtpSent(String phone) {
        binding.progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(this, OTPAuthenticationActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("source", getIntent().getStringExtra("source"));
        startActivity(intent);
    }

    @Override
    public void showNetworkError() {
        // Hides the progress before the base's network error handling.
        binding.progressBar.setVisibility(View.GONE);
        super.showNetworkError();
    }
}
