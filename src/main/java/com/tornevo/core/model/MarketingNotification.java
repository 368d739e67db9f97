/*
 * Describes a promoted item to notify about: title, id, image, price and mrp strings, an expiry, a
 * PurchaseType and scheduling values. Every value comes in through the one constructor. Setters
 * can later change image, mrp, price, title and the notified flag. id, type, expiryOn, notifyWhen
 * and noOfNotifications stay fixed.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class MarketingNotification implements Serializable {
    /**
     * expiryOn is a boxed Long that may be null. notifyWhen is a primitive long and cannot be
     * null.
     */
    private Long expiryOn;
    private String id;
    private String image;
    private String mrp;
    private int noOfNotifications;
    private long notifyWhen;
    private String price;
    private String title;
    private PurchaseType type;
    private boolean notified;

    /**
     * Takes ten arguments, including five Strings in a row (title, id, image, price, mrp), so a
     * swapped pair compiles without error.
     */
    public MarketingNotification(String title, String id, String image, String price, String mrp, Long expiryOn, PurchaseType type, long notifyWhen, int noOfNotifications, boolean notified) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.price = price;
        this.mrp = mrp;
        this.expiryOn = expiryOn;
        this.type = type;
        this.notifyWhen = notifyWhen;
        this.noOfNotifications = noOfNotifications;
        this.notified = notified;
    }

    public Long getExpiryOn() {
        return expiryOn;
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

    public int getNoOfNotifications() {
        return noOfNotifications;
    }

    public long getNotifyWhen() {
        return notifyWhen;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public PurchaseType getType() {
        return type;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    /**
     * setNotified is the only way to change the flag after construction.
     */
    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
