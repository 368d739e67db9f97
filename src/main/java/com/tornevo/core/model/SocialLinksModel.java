/*
 * Holds a social link's icon, position, type and URL, and gives it value equality over all four
 * fields.
 */
package com.tornevo.core.model;

import java.util.Objects;

public class SocialLinksModel {
    private String icon;
    private String position;
    private String type;
    private String url;

    public String getIcon() {
        return icon;
    }

    public String getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SocialLinksModel)) return false;
        SocialLinksModel that = (SocialLinksModel) o;
        // Objects.equals treats two nulls as equal, so two links that both lack a field can still
        // compare equal.
        return Objects.equals(icon, that.icon)
                && Objects.equals(position, that.position)
                && Objects.equals(type, that.type)
                && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal links hash alike in sets and
        // maps.
        return Objects.hash(icon, position, type, url);
    }

    /** The link the social icon opens. */
    public String getLink() {
        // Returns the same url field as getUrl.
        return url;
    }
}
