/*
 * Checks the PIN typed into the OTP view against expectedPin. On a match, it turns screenshots on
 * for a limited time and restarts the app. The window length is read from SS_ACTIVATION_TIME in
 * seconds, with a default of 60, and the resulting end time is stored in SS_EXPIRED_TIME in
 * milliseconds. A mismatch only shows "Invalid pin" and leaves the dialog open so the user can try
 * again.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SplashActivity;

import app.ui.testnav.TestNavBinding;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Locale;
import java.util.Objects;

public final class ScreenshotPinClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final TestNavBinding binding;
    public final long expectedPin;
    public final Dialog dialog;

    public ScreenshotPinClickListener(SettingActivity activity, TestNavBinding binding, long expectedPin, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.expectedPin = expectedPin;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SettingActivity settingActivity = this.activity;
        TestNavBinding testNavBinding = this.binding;
        long j = this.expectedPin;
        Dialog dialog = this.dialog;
        int i = SettingActivity.STATIC_FLAG;
        Objects.requireNonNull(settingActivity);
        // The PIN is compared as text, so expectedPin 123 matches only "123", not "0123".
        if (((OtpTextView) testNavBinding.navB).getOTP().equals(String.valueOf(j))) {
            // The toast reads the same SS_ACTIVATION_TIME value that the expiry calculation below
            // uses.
            Toast.makeText(settingActivity, String.format(Locale.ENGLISH, "Enabled Screenshot for Next %ds. Restarting the app", Long.valueOf(settingActivity.sharedPreferences.getLong("SS_ACTIVATION_TIME", 60))), Toast.LENGTH_SHORT).show();
            settingActivity.sharedPreferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).apply();
            dialog.dismiss();
            // Seconds are converted to milliseconds: with the default of 60, the expiry is the
            // current time plus 60000 ms.
            long currentTimeMillis = System.currentTimeMillis() + (settingActivity.sharedPreferences.getLong("SS_ACTIVATION_TIME", 60) * 1000);
            settingActivity.sharedPreferences.edit().putLong("SS_EXPIRED_TIME", currentTimeMillis).apply();
            // The app-wide reset runs before the new activity is started.
            Appx.instance.reset();
            Intent intent = new Intent(settingActivity, SplashActivity.class);
            // With CLEAR_TOP, NEW_TASK and finishAffinity, the app
            // restarts from SplashActivity alone.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            settingActivity.startActivity(intent);
            settingActivity.finishAffinity();
            return;
        }
        Toast.makeText(settingActivity, "Invalid pin", Toast.LENGTH_SHORT).show();
    }
}
