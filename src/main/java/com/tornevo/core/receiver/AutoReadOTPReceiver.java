package com.tornevo.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the one-time password out of the SMS that the SMS Retriever hands over and passes it to
 * the OTP screen's listener (the last one registered).
 */
public class AutoReadOTPReceiver extends BroadcastReceiver {

    /** What the OTP screen does with a code read from an SMS. */
    public interface OtpListener {
        void onOtpReceived(String otp);
    }

    public static OtpListener otpListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null || otpListener == null) {
            return;
        }
        Object message = extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        if (message == null) {
            return;
        }
        Matcher matcher = Pattern.compile("\\b(\\d{4,6})\\b").matcher(message.toString());
        if (matcher.find()) {
            otpListener.onOtpReceived(matcher.group(1));
        }
    }
}
