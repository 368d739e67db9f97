/*
 * Wraps a list of MyPurchaseModel records, exposed read-only through getData.
 */
package com.tornevo.core.model;

import java.util.List;

public class MyPurchaseResponse {
    private List<MyPurchaseModel> data;

    public List<MyPurchaseModel> getData() {
        return data;
    }
}
