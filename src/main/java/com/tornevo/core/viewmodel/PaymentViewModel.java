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
                resetDiscountModel();
                view.applyDiscount(null);
            } else {
                discount = body.getData();
                save("DISCOUNT_MODEL", discount);
                view.applyDiscount(discount);
            }
        });
    }

    /** The Razorpay order id of the order being paid (the kept CURRENT_ORDER); the checkout takes it as order_id. */
    public String getRazorPayOrderId() {
        com.tornevo.core.model.RazorPayOrderModel order = load("CURRENT_ORDER", com.tornevo.core.model.RazorPayOrderModel.class);
        return order == null ? null : order.getOrderId();
    }

    /** The amount of the order being paid, as the server made it (the kept CURRENT_ORDER's; none: "0"); the checkout charges it. */
    public String getRazorPayOrderAmount() {
        com.tornevo.core.model.RazorPayOrderModel order = load("CURRENT_ORDER", com.tornevo.core.model.RazorPayOrderModel.class);
        return order == null ? "0" : order.getAmount();
    }

    /** The coupon the open sheet applied (kept as DISCOUNT_MODEL by whichever view model applied it). */
    public DiscountModel getDiscount() {
        return load("DISCOUNT_MODEL", DiscountModel.class);
    }

    public void resetDiscountModel() {
        discount = null;
        prefs().edit().remove("DISCOUNT_MODEL").apply();
    }

    /**
     * Starts paying for an item: the server creates the order for the item at the price (with
     * the applied coupon), the order is kept, and the screen (a CustomOrderView) opens the
     * checkout for it. The last three numbers are the caller's payment options; the order does
     * not carry them.
     */
    public void callPaymentApi(final Object view, int itemId, int itemType, String title, String price, android.app.Activity activity, int option1, int option2, int option3) {
        final com.tornevo.core.model.CustomOrderModel order = new com.tornevo.core.model.CustomOrderModel(itemId, price, itemType, "", "0", "0", title, "0");
        String coupon = discount == null || discount.getCouponCode() == null ? "" : discount.getCouponCode();
        enqueue(api().postCreateOrderWithCurrency(AppSession.getInstance().getUserId(), itemId, itemType, coupon, "0", "0", "0",
                "", "", "", "", "INR", "", "0"), view, body -> {
            save("CURRENT_ORDER", body);
            if (view instanceof app.ui.view.CustomOrderView) {
                ((app.ui.view.CustomOrderView) view).showCustomOrder(order);
            }
        });
    }

    /** A course combo (a course item) at the price. */
    public void callPaymentApi(Object view, int itemId, String price, android.app.Activity activity, int option1, int option2, int option3) {
        callPaymentApi(view, itemId, com.tornevo.core.model.PurchaseType.Course.getKey(), "", price, activity, option1, option2, option3);
    }

    /** The course at its price less the applied coupon. */
    public void callPaymentApi(Object view, com.tornevo.core.model.CourseModel course, int option1, int option2, int option3) {
        callPaymentApi(view, Integer.parseInt(course.getId()), com.tornevo.core.model.PurchaseType.Course.getKey(), course.getCourseName(),
                getTransactionPrice(course.getPrice()), view instanceof android.app.Activity ? (android.app.Activity) view : null, option1, option2, option3);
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
