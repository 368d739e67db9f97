/*
 * Holds one admin–user chat message. The class has only the implicit no-argument constructor, and
 * readStatus is its only setter.
 */
package com.tornevo.core.model;

public class AdminUserChatModel {
    private String image;
    /**
     * Typed as Object, so a caller must check its runtime type before treating it as a time.
     */
    private Object postedAt;
    private String readStatus;
    private String type;
    private String url;
    private String userComment;
    private String userEmail;
    private String userFlag;
    private String userId;
    private String userName;
    private String userPhone;

    public String getImage() {
        return image;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * The only field that the class's own methods can change after creation.
     */
    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }
}
