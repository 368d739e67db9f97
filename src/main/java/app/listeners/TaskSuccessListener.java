package app.listeners;

import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tornevo.core.activity.SettingActivity;

import app.ui.testnav.TestNavBinding;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * The settings screen's remote-config fetch (seven taps on the version row) succeeded: the pin
 * that enables screenshots and how long they stay enabled come from the config, and the pin dialog
 * opens. ScreenshotPinClickListener checks the entered pin.
 */
public final class TaskSuccessListener implements OnSuccessListener<Boolean> {
    public final SettingActivity activity;
    public final FirebaseRemoteConfig remoteConfig;
    public final int kind;

    public TaskSuccessListener(SettingActivity activity, FirebaseRemoteConfig remoteConfig, int kind) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Boolean activated) {
        long pin = remoteConfig.getLong("SS_PIN");
        // No pin in the config: screenshots can't be enabled.
        if (pin == 0) {
            Toast.makeText(activity, "Fetch Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.sharedPreferences.edit().putLong("SS_ACTIVATION_TIME", remoteConfig.getLong("SS_ACTIVATION_TIME")).apply();
        Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        OtpTextView otpView = new OtpTextView(activity);
        Button submitButton = new Button(activity);
        submitButton.setText(android.R.string.ok);
        root.addView(otpView);
        root.addView(submitButton);
        TestNavBinding binding = new TestNavBinding(root, submitButton, otpView, null, null, 0);
        submitButton.setOnClickListener(new ScreenshotPinClickListener(activity, binding, pin, dialog));
        dialog.setContentView(root);
        dialog.show();
    }
}
