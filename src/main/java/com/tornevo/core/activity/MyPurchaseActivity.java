package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.course.util.CourseUtils;
import app.ui.MyPurchasesFragment;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.DiscountView2;
import app.ui2.PlayBillingHelper;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

/**
 * Hosts the user's purchases; an expired course's validity is extended through the payment dialog
 * that the purchase rows open with the fields here.
 */
public class MyPurchaseActivity extends FragmentHostActivity implements DiscountView2 {

    public SharedPreferences sharedPreferences;
    public PaymentsDialogBinding paymentsDialogBinding;
    public PlayBillingHelper playBillingHelper;
    /** The payment sheet's view model (it hides the base's PaymentViewModel). */
    public CustomPaymentViewModel paymentViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = CourseUtils.getPrefs(this);
        playBillingHelper = new PlayBillingHelper(this, null);
        paymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
    }

    @Override
    public Fragment createFragment() {
        // The profile's purchases row asks for the courses and test series on separate tabs.
        return getIntent().getBooleanExtra("separate", false) ? new app.ui.SeparatePurchasesFragment() : new MyPurchasesFragment();
    }

    // The payment sheet's coupon result (DiscountView2).

    @Override
    public void applyDiscount(DiscountModel discount) {
        showEmptyState();
        if (paymentsDialogBinding != null) {
            applyDiscount(paymentsDialogBinding, discount, new StoreOrderModel());
        }
    }

    @Override
    public void showNoData() {
        showEmptyState();
    }

    @Override
    public void hideLoader2() {
        showEmptyState();
    }
}
