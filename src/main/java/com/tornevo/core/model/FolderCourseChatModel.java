/*
 * Chat message data: the author id and name, the text, an optional image, type and url, and a long
 * posting time.
 */
package com.tornevo.core.model;

/** A message of a course chat room, as the realtime database keeps it. */
public class FolderCourseChatModel {
    private String userId;
    private String userName;
    private String userComment;
    private String image;
    private String type;
    private String url;
    private long postedAt;

    /**
     * Needed because declaring the four-argument constructor removes Java's implicit no-argument
     * one, which reflective mappers use to create instances.
     */
    public FolderCourseChatModel() {
    }

    /**
     * Builds a text-only message; image, type and url stay null, so readers must treat them as
     * optional.
     */
    public FolderCourseChatModel(String userId, String userName, String userComment, long postedAt) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getImage() {
        return image;
    }

    public long getPostedAt() {
        return postedAt;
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
}
