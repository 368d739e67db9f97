/*
 * Collects name, phone, email and state in a form built in code and sends them as a map to
 * LoginViewModel.signUp. A progress dialog stays open until onProfileSaved or showNetworkError
 * cancels it. On success the returned message is shown, SignInActivity opens with the phone as its
 * prefill, and this screen finishes. On failure the message is shown and the form stays open for
 * another try.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.HintSpinnerAdapter;
import app.listeners.PurchaseActivity;
import app.ui.view.LoginView;

import com.google.firebase.auth.FirebaseUser;
import com.tornevo.core.viewmodel.LoginViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The sign-up form: name, phone, email and state (the first entry is the hint), sent as a new
 * account; then the OTP sign-in of the phone opens. firebaseUser holds the account linked by a
 * social sign-in (GoogleLinkCompleteListener).
 */
public class SignUpActivity extends PurchaseActivity implements LoginView {

    public static final int STATIC_FLAG = 0;
    public static final int classInitMarker = 0;

    public Context context;
    public FirebaseUser firebaseUser;
    public ProgressDialog progressDialog;
    public LoginViewModel viewModel;
    public EditText nameInput;
    public EditText phoneInput;
    public EditText emailInput;
    public Spinner stateSpinner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(co.april2019.sank.R.string.please_wait_));
        FormLayout form = new FormLayout(this);
        nameInput = form.input(getString(co.april2019.sank.R.string.enter_your_name));
        phoneInput = form.input(getString(co.april2019.sank.R.string.phone_or_email), InputType.TYPE_CLASS_PHONE);
        emailInput = form.input(getString(co.april2019.sank.R.string.please_enter_your_email_id));
        List<String> states = new ArrayList<>();
        // The hint is entry 0, so the real states start at spinner position 1.
        states.add("State");
        states.addAll(Arrays.asList(getResources().getStringArray(co.april2019.sank.R.array.india_states)));
        stateSpinner = form.add(new Spinner(this));
        stateSpinner.setAdapter(new HintSpinnerAdapter(this, this, states));
        form.button(getString(co.april2019.sank.R.string.otp_continue)).setOnClickListener(view -> {
            // Only the name is required. Phone and email are sent trimmed, even when they are
            // empty.
            if (nameInput.getText().toString().trim().isEmpty()) {
                showToast(getString(co.april2019.sank.R.string.enter_your_name));
                return;
            }
            HashMap<String, String> fields = new HashMap<>();
            fields.put("name", nameInput.getText().toString().trim());
            fields.put("phone", phoneInput.getText().toString().trim());
            fields.put("email", emailInput.getText().toString().trim());
            // Position 0 is the hint, so leaving the spinner untouched sends an empty state
            // instead of the word "State".
            fields.put("state", stateSpinner.getSelectedItemPosition() > 0 ? stateSpinner.getSelectedItem().toString() : "");
            progressDialog.show();
            viewModel.signUp(fields, this);
        });
        setContentView(form.root);
    }

    @Override
    public void onProfileSaved(boolean saved, String message) {
        // Cancelled first, so the dialog closes whether saving worked or not.
        progressDialog.cancel();
        showToast(message);
        if (saved) {
            Intent intent = new Intent(this, SignInActivity.class);
            // The raw phone text is passed on; SignInActivity trims it again before sending.
            intent.putExtra("prefill", phoneInput.getText().toString());
            startActivity(intent);
            // Finished, so pressing back from sign-in does not return to a form that is already
            // submitted.
            finish();
        }
    }

    @Override
    public void showNetworkError() {
        progressDialog.cancel();
        super.showNetworkError();
    }
}
