/*
 * Builds a sign-up form in code with names, contact details, password, gender, date of birth,
 * weight, height and a terms checkbox. The submit button is handled by ActivityClickListener kind
 * 19, which reads the views in binding. When the result arrives, onProfileSaved shows the server
 * message, restores the controls and, on success, opens SignInActivity, prefilled with the phone
 * when postModel has been set.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.ActivityClickListener;
import app.listeners.PurchaseActivity;
import app.ui.view.LoginView;

import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.viewmodel.LoginViewModel;

import java.util.Arrays;

/**
 * The sign-up form with the extra fields (gender, date of birth, weight, height); after the terms
 * are accepted it is checked and sent (ActivityClickListener kind 19), then the sign-in opens.
 */
public class NewSignUpActivity extends PurchaseActivity implements LoginView {

    /** The form's views that the submit click reads. */
    public static final class SignUpViews {
        /**
         * The terms checkbox comes first, so the submit action can check acceptance before reading
         * the other fields.
         */
        public CheckBox termsCheckBox;
        public EditText firstNameInput;
        public EditText lastNameInput;
        public EditText phoneInput;
        public EditText emailInput;
        public EditText passwordInput;
        public Spinner genderSpinner;
        public EditText dobInput;
        public EditText weightInput;
        public EditText heightInput;
        public ProgressBar progressBar;
        public Button signUpButton;
    }

    public SignUpViews binding;
    public LoginViewModel viewModel;
    /**
     * Null until the submit path sets it; onProfileSaved only passes the phone on to sign-in when
     * it is non-null.
     */
    public NewSignUpPostModel postModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        FormLayout form = new FormLayout(this);
        binding = new SignUpViews();
        binding.firstNameInput = form.input("First Name");
        binding.lastNameInput = form.input("Last Name");
        binding.phoneInput = form.input("Phone", InputType.TYPE_CLASS_PHONE);
        binding.emailInput = form.input("Email", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.passwordInput = form.input("Password", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Gender is one of three fixed options, in this order.
        binding.genderSpinner = form.spinner(Arrays.asList("Male", "Female", "Other"));
        // The date input type only picks the keyboard; nothing here checks the date's format.
        binding.dobInput = form.input("Date of birth", InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        binding.weightInput = form.input("Weight", InputType.TYPE_CLASS_NUMBER);
        binding.heightInput = form.input("Height", InputType.TYPE_CLASS_NUMBER);
        binding.termsCheckBox = form.check("Terms and Conditions");
        binding.progressBar = form.progress();
        binding.signUpButton = form.button(getString(co.april2019.sank.R.string.otp_continue));
        // Kind 19 selects this form's submit action in the shared click listener.
        binding.signUpButton.setOnClickListener(new ActivityClickListener(this, 19));
        setContentView(form.root);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onProfileSaved(boolean saved, String message) {
        // The controls are restored on both outcomes, so the user can submit again after a
        // failure.
        binding.progressBar.setVisibility(View.GONE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        // Unlike the OTP forms, the message is shown on success as well as failure.
        showMessage(message);
        if (saved) {
            Intent intent = new Intent(this, SignInActivity.class);
            // With postModel null the extra is put as null, so sign-in gets no prefill.
            intent.putExtra("prefill", postModel != null ? binding.phoneInput.getText().toString() : null);
            startActivity(intent);
            // finish removes the form, so Back from sign-in doesn't return to it.
            finish();
        }
    }

    @Override
    public void showNetworkError() {
        // The controls are restored before the base class reports the network error.
        binding.progressBar.setVisibility(View.GONE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        super.showNetworkError();
    }
}
