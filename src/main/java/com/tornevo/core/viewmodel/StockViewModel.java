package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.StockTrackerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Companies whose name matches the text the user typed in the stock tracker.
 */
public class StockViewModel extends ApiViewModel {
    public StockViewModel(Application application) {
        super(application);
    }

    public void getStockCompanies(String search, final StockTrackerView view) {
        Map<String, String> query = new HashMap<>();
        query.put("search", search);
        enqueue(api().getStockCompanies(query), view, body -> view.showStockTrackerData(orEmpty(body.getData())));
    }
}
