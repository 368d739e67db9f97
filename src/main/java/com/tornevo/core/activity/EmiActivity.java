/*
 * Shows a dialog for paying the selected course later and starts the BharatX payment from it.
 * onCreate takes the item id from the intent and the course from courseViewModel, shows the
 * course's name and price, and wires continue to payLater. The cancel button goes to
 * CancelAndFinishListener, and cancelling the dialog closes the screen.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.listeners.CancelAndFinishListener;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;

/**
 * Pay later (EMI) for the course (extra itemId, the course the detail screen selected): a dialog
 * offers the pay-later payment through BharatX, or closes the screen.
 */
public class EmiActivity extends CourseHostActivity {

    public String itemId;
    public Dialog emiDialog;

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemId = getIntent().getStringExtra("itemId");
        courseModel = courseViewModel.getSelectedCourse();
        emiDialog = new Dialog(this);
        FormLayout form = new FormLayout(this);
        if (courseModel != null) {
            form.text(courseModel.getCourseName());
            form.text(courseModel.getPrice());
        }
        Button pay = form.button(getString(co.april2019.sank.R.string.otp_continue));
        pay.setOnClickListener(view -> payLater());
        form.button(getString(android.R.string.cancel)).setOnClickListener(new CancelAndFinishListener(this, emiDialog));
        emiDialog.setContentView(form.root);
        emiDialog.setOnCancelListener(dialog -> finish());
        emiDialog.show();
    }

    /** Starts the pay-later transaction for the course's price. */
    private void payLater() {
        CourseModel course = courseModel;
        // Without a course or an item id there is nothing to pay, so the screen closes.
        if (course == null || itemId == null) {
            finish();
            return;
        }
        emiDialog.dismiss();
        // The price may carry an "EMI - " prefix, which is removed before the view model turns it
        // into the transaction price; "EMI - 4999" goes in as "4999".
        String price = paymentViewModel.getTransactionPrice(course.getPrice().replace("EMI - ", ""));
        // parseLong throws if the transaction price is not a plain whole number.
        getBharatXViewModel().initiatePayment(this, Long.parseLong(price), PurchaseType.Course.getKey(), itemId, "");
    }
}
