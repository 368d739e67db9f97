/*
 * Collects what a purchase request needs: the item and price copied from a DialogPaymentModel, an
 * optional delivery address from a StoreOrderModel, and session values set afterwards. The
 * one-argument constructor copies the item fields. The two-argument constructor calls it first and
 * then adds the address, so both paths share the same item data. Fields with setters, such as
 * userId, rzpKey, baseUrl, pricingPlanId, referCredits and submittedPhoneNo, stay null until a
 * caller sets them. installmentNo, bharatStudyTeacherId, upsellItems and upsellPrice are set by no
 * constructor or setter here, so they stay null unless filled reflectively.
 */
package com.tornevo.core.model;

public class InterestedPaymentModel {
    private String address;
    private String amount;
    private String baseUrl;
    private String bharatStudyTeacherId;
    private String careOf;
    private String city;
    private String couponCode;
    private String email;
    private String extendedValidity;
    private String extendedValidityPrice;
    private String installmentNo;
    private String itemId;
    private String itemName;
    private String itemType;
    private String landmark;
    private String phone;
    private String phoneNumber2;
    private String pincode;
    private String postOffice;
    private String pricingPlanId;
    private String quantity;
    private String referCredits;
    private String rzpKey;
    private String state;
    private String submittedPhoneNo;
    private String upsellItems;
    private String upsellPrice;
    private String userId;
    /**
     * addressPresent becomes true only in the two-argument constructor; it is false otherwise.
     */
    private boolean addressPresent;
    /**
     * bookSelected and studyMaterialSelected are booleans here but are derived from int flags,
     * where only the value 1 counts as selected.
     */
    private boolean bookSelected;
    private boolean extended;
    private boolean studyMaterialSelected;

    /** An interest in buying the payment dialog's item. */
    public InterestedPaymentModel(DialogPaymentModel model) {
        this.itemId = model.getItemId();
        // itemType is the item type's key turned to text; for example, a key of 2 becomes "2". If
        // getItemType returns null, the getKey call throws NullPointerException.
        this.itemType = String.valueOf(model.getItemType().getKey());
        this.itemName = model.getTitle();
        // amount takes the dialog's price string unchanged; nothing here parses or formats it.
        this.amount = model.getPrice();
        // The dialog's coupon is only a starting value; setCouponCode can replace it later.
        this.couponCode = model.getCouponCode();
        this.extended = model.isExtended();
        this.extendedValidity = model.getExtendedValidity();
        this.extendedValidityPrice = model.getExtendedValidityPrice();
        // Any other value, such as 0 or 2, leaves bookSelected false.
        this.bookSelected = model.isBookSelected() == 1;
        // The same rule applies here: only 1 marks study material as selected.
        this.studyMaterialSelected = model.getStudyMaterialSelected() == 1;
    }

    /** An interest in buying a store item, with the delivery address of its order. */
    public InterestedPaymentModel(DialogPaymentModel model, StoreOrderModel order) {
        // this(model) must be the first statement, so the item fields are copied before the
        // address fields are added on top.
        this(model);
        // Records that the address fields below were filled, so isAddressPresent returns true for
        // store orders.
        this.addressPresent = true;
        this.address = order.getAddress();
        this.careOf = order.getCareOf();
        this.city = order.getCity();
        this.state = order.getState();
        this.pincode = order.getPincode();
        this.postOffice = order.getPostOffice();
        this.landmark = order.getLandmark();
        // email starts as the order's value; a later setEmail call overwrites it.
        this.email = order.getEmail();
        this.phone = order.getPhone();
        this.phoneNumber2 = order.getPhoneNumber2();
        // quantity comes only from the order, so it stays null when the one-argument constructor
        // is used.
        this.quantity = order.getQuantity();
    }

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBharatStudyTeacherId() {
        return bharatStudyTeacherId;
    }

    public String getCareOf() {
        return careOf;
    }

    public String getCity() {
        return city;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getEmail() {
        return email;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public String getInstallmentNo() {
        return installmentNo;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPostOffice() {
        return postOffice;
    }

    public String getPricingPlanId() {
        return pricingPlanId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReferCredits() {
        return referCredits;
    }

    public String getRzpKey() {
        return rzpKey;
    }

    public String getState() {
        return state;
    }

    public String getSubmittedPhoneNo() {
        return submittedPhoneNo;
    }

    public String getUpsellItems() {
        return upsellItems;
    }

    public String getUpsellPrice() {
        return upsellPrice;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAddressPresent() {
        return addressPresent;
    }

    public boolean isBookSelected() {
        return bookSelected;
    }

    public boolean isExtended() {
        return extended;
    }

    public boolean isStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    /**
     * Setters cover only values not known from the dialog or order. Apart from couponCode and
     * email, the item and address fields have no setters and keep the values the constructor
     * copied.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPricingPlanId(String pricingPlanId) {
        this.pricingPlanId = pricingPlanId;
    }

    public void setReferCredits(String referCredits) {
        this.referCredits = referCredits;
    }

    public void setRzpKey(String rzpKey) {
        this.rzpKey = rzpKey;
    }

    public void setSubmittedPhoneNo(String submittedPhoneNo) {
        this.submittedPhoneNo = submittedPhoneNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
