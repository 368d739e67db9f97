/*
 * Carries the price lines and image shown for one payment. These are fixed at construction, since
 * the class has no setters.
 */
package com.tornevo.core.model;

public class PaymentDetailsModel {
    private String image;
    private String kicker;
    private String priceWithoutGst;
    private String uhsPrice;
    private int bookSelected;

    /**
     * Leaves bookSelected at the int default 0. The parameter order differs from the field order,
     * and all four are strings, so a swapped argument compiles unnoticed.
     */
    public PaymentDetailsModel(String kicker, String priceWithoutGst, String uhsPrice, String image) {
        this.kicker = kicker;
        this.priceWithoutGst = priceWithoutGst;
        this.uhsPrice = uhsPrice;
        this.image = image;
    }

    public PaymentDetailsModel(String kicker, String priceWithoutGst, String uhsPrice, String image, int bookSelected) {
        this.kicker = kicker;
        this.priceWithoutGst = priceWithoutGst;
        this.uhsPrice = uhsPrice;
        this.image = image;
        this.bookSelected = bookSelected;
    }

    public String getImage() {
        return image;
    }

    public String getKicker() {
        return kicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    /**
     * Returns the stored int as passed to the five-argument constructor, not a boolean.
     */
    public int isBookSelected() {
        return bookSelected;
    }
}
