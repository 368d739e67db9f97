/*
 * Shows a CustomOrderModel and reacts to its cancel or confirm.
 */
package app.ui.view;

import com.tornevo.core.model.CustomOrderModel;

public interface CustomOrderView extends BaseAppView {
    void showCustomOrder(CustomOrderModel model);
    void onCustomOrderCancel();
    void onCustomOrderConfirm();
}
