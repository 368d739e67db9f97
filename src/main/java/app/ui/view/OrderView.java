/*
 * Passes a screen a single OrderModel to display.
 */
package app.ui.view;

import com.tornevo.core.model.OrderModel;

public interface OrderView extends BaseAppView {
    void showOrder(OrderModel order);
}
