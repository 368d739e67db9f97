/*
 * Holds one short's thumbnail image URL and video URL, both read-only here.
 */
package com.tornevo.core.model;

public class ShortsDataModel {
    private String imageUrl;
    private String videoUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
