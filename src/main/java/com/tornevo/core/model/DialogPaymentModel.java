/*
 * Carries what a payment dialog needs about one purchase: the item id and PurchaseType, the title
 * and image, several price strings, coupon and discount-code settings, extended-validity options,
 * the chosen price plan, a transaction id, a test series id and upsell choices. Every value enters
 * through one 24-argument constructor, and only the test-pass selection can change afterwards.
 * CustomOrderModel reads the id, type, title, price and the three selection ints to build an order
 * line.
 */
package com.tornevo.core.model;

import android.util.ArrayMap;

public class DialogPaymentModel {
    private String couponCode;
    private String disableDiscountCode;
    private String extendedValidity;
    private String extendedValidityPrice;
    private String image;
    private String isTestPassCompulsory;
    private String itemId;
    private PurchaseType itemType;
    private String mrp;
    private String price;
    private String priceKicker;
    private String priceWithoutGst;
    /**
     * Selections are ints, not booleans; CustomOrderModel writes them with String.valueOf, so 1
     * reaches the order as "1".
     */
    private int studyMaterialSelected;
    /**
     * Read by both getTestPassSelected and isTestPassSelected; this is the only field with a
     * setter.
     */
    private int testPassSelected;
    private String testSeriesId;
    private String title;
    private String uhsPrice;
    private int bookSelected;
    private boolean extended;
    /**
     * An android.util.ArrayMap of string keys to string values; the constructor stores the
     * caller's map reference, so later edits by the caller show up here.
     */
    private ArrayMap<String, String> upSellSelection;
    private String transactionId;
    private String selectedPricePlanId;
    private String actualPrice;
    private String actualPriceKicker;

    /**
     * Stores each argument as given with no checks, so nulls and empty strings pass through.
     * Adjacent String parameters such as price, priceWithoutGst and mrp can be swapped without a
     * compile error.
     */
    public DialogPaymentModel(String itemId, PurchaseType itemType, String title, String image, String price, String priceWithoutGst, String mrp, String priceKicker, int studyMaterialSelected, int bookSelected, String testSeriesId, ArrayMap<String, String> upSellSelection, String transactionId, String couponCode, boolean extended, String extendedValidity, String extendedValidityPrice, String selectedPricePlanId, String uhsPrice, int testPassSelected, String isTestPassCompulsory, String disableDiscountCode, String actualPrice, String actualPriceKicker) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.priceKicker = priceKicker;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.testSeriesId = testSeriesId;
        this.upSellSelection = upSellSelection;
        this.transactionId = transactionId;
        this.couponCode = couponCode;
        this.extended = extended;
        this.extendedValidity = extendedValidity;
        this.extendedValidityPrice = extendedValidityPrice;
        this.selectedPricePlanId = selectedPricePlanId;
        this.uhsPrice = uhsPrice;
        this.testPassSelected = testPassSelected;
        this.isTestPassCompulsory = isTestPassCompulsory;
        this.disableDiscountCode = disableDiscountCode;
        this.actualPrice = actualPrice;
        this.actualPriceKicker = actualPriceKicker;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public String getImage() {
        return image;
    }

    public String getIsTestPassCompulsory() {
        return isTestPassCompulsory;
    }

    public String getItemId() {
        return itemId;
    }

    public PurchaseType getItemType() {
        return itemType;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public int getStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    public int getTestPassSelected() {
        return testPassSelected;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTitle() {
        return title;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    /**
     * Returns the int selection, such as 0 or 1, despite the is prefix.
     */
    public int isBookSelected() {
        return bookSelected;
    }

    public boolean isExtended() {
        return extended;
    }

    public int isTestPassSelected() {
        return testPassSelected;
    }

    /**
     * Replaces the test-pass selection, for example setting 1 when a test pass is added, after
     * which both test-pass getters return 1.
     */
    public void setTestPassSelected(int testPassSelected) {
        this.testPassSelected = testPassSelected;
    }
}
