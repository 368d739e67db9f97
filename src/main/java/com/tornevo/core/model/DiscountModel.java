/*
 * Describes a coupon's effect: code, message, discounted price, flat amount, percent off and a
 * cap. Instances come either from a featured coupon, which fills only the code, flat price and
 * percent off, or as a field-by-field copy of another DiscountModel.
 */
package com.tornevo.core.model;

public class DiscountModel {
    private String couponCode;
    private String couponMessage;
    private String discountPrice;
    private String flatPrice;
    private String maxDiscount;
    private String percentOff;

    /** The discount that a featured coupon gives, as the coupon list shows it. */
    public DiscountModel(FeaturedDiscountDataModel featured) {
        // couponMessage, discountPrice and maxDiscount stay null on this path; a null featured
        // argument throws NullPointerException.
        this.couponCode = featured.getCouponCode();
        this.flatPrice = featured.getFlatPrice();
        this.percentOff = featured.getPercentOff();
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }

    public String getPercentOff() {
        return percentOff;
    }

    /** A copy of another discount, as the payment sheet keeps it. */
    public DiscountModel(DiscountModel other) {
        // Copies the six String references; Strings are immutable, so the two objects share no
        // changeable state.
        this.couponCode = other.couponCode;
        this.couponMessage = other.couponMessage;
        this.discountPrice = other.discountPrice;
        this.flatPrice = other.flatPrice;
        this.maxDiscount = other.maxDiscount;
        this.percentOff = other.percentOff;
    }
}
