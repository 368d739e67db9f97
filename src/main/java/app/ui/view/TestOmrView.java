/*
 * OMR result contract. It shows a loader, then the OMR model and the user's rank item, and it can
 * enable submit and close the screen.
 */
package app.ui.view;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.UserRankItem;

public interface TestOmrView extends BaseAppView {
    void showLoader();
    void showOmr(TestOmrModel omr);
    void showUserRank(UserRankItem rank);
    void setSubmitEnabled(boolean enabled);
    void close();
}
