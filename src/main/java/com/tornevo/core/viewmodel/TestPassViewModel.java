package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.TestPassView;

import com.tornevo.core.model.TestPassSubscriptionDataModel;

import java.util.List;

/**
 * The test pass subscription plans: the first is shown, and kept under TESTPASS_SUBSCRIPTION_LIST.
 */
public class TestPassViewModel extends ApiViewModel {
    public TestPassViewModel(Application application) {
        super(application);
    }

    public void getTestPassSubscription(final TestPassView view) {
        enqueue(api().getTestPassSubscriptionData(app.network.ApiClient.getBaseUrl() + "get/testpass_subscription", app.network.ApiClient.getBaseUrl()), view, body -> {
            List<TestPassSubscriptionDataModel> plans = orEmpty(body.getData());
            if (!plans.isEmpty()) {
                // Read back as one plan (CourseUtils.isTestPassActive), not as a list.
                save("TESTPASS_SUBSCRIPTION_LIST", plans.get(0));
                view.showPassSubscription(plans.get(0));
            }
        });
    }
}
