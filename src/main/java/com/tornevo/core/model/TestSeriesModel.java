/*
 * Describes a test series for sale: title, logo, prices, feature lines, flags and totals, all as
 * strings. The only constructor copies the id, paid flag, logo, offer price, price, price kicker,
 * priceWithoutGst and title from a quiz test series entry. The description, the features,
 * disableDiscountCode, offlineTest, testPassCompulsory and both totals stay null.
 */
package com.tornevo.core.model;

public class TestSeriesModel {
    private String description;
    private String disableDiscountCode;
    private String feature1;
    private String feature2;
    private String feature3;
    private String id;
    private String isPaid;
    private String logo;
    private String offerPrice;
    private String offlineTest;
    private String price;
    private String priceKicker;
    private String priceWithoutGst;
    private String testPassCompulsory;
    private String title;
    private String totalTestTitle;
    /**
     * The constructor sets neither totaltestpdf nor totalTestTitle, so a series built from a quiz
     * entry returns null for both.
     */
    private String totaltestpdf;

    /**
     * Calls eight getters on the argument, so a null argument throws NullPointerException at the
     * first one. No value is converted, so prices keep whatever string form the quiz entry had.
     */
    public TestSeriesModel(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        this.id = quizTestSeriesDataModel.getId();
        this.isPaid = quizTestSeriesDataModel.getIsPaid();
        this.logo = quizTestSeriesDataModel.getLogo();
        this.offerPrice = quizTestSeriesDataModel.getOfferPrice();
        this.price = quizTestSeriesDataModel.getPrice();
        this.priceKicker = quizTestSeriesDataModel.getPriceKicker();
        this.priceWithoutGst = quizTestSeriesDataModel.getPriceWithoutGst();
        this.title = quizTestSeriesDataModel.getTitle();
    }

    public String getDescription() {
        return description;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getOfflineTest() {
        return offlineTest;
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

    public String getTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    // Kotlin reads this as the property isPaid; a getIsPaid() beside it would make that ambiguous.
    public String isPaid() {
        return isPaid;
    }
}
