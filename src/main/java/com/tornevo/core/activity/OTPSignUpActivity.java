/*
 * Lays out a cancel link, a phone field, a progress bar and a continue button with FormLayout.
 * Continue checks the trimmed number, shows progress and asks LoginViewModel to send an OTP, which
 * answers through the LoginView callbacks. onOtpSent and showNetworkError both hide the progress
 * bar, and onOtpSent also hands the phone on to the OTP check screen.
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
 * Sign-up by OTP: the new phone number gets an OTP, checked in OTPAuthenticationActivity, which
 * then opens the sign-up form. Back (ActivityClickListener kind 20) leaves.
 */
public class OTPSignUpActivity extends PurchaseActivity implements LoginView {

    public LoginViewModel loginViewModel;
    public EditText phoneInput;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        FormLayout form = new FormLayout(this);
        form.text(getString(android.R.string.cancel)).setOnClickListener(new ActivityClickListener(this, 20));
        phoneInput = form.input(getString(co.april2019.sank.R.string.phone_or_email), InputType.TYPE_CLASS_PHONE);
        progressBar = form.progress();
        form.button(getString(co.april2019.sank.R.string.otp_continue)).setOnClickListener(view -> {
            // The text is trimmed first, so leading or trailing spaces do not fail validation.
            String phone = phoneInput.getText().toString().trim();
            // An invalid number only marks the field: no request goes out and the progress bar
            // stays hidden.
            if (!ValidationUtils.isValidPhone(phone)) {
                phoneInput.setError(getString(co.april2019.sank.R.string.please_enter_your_phone_number_validation));
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
            loginViewModel.sendOtp(phone, this);
        });
        setContentView(form.root);
    }

    @Override
    public void onOtpSent(String phone) {
        progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(this, OTPAuthenticationActivity.class);
        intent.putExtra("phone", phone);
        // This exact value makes OTPAuthenticationActivity open NewOTPSignUpActivity after
        // verification.
        intent.putExtra("source", "SignUpActivity");
        // There is no finish here, so back from the OTP screen returns to this form.
        startActivity(intent);
    }

    @Override
    public void showNetworkError() {
        progressBar.setVisibility(View.GONE);
        super.showNetworkError();
    }
}
