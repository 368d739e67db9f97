/*
 * One news item: title, link and pubDate, all Strings; pubDate is not parsed here, so its format
 * is whatever the source sends.
 */
package com.tornevo.core.model;

public class TrendingNew {
    private String link;
    private String pubDate;
    private String title;

    public String getLink() {
        return link;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getTitle() {
        return title;
    }
}
