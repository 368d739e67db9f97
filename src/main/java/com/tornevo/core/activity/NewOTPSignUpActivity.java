/*
 * Builds the post-OTP sign-up form in code with FormLayout and prefills the phone from the "phone"
 * extra or from the session. The submit button hands the work to ActivityClickListener kind 17,
 * which reads the views collected in binding. The LoginView callbacks hide the progress bar and
 * re-enable the button. A saved profile opens MainActivity as a fresh task, and a failure keeps
 * the user on the form with a toast.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import app.course.util.AppSession;
import app.listeners.ActivityClickListener;
import app.listeners.PurchaseActivity;
import app.ui.view.LoginView;

import com.tornevo.core.viewmodel.LoginViewModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The sign-up form after the OTP check (extra phone): name, email, password, state, district and
 * two more details, sent as the new account's profile (ActivityClickListener kind 17); saved, the
 * home screen opens.
 */
public class NewOTPSignUpActivity extends PurchaseActivity implements LoginView {

    /** The form's views that the submit click reads. */
    public static final class SignUpViews {
        public View rootLayout;
        public EditText nameInput;
        public EditText phoneInput;
        public EditText emailInput;
        public EditText passwordInput;
        /**
         * This input and the next are created with empty hints.
         */
        public EditText info1Input;
        public EditText info2Input;
        public EditText districtInput;
        public Spinner stateSpinner;
        public ProgressBar progressBar;
        public Button signUpButton;
    }

    public SignUpViews binding;
    public LoginViewModel profileViewModel;
    public AppSession loginManager;
    public boolean showState = true;
    public boolean showDistrict = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // AppSession is a single shared session, read here for the stored phone.
        loginManager = AppSession.getInstance();
        FormLayout form = new FormLayout(this);
        binding = new SignUpViews();
        binding.rootLayout = form.root;
        binding.nameInput = form.input(getString(co.april2019.sank.R.string.enter_your_name));
        binding.phoneInput = form.input(getString(co.april2019.sank.R.string.phone_or_email), InputType.TYPE_CLASS_PHONE);
        String phone = getIntent().getStringExtra("phone");
        // A phone passed in the intent takes priority; otherwise the session's phone fills the
        // field.
        binding.phoneInput.setText(phone != null ? phone : loginManager.getPhone());
        binding.emailInput = form.input(getString(co.april2019.sank.R.string.please_enter_your_email_id), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.passwordInput = form.input(getString(co.april2019.sank.R.string.enter_new_password), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The state names come from the india_states resource array, copied into a mutable list.
        binding.stateSpinner = form.spinner(new ArrayList<>(Arrays.asList(getResources().getStringArray(co.april2019.sank.R.array.india_states))));
        binding.districtInput = form.input(getString(co.april2019.sank.R.string.enter_district));
        binding.info1Input = form.input("");
        binding.info2Input = form.input("");
        binding.progressBar = form.progress();
        binding.signUpButton = form.button(getString(co.april2019.sank.R.string.otp_continue));
        // Kind 17 selects this form's submit action in the shared click listener.
        binding.signUpButton.setOnClickListener(new ActivityClickListener(this, 17));
        // The content view is set only after every field has been created and collected in
        // binding.
        setContentView(form.root);
    }

    @Override
    public void onProfileSaved(boolean saved, String message) {
        // The controls are restored on both outcomes, so the user can submit again after a
        // failure.
        binding.progressBar.setVisibility(View.GONE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        if (!saved) {
            // On failure the message is shown and the form stays open.
            showToast(message);
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the home screen
        // can't return to the sign-up or OTP screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showNetworkError() {
        // The controls are restored before the base class reports the network error, so the form
        // can be resubmitted.
        binding.progressBar.setVisibility(View.GONE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        super.showNetworkError();
    }
}
