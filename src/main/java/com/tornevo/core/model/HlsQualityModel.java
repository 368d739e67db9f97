/*
 * Pairs an int res value with a url string, both exposed read-only.
 */
package com.tornevo.core.model;

public class HlsQualityModel {
    private int res;
    private String url;

    public int getRes() {
        return res;
    }

    public String getUrl() {
        return url;
    }
}
