/*
 * Holds a help contact's icon, link type and URL, and gives it value equality over all three
 * fields.
 */
package com.tornevo.core.model;

import java.util.Objects;

public class SocialHelpModel {
    private String icon;
    private SocialLinksType type;
    private String url;

    public String getIcon() {
        return icon;
    }

    public SocialLinksType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also admits subclasses and yields false for null, so equals(null) returns
        // false.
        if (!(o instanceof SocialHelpModel)) return false;
        SocialHelpModel that = (SocialHelpModel) o;
        return Objects.equals(icon, that.icon)
                && Objects.equals(type, that.type)
                && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(icon, type, url);
    }
}
