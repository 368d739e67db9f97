package com.tornevo.core.model;

public class AdapterFolderCourseChatModel {
    private String image;

    public String getImage() {
        return image;
    }
}
