/*
 * Read-only holder for one commodity entry: change, last price and name, all kept as text.
 */
package com.tornevo.core.model;

public class CommoditiesModel {
    private String change;
    private String last_price;
    private String name;

    public String getChange() {
        return change;
    }

    public String getLast_price() {
        return last_price;
    }

    public String getName() {
        return name;
    }
}
