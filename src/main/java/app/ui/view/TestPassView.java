/*
 * Receives a test pass subscription model to display on the screen.
 */
package app.ui.view;

import com.tornevo.core.model.TestPassSubscriptionDataModel;

public interface TestPassView extends BaseAppView {
    void showPassSubscription(TestPassSubscriptionDataModel subscriptionDataModel);
}
