/*
 * Receives a status string and a data model, each through its own method.
 */
package app.ui.view;

import com.tornevo.core.model.BharatXDataModel;

public interface BharatXView extends BaseAppView {
    void showBharatXStatus(String status);
    void showBharatXData(BharatXDataModel model);
}
