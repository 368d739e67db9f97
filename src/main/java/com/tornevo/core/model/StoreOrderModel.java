/*
 * Collects a store order: the delivery address with care-of, landmark, post office, city, state
 * and pincode, the email and two phone numbers, the product id, quantity, color, size and price, a
 * name and a user id. Every field is a string and starts null, since the empty constructor leaves
 * all filling to the setters. name, price and userId can be set but have no getter here.
 */
package com.tornevo.core.model;

public class StoreOrderModel {
    private String address;
    private String careOf;
    private String city;
    private String email;
    private String landmark;
    private String phone;
    private String phoneNumber2;
    /**
     * pincode is a string, so leading zeros are kept.
     */
    private String pincode;
    private String postOffice;
    private String productId;
    /**
     * quantity is text as well, so any numeric check or arithmetic is up to the caller.
     */
    private String quantity;
    private String state;
    private String color;
    private String name;
    private String price;
    private String size;
    private String userId;

    /**
     * Takes no arguments, so every field stays null until its setter runs.
     */
    public StoreOrderModel() {
    }

    public String getAddress() {
        return address;
    }

    public String getCareOf() {
        return careOf;
    }

    public String getCity() {
        return city;
    }

    public String getColor() {
        return color;
    }

    public String getEmail() {
        return email;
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

    public String getProductId() {
        return productId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSize() {
        return size;
    }

    public String getState() {
        return state;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * setPhone2 writes phoneNumber2, which is read back through getPhoneNumber2.
     */
    public void setPhone2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    /**
     * setPinCode writes pincode, which is read back through getPincode.
     */
    public void setPinCode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * setPost writes postOffice, which is read back through getPostOffice.
     */
    public void setPost(String postOffice) {
        this.postOffice = postOffice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
