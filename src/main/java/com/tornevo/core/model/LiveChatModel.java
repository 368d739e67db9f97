/*
 * Holds one chat entry: the user name, the comment text and the posting time, all as strings.
 */
package com.tornevo.core.model;

public class LiveChatModel {
    private String postedAt;
    private String userComment;
    private String userName;

    public String getPostedAt() {
        return postedAt;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserName() {
        return userName;
    }
}
