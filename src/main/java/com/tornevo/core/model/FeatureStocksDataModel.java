/*
 * Wraps the featuredStocks list of FeaturedStocksModel entries, null until filled.
 */
package com.tornevo.core.model;

import java.util.List;

public class FeatureStocksDataModel {
    private List<FeaturedStocksModel> featuredStocks;

    public List<FeaturedStocksModel> getFeaturedStocks() {
        return featuredStocks;
    }
}
