package com.tornevo.core.model;

/** The order that post/createOrderForCart creates for the cart's items: its cart id, and the order id and amount. */
public class CreateOrderForCartResponseModel extends RazorPayOrderModel {
    private String cartId;

    public String getCartId() {
        return cartId;
    }
}
