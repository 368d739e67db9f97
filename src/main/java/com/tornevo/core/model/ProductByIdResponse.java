/*
 * Wraps a list of ProductDataItem entries under data, returned as stored.
 */
package com.tornevo.core.model;

import java.util.List;

public class ProductByIdResponse {
    private List<ProductDataItem> data;

    public List<ProductDataItem> getData() {
        return data;
    }
}
