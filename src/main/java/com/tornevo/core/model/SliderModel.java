/*
 * Describes one slider tile: its image, item id, an embedded AllRecordModel, tile type, title,
 * type flag and URL, all read-only.
 */
package com.tornevo.core.model;

public class SliderModel {
    private String image;
    private String itemid;
    /**
     * specialClass embeds a whole AllRecordModel rather than an id, so a tile can carry its record
     * inline.
     */
    private AllRecordModel specialClass;
    private String tileType;
    private String title;
    private String typeflag;
    private String url;

    public String getImage() {
        return image;
    }

    public String getItemid() {
        return itemid;
    }

    public AllRecordModel getSpecialClass() {
        return specialClass;
    }

    public String getTileType() {
        return tileType;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeflag() {
        return typeflag;
    }

    public String getUrl() {
        return url;
    }
}
