/*
 * Describes one downloaded item: ids, name, type, source and image links, saved path, and
 * encryption and expiration strings. It implements Serializable so an instance can be written out
 * whole. Only encryption and expiration have setters, so every other field keeps whatever value
 * was filled in.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class NewDownloadModel implements Serializable {
    private String courseId;
    private String downloadLink;
    private String encryption;
    private String expiration;
    private String id;
    private String imageLink;
    private String name;
    private String savedPath;
    private String type;

    public String getCourseId() {
        return courseId;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getEncryption() {
        return encryption;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getName() {
        return name;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public String getType() {
        return type;
    }

    /**
     * Replaces the stored encryption string as given; nothing here checks or transforms it.
     */
    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    /**
     * Replaces the stored expiration string as given; it stays text, so callers must parse it
     * before comparing times.
     */
    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
