/*
 * Holds one scheduled notification's title, id, image, purchase type and trigger time, and
 * implements Serializable so an instance can pass through Java serialization.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class RandomNotificationModel implements Serializable {
    private String id;
    private long notifyWhen;
    private String title;
    private PurchaseType type;
    private String image;

    /**
     * Parameter order differs from field order: title comes first, then id, image and type, with
     * notifyWhen last.
     */
    public RandomNotificationModel(String title, String id, String image, PurchaseType type, long notifyWhen) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.type = type;
        this.notifyWhen = notifyWhen;
    }

    public String getId() {
        return id;
    }

    public long getNotifyWhen() {
        return notifyWhen;
    }

    public String getTitle() {
        return title;
    }

    public PurchaseType getType() {
        return type;
    }

    /**
     * Only notifyWhen has a setter, so the trigger time can move while the other fields stay
     * fixed.
     */
    public void setNotifyWhen(long notifyWhen) {
        this.notifyWhen = notifyWhen;
    }
}
