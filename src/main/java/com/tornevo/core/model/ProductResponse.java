/*
 * Holds a list of ProductDataItem values, handed back by getData without copying.
 */
package com.tornevo.core.model;

import java.util.List;

public class ProductResponse {
    private List<ProductDataItem> data;

    public List<ProductDataItem> getData() {
        return data;
    }
}
