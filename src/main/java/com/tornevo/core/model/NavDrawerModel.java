/*
 * Holds one navigation drawer entry's position, title, type and url, and defines equality over all
 * four fields.
 */
package com.tornevo.core.model;

import java.util.Objects;

public class NavDrawerModel {
    private int position;
    private String title;
    private String type;
    private String url;

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Entries are equal when position matches exactly and title, type and url match through
     * Objects.equals, where null equals null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavDrawerModel)) return false;
        NavDrawerModel that = (NavDrawerModel) o;
        return position == that.position
                && Objects.equals(title, that.title)
                && Objects.equals(type, that.type)
                && Objects.equals(url, that.url);
    }

    /**
     * Hashes the same four fields that equals compares, so equal entries always share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(position, title, type, url);
    }
}
