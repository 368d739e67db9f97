package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.BharatXView;

import com.tornevo.core.model.BharatXDataModel;

/**
 * Pay-later (BharatX) purchases: the server creates the transaction for the amount, item and
 * coupon, and the screen gets its data (or its status when there is none).
 */
public class BharatXViewModel extends ApiViewModel {
    public BharatXViewModel(Application application) {
        super(application);
    }

    /** The item's type or id as the number the server takes. */
    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value).trim());
    }

    public void initiatePayment(final Object view, long amount, Object itemType, Object itemId, String couponCode) {
        AppSession session = AppSession.getInstance();
        enqueue(api().postCreateBharatXTransaction(amount, session.getString(AppSession.EMAIL, ""), session.getName(), session.getPhoneNumber(),
                number(itemType), number(itemId), "", couponCode, "android"), view, body -> {
            if (!(view instanceof BharatXView)) {
                return;
            }
            BharatXDataModel data = body.getData();
            if (data != null) {
                ((BharatXView) view).showBharatXData(data);
            } else {
                ((BharatXView) view).showBharatXStatus(body.getMessage());
            }
        });
    }
}
