/*
 * Wraps a list of StockTrackerDataModel entries under data.
 */
package com.tornevo.core.model;

import java.util.List;

public class StockTrackerResponseModel {
    private List<StockTrackerDataModel> data;

    public List<StockTrackerDataModel> getData() {
        return data;
    }
}
