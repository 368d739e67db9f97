/*
 * Hands a screen the StockTrackerDataModel list to display.
 */
package app.ui.view;

import com.tornevo.core.model.StockTrackerDataModel;

import java.util.List;

public interface StockTrackerView extends BaseAppView {
    void showStockTrackerData(List<StockTrackerDataModel> stockTrackerData);
}
