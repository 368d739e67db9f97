/*
 * Describes one store product with sixteen string fields, covering prices, shipping, colors, sizes
 * and status. Six fields have setters, so callers can change colors, id, installment amount,
 * price, sizes and status after the object exists. It is Serializable and compares by value:
 * equals and hashCode both use every field, so two items are equal only when all sixteen match.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Objects;

public class ProductDataItem implements Serializable {
    private String colors;
    private String demoPdf;
    private String description;
    private String disableDiscountCode;
    private String id;
    private String image;
    private String installmentAmount;
    private String mrp;
    private String price;
    private String priceKicker;
    private String priceWithoutShipping;
    private String shippingPrice;
    private String sizes;
    private String status;
    private String testPassCompulsory;
    private String title;

    /**
     * Starts with all fields null. The setters below are the only way inside this class to fill
     * any of them.
     */
    public ProductDataItem() {
    }

    public String getColors() {
        return colors;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getDescription() {
        return description;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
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

    public String getPriceWithoutShipping() {
        return priceWithoutShipping;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getSizes() {
        return sizes;
    }

    public String getStatus() {
        return status;
    }

    public String getTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getTitle() {
        return title;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Uses Objects.equals, so two null fields count as equal without throwing a
     * NullPointerException. For example, two items with the same id and title but prices "499" and
     * "599" are not equal. The instanceof check also accepts subclasses and returns false for
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductDataItem)) return false;
        ProductDataItem that = (ProductDataItem) o;
        return Objects.equals(colors, that.colors)
                && Objects.equals(demoPdf, that.demoPdf)
                && Objects.equals(description, that.description)
                && Objects.equals(disableDiscountCode, that.disableDiscountCode)
                && Objects.equals(id, that.id)
                && Objects.equals(image, that.image)
                && Objects.equals(installmentAmount, that.installmentAmount)
                && Objects.equals(mrp, that.mrp)
                && Objects.equals(price, that.price)
                && Objects.equals(priceKicker, that.priceKicker)
                && Objects.equals(priceWithoutShipping, that.priceWithoutShipping)
                && Objects.equals(shippingPrice, that.shippingPrice)
                && Objects.equals(sizes, that.sizes)
                && Objects.equals(status, that.status)
                && Objects.equals(testPassCompulsory, that.testPassCompulsory)
                && Objects.equals(title, that.title);
    }

    /**
     * Hashes the same sixteen fields that equals compares, so equal items always get equal hashes.
     * Because the setters change hashed fields, an item changed after being put into a HashSet or
     * used as a HashMap key may no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(colors, demoPdf, description, disableDiscountCode, id, image, installmentAmount, mrp, price, priceKicker, priceWithoutShipping, shippingPrice, sizes, status, testPassCompulsory, title);
    }
}
