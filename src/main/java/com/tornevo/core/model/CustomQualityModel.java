/*
 * Pairs a quality label with a path; the constructor never sets url, so getUrl returns null for
 * constructed instances.
 */
package com.tornevo.core.model;

public class CustomQualityModel {
    private String url;
    private String quality;
    private String path;

    public CustomQualityModel(String quality, String path) {
        this.quality = quality;
        this.path = path;
    }

    public String getUrl() {
        return url;
    }
}
