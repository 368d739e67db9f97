package com.tornevo.core.viewmodel;

import android.app.Application;
import android.provider.Settings;

import app.course.util.AppSession;
import app.ui.view.LoginView;
import app.ui.view.OtpView;

import com.tornevo.core.model.NewSignUpPostModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in and sign-up: whether an account exists, sending, resending (by SMS or call) and checking
 * the OTP, the sign-up and profile forms, and the password change. The OTP answer's user id and
 * token are kept in AppSession by the screen.
 */
public class LoginViewModel extends ApiViewModel {

    public LoginViewModel(Application application) {
        super(application);
    }

    private String deviceId() {
        return Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void checkIfUserExists(final LoginView view, final String phoneOrEmail) {
        enqueue(api().checkUserExists(phoneOrEmail), view, body -> view.onUserChecked(phoneOrEmail, body.getStatus() == 200));
    }

    public void sendOtp(final String phone, final LoginView view) {
        enqueue(api().sendOtpV2(phone, deviceId()), view, body -> view.onOtpSent(phone));
    }

    /** type "text" resends by SMS, "voice" by a call. */
    public void resendOtp(final String phone, String type, final LoginView view) {
        if ("text".equals(type)) {
            sendOtp(phone, view);
            return;
        }
        enqueue(api().postResendOtp(phone, type), view, body -> view.onOtpSent(phone));
    }

    /** signUp: the number is new, so the OTP is checked without an account. */
    public void verifyOTP(String phone, String otp, final LoginView view, boolean signUp) {
        String deviceToken = AppSession.getInstance().getString(AppSession.FCM_TOKEN, "");
        if (signUp) {
            enqueue(api().otpVerifyWithoutUser(phone, otp, deviceId(), deviceToken), view, view::handleOtpResponse);
        } else {
            enqueue(api().otpVerifyV2(phone, otp, deviceId()), view, view::handleOtpResponse);
        }
    }

    /** Sends an OTP to a changed phone number of the signed-in user. */
    public void getOTPV2(final String phone, final OtpView view) {
        enqueue(api().sendOtpV2(phone, deviceId()), view, body -> view.onOtpSent());
    }

    /** Checks the OTP sent to a changed phone number of the signed-in user (status 200 is a match). */
    public void verifyOTPV2(String phone, String otp, final OtpView view) {
        enqueue(api().otpVerifyV2(phone, otp, deviceId()), view, body -> {
            if (body.getStatus() == 200) {
                view.onOtpVerified(body);
            } else {
                view.showOtpError(body.getMessage());
            }
        });
    }

    /** Completes the account made through the OTP with the sign-up form's fields. */
    public void updateProfileThroughOTP(HashMap<String, String> params, final LoginView view) {
        enqueue(api().updateProfileDataV3(params), view, body -> view.onProfileSaved(true, body.getMessage()));
    }

    public void changePassword(String userId, String password, String token, final LoginView view) {
        enqueue(api().changeUserSecurity(userId, password, token, password), view, body -> view.onProfileSaved(true, body.getMessage()));
    }

    /** A new account from the sign-up form's fields (null values are left out). */
    public void signUp(Map<String, String> fields, final LoginView view) {
        Map<String, String> body = new HashMap<>(fields);
        body.values().removeIf(value -> value == null);
        enqueue(api().postSignUpData(body), view, result -> view.onProfileSaved(result.getStatus() == 200, result.getMessage()));
    }

    public void signUpWithExtraFields(final LoginView view, Object host, NewSignUpPostModel postModel) {
        Map<String, String> fields = gson.fromJson(gson.toJson(postModel), new com.google.gson.reflect.TypeToken<Map<String, String>>() { }.getType());
        signUp(fields, view);
    }
}
