package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import app.course.util.CourseUtils;
import app.listeners.PurchaseActivity;
import timber.log.Timber;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

/**
 * Pay by scanning a QR code, for the order under way: the payment QR code the server made for it
 * (CustomPaymentViewModel.createQRCode, kept), shown with the order's name and amount.
 * Payments are confirmed by the server, not here.
 */
public class ScanQRActivity extends PurchaseActivity {

    public CustomPaymentViewModel customPaymentViewModel;
    public CreateQRCodeResponseModel qrCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        qrCode = customPaymentViewModel.getQRCode();
        FormLayout form = new FormLayout(this);
        if (qrCode != null) {
            form.text(qrCode.getName());
            form.text(CourseUtils.formatRupees(Double.parseDouble(qrCode.getAmount())));
            ImageView code = form.add(new ImageView(this));
            code.setContentDescription(getString(co.april2019.sank.R.string.qr_scan));
            try {
                code.setImageBitmap(new BarcodeEncoder().encodeBitmap(qrCode.getImageContent(), BarcodeFormat.QR_CODE, 512, 512));
            } catch (WriterException e) {
                Timber.e(e);
            }
        }
        form.button(getString(android.R.string.ok)).setOnClickListener(view -> finish());
        setContentView(form.root);
    }
}
