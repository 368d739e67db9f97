/*
 * Holds the list of TrendingNew entries under data, null when absent.
 */
package com.tornevo.core.model;

import java.util.List;

public class TrendingNewsResponseModel {
    private List<TrendingNew> data;

    public List<TrendingNew> getData() {
        return data;
    }
}
