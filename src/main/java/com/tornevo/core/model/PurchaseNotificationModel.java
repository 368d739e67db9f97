/*
 * Carries the title, ids, prices, image and PurchaseType of one purchase. These are fixed at
 * construction, since the class has no setters.
 */
package com.tornevo.core.model;

public class PurchaseNotificationModel {
    private String id;
    private String image;
    private String mrp;
    private String price;
    private String priceWithoutGst;
    private String testId;
    private String title;
    private PurchaseType type;

    /**
     * Takes seven strings in a row, so argument order is not checked by the compiler. Note that
     * price comes before priceWithoutGst and mrp.
     */
    public PurchaseNotificationModel(String title, String id, String image, String price, String priceWithoutGst, String mrp, String testId, PurchaseType type) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.testId = testId;
        this.type = type;
    }

    /**
     * Copies values from a DialogPaymentModel through its getters: getItemId becomes id,
     * getTestSeriesId becomes testId and getItemType becomes type. A null model throws a
     * NullPointerException on the first getter call.
     */
    public PurchaseNotificationModel(DialogPaymentModel model) {
        this(model.getTitle(), model.getItemId(), model.getImage(), model.getPrice(), model.getPriceWithoutGst(), model.getMrp(), model.getTestSeriesId(), model.getItemType());
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getTestId() {
        return testId;
    }

    public String getTitle() {
        return title;
    }

    public PurchaseType getType() {
        return type;
    }
}
