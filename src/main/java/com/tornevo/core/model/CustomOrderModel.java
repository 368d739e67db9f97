/*
 * Order line for one purchase: the item id and type as ints, the name, the price, an address id,
 * and three selection flags kept as strings. It is built either from explicit values or from a
 * DialogPaymentModel, whose int selections become text. After construction only the test-pass flag
 * can change.
 */
package com.tornevo.core.model;

public class CustomOrderModel {
    private String addressId;
    private int itemId;
    private String itemName;
    private int itemType;
    private String price;
    private String testPassSelected;
    private String bookSelected;
    private String studyMaterialSelected;

    public CustomOrderModel(int itemId, String price, int itemType, String addressId, String studyMaterialSelected, String bookSelected, String itemName, String testPassSelected) {
        this.itemId = itemId;
        this.price = price;
        this.itemType = itemType;
        this.addressId = addressId;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.itemName = itemName;
        this.testPassSelected = testPassSelected;
    }

    /** The order that a payment dialog's item makes. */
    public CustomOrderModel(DialogPaymentModel model) {
        // Integer.parseInt turns "42" into 42 but throws NumberFormatException for null or for
        // text such as "12a".
        this.itemId = Integer.parseInt(model.getItemId());
        // Stores the int from getKey rather than the PurchaseType itself; a null item type throws
        // NullPointerException here.
        this.itemType = model.getItemType().getKey();
        this.itemName = model.getTitle();
        this.price = model.getPrice();
        // String.valueOf turns the dialog's int selections into text, so 1 becomes "1"; addressId
        // is left null on this path.
        this.studyMaterialSelected = String.valueOf(model.getStudyMaterialSelected());
        this.bookSelected = String.valueOf(model.isBookSelected());
        this.testPassSelected = String.valueOf(model.isTestPassSelected());
    }

    public String getAddressId() {
        return addressId;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPrice() {
        return price;
    }

    public String getTestPassSelected() {
        return testPassSelected;
    }

    public String isBookSelected() {
        return bookSelected;
    }

    public String isStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    public String isTestPassSelected() {
        return testPassSelected;
    }

    /**
     * Both getTestPassSelected and isTestPassSelected read the field that this sets.
     */
    public void setTestPassSelected(String testPassSelected) {
        this.testPassSelected = testPassSelected;
    }
}
