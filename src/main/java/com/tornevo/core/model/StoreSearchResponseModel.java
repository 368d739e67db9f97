package com.tornevo.core.model;

import java.util.List;

/** The reply of get/search read for the store: its products (its courses are SearchResponseModel's data). */
public class StoreSearchResponseModel {
    private List<ProductDataItem> products;

    public List<ProductDataItem> getProducts() {
        return products;
    }
}
