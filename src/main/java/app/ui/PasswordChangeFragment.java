/*
 * Provides a password-change screen. onCreateView binds the security layout's views into a
 * ViewHolderViews. onViewCreated starts a user-details request and attaches a ClickDispatcher2 to
 * the view held in binding.captionText. submitPasswordChange checks connectivity, validates the
 * trimmed text of binding.footerText and sends the update request behind a ProgressDialog. The
 * response either closes the screen, logs the user out on 401, or shows an error.
 */
package app.ui;

import base.BaseFragment;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import co.april2019.sank.R;

import com.tornevo.core.Appx;
import com.tornevo.core.model.UpdateNameResponse;
import com.google.android.material.textfield.TextInputEditText;

import app.adapter.ClickDispatcher2;
import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.listeners.DismissDialogListener;
import app.listeners.ListStore;
import app.network.ApiClient;
import app.ui.binding.ViewHolderViews;
import app.ui2.AppConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.regex.Pattern;
import androidx.viewbinding.ViewBindings;

public class PasswordChangeFragment extends BaseFragment {
    // At least six characters, with one uppercase letter and one special character
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");

    public FragmentActivity activity;
    public ViewHolderViews binding;
    public String newPassword;
    public String currentPassword;
    public String confirmPassword;
    /**
     * This is read once when the fragment is constructed, so it picks both the validation rule and
     * the failure message for this instance's whole life.
     */
    public boolean strictValidation = AppConfig.isStrictPasswordRequired();
    public boolean submitting;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The layout is inflated without a parent and returned for the fragment manager to attach.
        View inflate = inflater.inflate(R.layout.fragment_security, null, false);
        // This holds the ID of the first view found missing. It starts as the outer layout's ID
        // because a missing outer layout skips every branch that reassigns it.
        int resourceID = R.id.current_password_layout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.current_password_layout);
        // Each lookup is nested inside the previous one's success, so only a complete set of views
        // reaches the binding constructor and the return. Any gap falls through to the exception
        // at the end.
        if (relativeLayout != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.formPassword);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.formPassword2);
                if (textView2 != null) {
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.formPassword3);
                    if (textView3 != null) {
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.passIcon);
                        if (imageView != null) {
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.passIcon2);
                            if (imageView2 != null) {
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.passIcon3);
                                if (imageView3 != null) {
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.pf);
                                    if (textView4 != null) {
                                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.security_change_btn);
                                        if (button != null) {
                                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.security_confirm_password);
                                            if (textInputEditText != null) {
                                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.security_current_password);
                                                if (textInputEditText2 != null) {
                                                    TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.security_new_password);
                                                    if (textInputEditText3 != null) {
                                                        this.binding = new ViewHolderViews((LinearLayout) inflate, relativeLayout, textView, textView2, textView3, imageView, imageView2, imageView3, textView4, button, textInputEditText, textInputEditText2, textInputEditText3);
                                                        return (LinearLayout) inflate;
                                                    }
                                                    resourceID = R.id.security_new_password;
                                                } else {
                                                    resourceID = R.id.security_current_password;
                                                }
                                            } else {
                                                resourceID = R.id.security_confirm_password;
                                            }
                                        } else {
                                            resourceID = R.id.security_change_btn;
                                        }
                                    } else {
                                        resourceID = R.id.pf;
                                    }
                                } else {
                                    resourceID = R.id.passIcon3;
                                }
                            } else {
                                resourceID = R.id.passIcon2;
                            }
                        } else {
                            resourceID = R.id.passIcon;
                        }
                    } else {
                        resourceID = R.id.formPassword3;
                    }
                } else {
                    resourceID = R.id.formPassword2;
                }
            } else {
                resourceID = R.id.formPassword;
            }
        }
        // Every missing-view path ends here, naming the resource whose lookup failed; for example,
        // a layout without security_new_password reports that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(resourceID)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activity = getActivity();
        initializeViews();
        Appx appx = Appx.instance;
        // The stored user ID is parsed as an int, so a non-numeric value throws
        // NumberFormatException before any request is sent. The reply goes to UserDetailsCallback.
        ApiClient.getInstance().getApi().fetchUserDetails(Integer.parseInt(loginManager.getUserId())).enqueue(new UserDetailsCallback(this));
        ((Button) this.binding.captionText).setOnClickListener(new ClickDispatcher2(this, 24));
    }

    public final void submitPasswordChange() {
        // With no active network, no request is attempted: a cancelable dialog with an OK button
        // is shown, and the method returns before any validation.
        if (((ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage(this.activity.getResources().getString(R.string.no_internet_connection));
            builder.setCancelable(true).setPositiveButton(this.activity.getResources().getString(R.string.OK), DismissDialogListener.SECOND_DISMISS).create().show();
            return;
        }
        // Validation uses the trimmed footerText input, while the request below sends the
        // currentPassword, newPassword and confirmPassword fields.
        String trim = ((TextInputEditText) this.binding.footerText).getText().toString().trim();
        boolean isStrongPassword;
        // Strict mode requires a PASSWORD_PATTERN match; otherwise any non-empty text of six or
        // more characters passes. So "abcdef" passes only in non-strict mode.
        if (this.strictValidation) {
            isStrongPassword = !CourseUtils.isEmptyString(trim) && PASSWORD_PATTERN.matcher(trim).matches();
        } else {
            isStrongPassword = !CourseUtils.isEmptyString(trim) && trim.length() >= 6;
        }
        // Each mode reports a failure with its own message string, and nothing is sent to the
        // server.
        if (!isStrongPassword) {
            if (this.strictValidation) {
                ListStore.showToast(this.activity, R.string.password_validation_extra, this.activity, 1);
                return;
            } else {
                ListStore.showToast(this.activity, R.string.password_validation, this.activity, 1);
                return;
            }
        }
        // The dialog is shown before the request and dismissed on failure, on a successful
        // response and on a non-401 error.
        final ProgressDialog progressDialog = new ProgressDialog(this.activity);
        progressDialog.setTitle(this.activity.getResources().getString(R.string.updating_password));
        progressDialog.setMessage(this.activity.getResources().getString(R.string.please_wait_));
        progressDialog.show();
        getContext();
        ApiClient.getInstance().getApi().updatePassword(AppSession.getInstance().getUserId(), this.currentPassword, this.newPassword, this.confirmPassword).enqueue(new Callback<UpdateNameResponse>() {
            @Override
            public void onFailure(Call<UpdateNameResponse> call, Throwable th) {
                progressDialog.dismiss();
                // The text is the failure's own message.
                Toast.makeText(PasswordChangeFragment.this.activity, th.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                // A successful HTTP status alone does not close the screen. It pops only when the
                // body carries data; when data is null the dialog is dismissed and the user stays
                // on the screen with no message.
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    // The screen, put on the back stack by ProfileFragment, closes on success.
                    if (response.body().getData() != null) {
                        // This sets the SHOW_CHANGE_PASSWORD preference to false, and apply writes
                        // it asynchronously before the toast and the back-stack pop.
                        PasswordChangeFragment.this.sharedPreferences.edit().putBoolean("SHOW_CHANGE_PASSWORD", false).apply();
                        Toast.makeText(PasswordChangeFragment.this.activity, response.body().getMessage(), Toast.LENGTH_LONG).show();
                        PasswordChangeFragment.this.activity.getSupportFragmentManager().popBackStack();
                        return;
                    }
                    return;
                }
                // A 401 is handled as an expired session: a session-timeout message is shown and
                // logout runs in place of the generic error toast.
                if (401 == response.code()) {
                    ListStore.showToast(PasswordChangeFragment.this.activity, R.string.session_timeout, PasswordChangeFragment.this.activity, 0);
                    PasswordChangeFragment.this.logout();
                    return;
                }
                progressDialog.dismiss();
                // Any other outcome shows the generic error string followed by the server's error
                // body.
                Toast.makeText(PasswordChangeFragment.this.activity, PasswordChangeFragment.this.activity.getResources().getString(R.string.error) + " " + CourseUtils.errorText(response), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
