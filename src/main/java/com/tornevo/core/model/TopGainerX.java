/*
 * One entry of a top gainers list: title, ticker_id, change, LTP and PChange, each kept as a
 * String, so callers parse any numbers themselves.
 */
package com.tornevo.core.model;

public class TopGainerX {
    private String change;
    private String LTP;
    private String PChange;
    private String ticker_id;
    private String title;

    public String getChange() {
        return change;
    }

    public String getLTP() {
        return LTP;
    }

    public String getPChange() {
        return PChange;
    }

    public String getTicker_id() {
        return ticker_id;
    }

    public String getTitle() {
        return title;
    }
}
