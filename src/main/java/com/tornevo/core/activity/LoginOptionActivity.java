package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import app.listeners.ActivityClickListener;
import app.listeners.PurchaseActivity;

/**
 * The ways to sign in: with the account's phone or email and password (SignInActivity, with the
 * extra prefill passed on) or with an OTP to the mobile number (MobileNumberActivity).
 */
public class LoginOptionActivity extends PurchaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FormLayout form = new FormLayout(this);
        form.button(getString(co.april2019.sank.R.string.login_with_password)).setOnClickListener(new ActivityClickListener(this, 13));
        form.button(getString(co.april2019.sank.R.string.login_with_otp)).setOnClickListener(view -> {
            Intent intent = new Intent(this, MobileNumberActivity.class);
            intent.putExtra("prefill", getIntent().getStringExtra("prefill"));
            startActivity(intent);
        });
        setContentView(form.root);
    }
}
