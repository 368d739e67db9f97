package com.tornevo.core.model;

/**
 * Describes one grid tile: a name, an int image reference, a background color, padding and an item
 * id, all fixed at construction.
 */
public class GridModel {
    private int backgroundColor;
    private int image;
    private int itemID;
    private String name;
    private int padding;

    /**
     * Parameters come as name, image, backgroundColor, padding, itemID, which differs from the
     * field order; swapping two of the int arguments still compiles.
     */
    public GridModel(String name, int image, int backgroundColor, int padding, int itemID) {
        this.name = name;
        this.image = image;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.itemID = itemID;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getImage() {
        return image;
    }

    public int getItemID() {
        return itemID;
    }

    public String getName() {
        return name;
    }

    public int getPadding() {
        return padding;
    }
}
