/*
 * A featured stock entry that exposes only its name.
 */
package com.tornevo.core.model;

public class FeaturedStocksModel {
    private String name;

    public String getName() {
        return name;
    }
}
