package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.PurchaseActivity;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

/**
 * Pay by scanning a QR code, for the order under way (CustomPaymentViewModel's current order):
 * the order's name and price are shown and the server is asked for the order's payment QR code.
 * Payments are confirmed by the server, not here.
 */
public class ScanQRActivity extends PurchaseActivity {

    public CustomPaymentViewModel customPaymentViewModel;
    public CustomOrderModel order;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        order = customPaymentViewModel.getCurrentOrderModel();
        FormLayout form = new FormLayout(this);
        if (order != null) {
            form.text(order.getItemName());
            form.text(order.getPrice());
        }
        form.button(getString(android.R.string.ok)).setOnClickListener(view -> finish());
        setContentView(form.root);
        if (order != null) {
            customPaymentViewModel.createQRCode(this, order);
        }
    }

    /** The server made the order's QR code. */
    @Override
    public void showCustomOrder(CustomOrderModel model) {
        showToast(getString(co.april2019.sank.R.string.qr_scan));
    }
}
