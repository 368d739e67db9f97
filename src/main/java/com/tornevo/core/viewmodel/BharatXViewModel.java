package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.BharatXView;

/**
 * Pay-later (BharatX) purchases: the server creates the transaction for the amount, item and
 * coupon, and the screen gets its data (or its status when there is none).
 */
public class BharatXViewModel extends ApiViewModel {
    public BharatXViewModel(Application application) {
        super(application);
    }

    public void initiatePayment(final BharatXView view, long amount, int itemType, int itemId, String couponCode) {
        AppSession session = AppSession.getInstance();
        enqueue(api().postCreateBharatXTransaction(amount, session.getString(AppSession.EMAIL, ""), session.getName(), session.getPhoneNumber(),
                itemType, itemId, "", couponCode, "android"), view, body -> {
            if (body.getData() != null) {
                view.showBharatXData(body.getData());
            } else {
                view.showBharatXStatus(body.getMessage());
            }
        });
    }
}
