/*
 * Shows a list of any ProductDataItem subtype, or clears it.
 */
package app.ui.view;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public interface ProductListView extends BaseAppView {
    void showProductList(List<? extends ProductDataItem> products);

    void clearProductList();
}
