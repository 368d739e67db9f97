/*
 * Represents a comment with its author's id and name, its text, its posting time and a list of
 * replies of the same type, so comments nest into a tree.
 */
package com.tornevo.core.model;

import java.util.List;

public class RecordedCommentModel {
    /**
     * postedAt is typed Object, so any time representation fits, and callers must know its actual
     * type before using it.
     */
    private Object postedAt;
    private List<RecordedCommentModel> replies;
    private String userComment;
    private String userName;
    private String userId;

    public RecordedCommentModel(String userId, String userName, String userComment, Object postedAt, List<RecordedCommentModel> replies) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
        // The replies list is stored by reference, so later changes to the passed list show
        // through getReplies.
        this.replies = replies;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public List<RecordedCommentModel> getReplies() {
        return replies;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserName() {
        return userName;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }
}
