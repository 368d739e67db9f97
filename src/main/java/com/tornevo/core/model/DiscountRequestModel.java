/*
 * Request body for checking a coupon: code, user id, item type and item id, plus an optional cart
 * flag. The four-argument constructor leaves isCartCoupon null, while the five-argument one sets
 * it.
 */
package com.tornevo.core.model;

public class DiscountRequestModel {
    private String couponCode;
    private String isCartCoupon;
    private String itemId;
    private String itemType;
    private String userId;

    /**
     * The argument order is code, user, type, id, all Strings, so swapping itemType and itemId
     * still compiles.
     */
    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId, String isCart) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
        this.isCartCoupon = isCart;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getIsCartCoupon() {
        return isCartCoupon;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }
}
