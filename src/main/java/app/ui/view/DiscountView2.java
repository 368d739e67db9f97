/*
 * Applies a DiscountModel, shows a no-data state, or hides a loader.
 */
package app.ui.view;

import com.tornevo.core.model.DiscountModel;

public interface DiscountView2 extends BaseAppView {
    void showNoData();

    void applyDiscount(DiscountModel discount);

    void hideLoader2();
}
