/*
 * Holds the style and target of one home tile: colors, gradient, stroke, radius, image, title,
 * type, link, and folder or exam ids, all strings. Equality covers all fifteen fields, and
 * hashCode hashes the same fifteen. Equal tiles therefore always share a hash, and since no setter
 * exists, a tile keeps both while used as a set or map key.
 */
package com.tornevo.core.model;

import java.util.Objects;

public class Tile {
    private String backgroundColor;
    private String backgroundRadius;
    private String examId;
    private String folderId;
    private String gradientAngle;
    private String gradientEndColor;
    private String gradientStartColor;
    private String image;
    private String imageColor;
    private String link;
    private String strokeColor;
    private String strokeRadius;
    private String textColor;
    private String title;
    private String type;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundRadius() {
        return backgroundRadius;
    }

    public String getExamId() {
        return examId;
    }

    public String getFolderId() {
        return folderId;
    }

    public String getGradientAngle() {
        return gradientAngle;
    }

    public String getGradientEndColor() {
        return gradientEndColor;
    }

    public String getGradientStartColor() {
        return gradientStartColor;
    }

    public String getImage() {
        return image;
    }

    public String getImageColor() {
        return imageColor;
    }

    public String getLink() {
        return link;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public String getStrokeRadius() {
        return strokeRadius;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Compares every field with Objects.equals, so two nulls match but a null against a value does
     * not. For example, two tiles that differ only in textColor are unequal. The instanceof check
     * also accepts subclass instances and rejects null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tile)) return false;
        Tile that = (Tile) o;
        return Objects.equals(backgroundColor, that.backgroundColor)
                && Objects.equals(backgroundRadius, that.backgroundRadius)
                && Objects.equals(examId, that.examId)
                && Objects.equals(folderId, that.folderId)
                && Objects.equals(gradientAngle, that.gradientAngle)
                && Objects.equals(gradientEndColor, that.gradientEndColor)
                && Objects.equals(gradientStartColor, that.gradientStartColor)
                && Objects.equals(image, that.image)
                && Objects.equals(imageColor, that.imageColor)
                && Objects.equals(link, that.link)
                && Objects.equals(strokeColor, that.strokeColor)
                && Objects.equals(strokeRadius, that.strokeRadius)
                && Objects.equals(textColor, that.textColor)
                && Objects.equals(title, that.title)
                && Objects.equals(type, that.type);
    }

    /**
     * Hashes exactly the fields that equals compares, which keeps equal tiles at equal hashes. A
     * field added to one of the two methods must be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(backgroundColor, backgroundRadius, examId, folderId, gradientAngle, gradientEndColor, gradientStartColor, image, imageColor, link, strokeColor, strokeRadius, textColor, title, type);
    }
}
