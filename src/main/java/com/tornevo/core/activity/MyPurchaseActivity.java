package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.MyPurchasesFragment;
import app.ui.binding.PaymentsDialogBinding;
import app.ui2.PlayBillingHelper;


/**
 * Hosts the user's purchases; an expired course's validity is extended through the payment dialog
 * that the purchase rows open with the fields here.
 */
public class MyPurchaseActivity extends FragmentHostActivity {

    public SharedPreferences sharedPreferences;
    public PaymentsDialogBinding paymentsDialogBinding;
    public PlayBillingHelper playBillingHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getPrefs();
        playBillingHelper = new PlayBillingHelper(this, null);
    }

    @Override
    public Fragment createFragment() {
        return new MyPurchasesFragment();
    }


}
