/*
 * Describes one quality variant with its label, url, path and secured path as strings. It is
 * Serializable, so it can be written with Java object serialization.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class QualityModel implements Serializable {
    private String path;
    private String pathSecured;
    private String quality;
    private String url;

    public String getPath() {
        return path;
    }

    public String getPathSecured() {
        return pathSecured;
    }

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }
}
