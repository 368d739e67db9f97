package com.tornevo.core.model;

public class FolderCourseChatModel {
    private String type;
    private String url;
    private String userComment;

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
