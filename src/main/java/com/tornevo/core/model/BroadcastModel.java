/*
 * Holds one broadcast message's fields, all set once by the constructor; the class has no getters
 * or setters.
 */
package com.tornevo.core.model;

public class BroadcastModel {
    private String userId;
    private String userName;
    private String userComment;
    private String image;
    private String userFlag;
    private String time;
    /**
     * postedAt is an untyped Object, while time is a separate String.
     */
    private Object postedAt;
    private String readStatus;

    /**
     * Seven String arguments plus an Object postedAt, in the order shown; swapped strings still
     * compile.
     */
    public BroadcastModel(String userId, String userName, String userComment, String image, String userFlag, String time, Object postedAt, String readStatus) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.image = image;
        this.userFlag = userFlag;
        this.time = time;
        this.postedAt = postedAt;
        this.readStatus = readStatus;
    }
}
