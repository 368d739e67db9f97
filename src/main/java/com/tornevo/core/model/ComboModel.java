/*
 * One combo offer with its id, title, description, image link, price and three feature lines, all
 * strings.
 */
package com.tornevo.core.model;

public class ComboModel {
    private String description;
    private String feature1;
    private String feature2;
    private String feature3;
    private String id;
    private String imageLink;
    /**
     * The price is a string, so any arithmetic on it needs parsing first.
     */
    private String price;
    private String title;

    public String getDescription() {
        return description;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }
}
