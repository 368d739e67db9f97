/*
 * Shows the signed-in user's referral code, which is the session's user id, and the stored
 * referral credits, and wires the copy and share buttons to ReferralClickListener. Everything that
 * listener reads (binding and shareMessage) is filled in onCreate before the listeners are
 * attached.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.listeners.PurchaseActivity;
import app.listeners.ReferralClickListener;

import co.april2019.sank.R;

/**
 * Refer and earn: the user's referral code (their user id) to copy or share with the app's link,
 * and the referral credits earned (AVAILABLE_REFERRAL_CREDITS).
 */
public class ReferralActivity extends PurchaseActivity {

    /** The views ReferralClickListener reads. */
    public static final class ReferralBinding {
        public View titleView;
        public View creditsView;
    }

    public ReferralBinding binding;
    public String shareMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding = new ReferralBinding();
        binding.titleView = findViewById(R.id.referral_code);
        // Credits read as "0" when the preference has never been stored.
        binding.creditsView = findViewById(R.id.credits);
        // The user id is used twice: it is shown as the code and appended to the share message.
        String code = AppSession.getInstance().getUserId();
        ((TextView) binding.titleView).setText(code);
        ((TextView) binding.creditsView).setText(CourseUtils.getPrefs(this).getString("AVAILABLE_REFERRAL_CREDITS", "0"));
        // App name, then the app's store page address built from this package name, then the code,
        // separated by spaces; kept for ReferralClickListener.
        shareMessage = getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + getPackageName() + " " + code;
        // Modes 0 and 1 of the same listener class tell copy from share; both are attached last,
        // once binding and shareMessage exist.
        findViewById(R.id.copy_button).setOnClickListener(new ReferralClickListener(this, 0));
        findViewById(R.id.share_button).setOnClickListener(new ReferralClickListener(this, 1));
    }
}
