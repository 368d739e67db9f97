package com.tornevo.core.viewmodel;

import android.app.Application;

import app.course.util.AppSession;
import app.ui.view.DiscountView2;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;

/**
 * The coupon a buyer applies: checked with the server (get/discount_coupon), held for the price
 * that is then charged, and cleared when the screen comes back.
 */
public class PaymentViewModel extends ApiViewModel {
    private DiscountModel discount;
    /** The Razorpay order id of the order being paid; Razorpay's checkout takes it as order_id. */
    private String razorPayOrderId;

    public PaymentViewModel(Application application) {
        super(application);
    }

    /** Coupons are offered unless the server's configuration turned them off. */
    public boolean isDiscountEnabled() {
        return prefs().getBoolean("DISCOUNT_ENABLED", true);
    }

    public void discount(final DiscountView2 view, DiscountRequestModel request) {
        enqueue(api().getDiscountCoupon(request.getCouponCode(), AppSession.getInstance().getUserId(), request.getItemType(),
                request.getItemId(), "", "", "0"), view, body -> {
            if (body.getData() == null) {
                discount = null;
                view.showNoData();
            } else {
                discount = body.getData();
                save("DISCOUNT_MODEL", discount);
                view.applyDiscount(discount);
            }
        });
    }

    public String getRazorPayOrderId() {
        return razorPayOrderId;
    }

    public DiscountModel getDiscount() {
        return discount;
    }

    public void resetDiscountModel() {
        discount = null;
        prefs().edit().remove("DISCOUNT_MODEL").apply();
    }

    /**
     * The price to charge: the given price less the applied coupon's discount (never below 0),
     * as a whole number.
     */
    public String getTransactionPrice(String price) {
        double amount = Double.parseDouble(price.trim());
        if (discount != null && discount.getDiscountPrice() != null && !discount.getDiscountPrice().isEmpty()) {
            amount = Math.max(0, amount - Double.parseDouble(discount.getDiscountPrice()));
        }
        return String.valueOf((long) Math.ceil(amount));
    }
}
