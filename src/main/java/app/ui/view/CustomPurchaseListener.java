package app.ui.view;

import com.tornevo.core.model.CourseModel;

/** A screen that buys a course: the steps before payment report back to it. */
public interface CustomPurchaseListener extends BaseAppView {
    void onAadhaarVerified(CourseModel course);

    void showMessage(String message);

    void onPricingRequested();
}
