/*
 * Builds the form with FormLayout and takes the current order from CustomPaymentViewModel at
 * creation; the Pay button's PaymentClickListener then works from this activity's fields. The
 * state spinner writes its choice into selectedState, which stays empty while the placeholder is
 * picked. Once a payment sheet is open, its binding in paymentsBinding lets the coupon callback
 * update it.
 */
package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import app.course.util.CourseUtils;
import app.listeners.PaymentClickListener;
import app.listeners.PurchaseActivity;
import app.ui.binding.ChatBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.view.DiscountView2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The buyer's details before a payment (when the payment form is on): name, phone, address, city,
 * state and pincode; Pay (PaymentClickListener kind 0) checks them and opens the payment sheet
 * for the order that CustomPaymentViewModel holds.
 */
public class PaymentFormActivity extends PurchaseActivity implements DiscountView2 {

    public ChatBinding binding;
    public CustomPaymentViewModel customPaymentViewModel;
    /**
     * This is the same instance as customPaymentViewModel.
     */
    public CustomPaymentViewModel discountViewModel;
    public BharatXViewModel bharatXViewModel;
    public CustomOrderModel customOrderModel;
    public PaymentsDialogBinding paymentsBinding;
    public BottomSheetDialog paymentDialog;
    public SharedPreferences preferences;
    /**
     * Stays empty until a real state is picked.
     */
    public String selectedState = "";
    public Spinner stateSpinner;
    public Button payButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = CourseUtils.getPrefs(this);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        discountViewModel = customPaymentViewModel;
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        // The order is read once here; if the view model later switches to another order object,
        // this field still holds the first one.
        customOrderModel = customPaymentViewModel.getCurrentOrderModel();
        FormLayout form = new FormLayout(this);
        List<String> states = new ArrayList<>();
        // Position 0 is a placeholder, so the states from the resource start at position 1.
        states.add("State");
        states.addAll(Arrays.asList(getResources().getStringArray(co.april2019.sank.R.array.india_states)));
        stateSpinner = form.spinner(states);
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, position 0 gives empty text and position 1 gives the first state in
                // the india_states array.
                selectedState = position > 0 ? parent.getItemAtPosition(position).toString() : "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        payButton = form.button(getString(co.april2019.sank.R.string.otp_continue));
        payButton.setOnClickListener(new PaymentClickListener(this, 0));
        setContentView(form.root);
    }

    // The payment sheet's coupon result (DiscountView2).

    @Override
    public void applyDiscount(DiscountModel discount) {
        // Without an open sheet the coupon result is dropped; otherwise a fresh StoreOrderModel
        // goes with it.
        if (paymentsBinding != null) {
            applyDiscount(paymentsBinding, discount, new StoreOrderModel());
        }
    }

    @Override
    public void showNoData() {
        // This method and hideLoader2 both end in the base's empty state.
        showEmptyState();
    }

    @Override
    public void hideLoader2() {
        showEmptyState();
    }
}
