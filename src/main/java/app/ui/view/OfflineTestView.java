/*
 * Receives an offline test form model to show, or a call to hide it.
 */
package app.ui.view;

import com.tornevo.core.model.OfflineTestFormModel;

public interface OfflineTestView extends BaseAppView {
    void showOfflineTest(OfflineTestFormModel model);
    void hideOfflineTest();
}
