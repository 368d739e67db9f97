package com.tornevo.core.model;

/** The order that post/createorderv2 creates: its Razorpay order id and amount. */
public class RazorPayOrderModel {
    private String orderId;
    private String amount;

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }
}
