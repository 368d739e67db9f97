package com.tornevo.core.model;

/** One quote of the market ticker: the index or stock, its value and its change. */
public class SensexNiftyResponseModelItem {
    private String title;
    private String value;
    private String change;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getChange() {
        return change;
    }
}
