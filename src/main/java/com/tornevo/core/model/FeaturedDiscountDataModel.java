/*
 * One featured coupon: id, code, expiry date, flat price and percent off, all strings.
 * DiscountModel's featured constructor copies the code, flat price and percent off.
 */
package com.tornevo.core.model;

public class FeaturedDiscountDataModel {
    private String couponCode;
    private String expiryDate;
    private String flatPrice;
    private String id;
    private String percentOff;

    public String getCouponCode() {
        return couponCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getId() {
        return id;
    }

    public String getPercentOff() {
        return percentOff;
    }
}
