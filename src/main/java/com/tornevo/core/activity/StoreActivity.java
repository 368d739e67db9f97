package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.course.util.CourseUtils;
import app.ui.ProductInfoFragment;
import app.ui.StoreFragment;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.DiscountView2;
import app.ui2.PlayBillingHelper;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import co.april2019.sank.R;

/**
 * A store product (extra "data") with its size, colour and quantity, then checkout; without a
 * product, the store's product grid. The checkout keeps the order here for the payment dialog.
 */
public class StoreActivity extends FragmentHostActivity implements DiscountView2 {

    public SharedPreferences sharedpreferences;
    public CustomPaymentViewModel viewModel;
    public PaymentsDialogBinding paymentsDialogBinding;
    public PlayBillingHelper paymentDialog;
    public StoreOrderModel selectedOrder;
    public int selectedProductId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedpreferences = CourseUtils.getPrefs(this);
        viewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        paymentDialog = new PlayBillingHelper(this, null);
    }

    @Override
    public Fragment createFragment() {
        return getIntent().hasExtra("data") ? new ProductInfoFragment() : new StoreFragment();
    }

    /** The product goes in R.id.frame, where its checkout takes its place. */
    @Override
    public int frameId() {
        return R.id.frame;
    }

    // The payment sheet's coupon result (DiscountView2).

    @Override
    public void applyDiscount(DiscountModel discount) {
        showEmptyState();
        if (paymentsDialogBinding != null) {
            applyDiscount(paymentsDialogBinding, discount,
                    selectedOrder != null ? selectedOrder : new StoreOrderModel());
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
