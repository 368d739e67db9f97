/*
 * Builds a sign-up form in code (name, phone, email and a spinner of choices from a string array)
 * and uses it as the whole screen. When the button is pressed, it checks that a name is typed and
 * a real choice is picked. It then sends the four trimmed values as a map to
 * LoginViewModel.signUp. The view model answers through onProfileSaved, which this activity
 * receives as the LoginView. On success it opens the sign-in screen with the phone prefilled.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.PurchaseActivity;
import app.listeners.SignUpWithExtraFieldsAdapter;
import app.ui.view.LoginView;

import com.tornevo.core.viewmodel.LoginViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The sign-up form with one extra field picked from a list (its first entry is the hint): name,
 * phone, email and the field, sent as a new account; then the sign-in opens.
 */
public class SignUpWithExtraFieldsActivity extends PurchaseActivity implements LoginView {

    public LoginViewModel viewModel;
    public EditText nameInput;
    public EditText phoneInput;
    public EditText emailInput;
    public Spinner extraFieldSpinner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this activity, so the same view model instance outlives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        FormLayout form = new FormLayout(this);
        nameInput = form.input(getString(co.april2019.sank.R.string.enter_your_name));
        phoneInput = form.input(getString(co.april2019.sank.R.string.phone_or_email), InputType.TYPE_CLASS_PHONE);
        emailInput = form.input(getString(co.april2019.sank.R.string.please_enter_your_email_id));
        extraFieldSpinner = form.add(new Spinner(this));
        // The array's entries are copied into a new ArrayList for the adapter; position 0 is the
        // prompt entry, which the check below treats as no choice.
        extraFieldSpinner.setAdapter(new SignUpWithExtraFieldsAdapter(this, new ArrayList<>(Arrays.asList(getResources().getStringArray(co.april2019.sank.R.array.select_option)))));
        form.button(getString(co.april2019.sank.R.string.otp_continue)).setOnClickListener(view -> {
            // A blank or whitespace-only name and an unchanged spinner both show the same
            // enter-your-name toast, and nothing is sent.
            if (nameInput.getText().toString().trim().isEmpty() || extraFieldSpinner.getSelectedItemPosition() == 0) {
                showToast(getString(co.april2019.sank.R.string.enter_your_name));
                return;
            }
            // Phone and email are trimmed but not checked, so either may be sent as an empty
            // string.
            HashMap<String, String> fields = new HashMap<>();
            fields.put("name", nameInput.getText().toString().trim());
            fields.put("phone", phoneInput.getText().toString().trim());
            fields.put("email", emailInput.getText().toString().trim());
            // The chosen entry's text is sent under "info_1", not its position.
            fields.put("info_1", extraFieldSpinner.getSelectedItem().toString());
            // Passing this lets the view model report the result back to onProfileSaved here.
            viewModel.signUp(fields, this);
        });
        // The form's root replaces any content view set before, so all the form's views must be
        // added before this point.
        setContentView(form.root);
    }

    @Override
    public void onProfileSaved(boolean saved, String message) {
        // The message is shown whether or not the profile was saved.
        showToast(message);
        if (saved) {
            Intent intent = new Intent(this, SignInActivity.class);
            // The phone text goes untrimmed as "prefill". finish() then takes the sign-up screen
            // off the back stack, so Back does not return to it.
            intent.putExtra("prefill", phoneInput.getText().toString());
            startActivity(intent);
            finish();
        }
    }
}
