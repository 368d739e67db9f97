package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import app.listeners.PurchaseActivity;

/**
 * The start screen shown again after a logout or a language change: it goes on to MainActivity.
 */
public class SplashActivity extends PurchaseActivity {

    public static final int STATIC_FLAG = 0;
    public static final int initMarker = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
