package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import app.course.util.AppSession;
import app.listeners.ActivityClickListener;
import app.listeners.PurchaseActivity;
import app.ui.view.LoginView;

import com.tornevo.core.viewmodel.LoginViewModel;

import java.util.regex.Pattern;

/**
 * Changes the signed-in user's password: the new one twice, checked (with the stricter pattern
 * when extra validation is on) and sent by ActivityClickListener kind 3; saved, the screen closes.
 */
public class ChangePasswordActivity extends PurchaseActivity implements LoginView {

    /** At least 8 characters with a digit, a lower and an upper case letter and a sign. */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9])(?=\\S+$).{8,}$");

    /** The form's views that the submit click reads. */
    public static final class PasswordViews {
        public EditText newPasswordInput;
        public EditText confirmPasswordInput;
    }

    public PasswordViews binding;
    public LoginViewModel profileViewModel;
    public ProgressDialog progressDialog;
    public boolean useExtraValidation;
    public String userId;
    public String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        userId = AppSession.getInstance().getUserId();
        token = AppSession.getInstance().getToken();
        useExtraValidation = getIntent().getBooleanExtra("extraValidation", false);
        FormLayout form = new FormLayout(this);
        binding = new PasswordViews();
        int password = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        binding.newPasswordInput = form.input(getString(co.april2019.sank.R.string.enter_new_password), password);
        binding.confirmPasswordInput = form.input(getString(co.april2019.sank.R.string.please_confirm_password), password);
        form.button(getString(co.april2019.sank.R.string.otp_continue)).setOnClickListener(new ActivityClickListener(this, 3));
        setContentView(form.root);
    }

    @Override
    public void onProfileSaved(boolean saved, String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        showToast(message);
        if (saved) {
            finish();
        }
    }

    @Override
    public void showNetworkError() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.showNetworkError();
    }
}
