/*
 * Carries percentile, rank and total as strings, so any numeric use requires parsing first.
 */
package com.tornevo.core.model;

public class RankModel {
    private String percentile;
    private String rank;
    private String total;

    public String getPercentile() {
        return percentile;
    }

    public String getRank() {
        return rank;
    }

    public String getTotal() {
        return total;
    }
}
