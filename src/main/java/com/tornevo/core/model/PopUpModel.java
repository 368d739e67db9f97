/*
 * Describes one pop-up entry: image link, item id, tile type, title, type flag and url, all
 * strings. It has no setters, so the values come only from filling the fields directly.
 */
package com.tornevo.core.model;

public class PopUpModel {
    private String imageLink;
    private String itemId;
    private String tileType;
    private String title;
    private String typeFlag;
    private String url;

    public String getImageLink() {
        return imageLink;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTileType() {
        return tileType;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getUrl() {
        return url;
    }
}
