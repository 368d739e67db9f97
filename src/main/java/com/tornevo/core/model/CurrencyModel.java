/*
 * One currency quote with name, lastPrice, change and percentChange kept as strings, so any
 * arithmetic on them needs parsing first.
 */
package com.tornevo.core.model;

public class CurrencyModel {
    private String change;
    private String lastPrice;
    private String name;
    private String percentChange;

    public String getChange() {
        return change;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public String getName() {
        return name;
    }

    public String getPercentChange() {
        return percentChange;
    }
}
