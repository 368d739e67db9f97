/*
 * Dismisses the host's payment dialog and starts a payment through the host's payment view model.
 * It passes along the item id, type, title, a transaction price worked out by the host's price
 * helper, the activity and the payment flag. Mode 0 treats the host as the offline-center courses
 * screen and the model as an OfflineCenterCourseModel whose price is read. Any other mode treats
 * the host as the teacher-details screen and the model as the price string itself.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;

public final class PaymentClickHandler implements View.OnClickListener {
    public final Activity activity;
    public final int amount;
    /**
     * Must be the activity type the mode casts to, or onClick throws ClassCastException.
     */
    public final PurchaseActivity host;
    public final int id;
    public final int itemType;
    /**
     * An OfflineCenterCourseModel in mode 0, otherwise a price String.
     */
    public final Object model;
    public final int mode;
    public final int paymentFlag;
    public final String title;

    public PaymentClickHandler(PurchaseActivity purchaseActivity, int id, int itemType, String title, Object model, Activity activity, int paymentFlag, int mode) {
        this.mode = mode;
        this.host = purchaseActivity;
        this.id = id;
        this.itemType = itemType;
        this.title = title;
        this.model = model;
        this.activity = activity;
        // amount is always 0 here, so each payment call receives 0 for it.
        this.amount = 0;
        this.paymentFlag = paymentFlag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) this.host;
                int id = this.id;
                int itemType = this.itemType;
                String title = this.title;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.model;
                Activity activity = this.activity;
                int amount = this.amount;
                int paymentFlag = this.paymentFlag;
                // The dialog is closed before the payment call starts.
                offlineCenterCoursesActivity.paymentDialog.dismiss();
                // The price goes through the price helper first; the literal 0 and amount (also 0)
                // follow the activity argument.
                offlineCenterCoursesActivity.paymentViewModel.callPaymentApi(offlineCenterCoursesActivity, id, itemType, title, offlineCenterCoursesActivity.priceHelper.getTransactionPrice(offlineCenterCourseModel.getPrice()), activity, 0, amount, paymentFlag);
                return;
            }
            default: {
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) this.host;
                int id = this.id;
                int itemType = this.itemType;
                String title = this.title;
                String price = (String) this.model;
                Activity activity = this.activity;
                int amount = this.amount;
                int paymentFlag = this.paymentFlag;
                upTeacherDetailsActivity.paymentDialog.dismiss();
                // Unlike mode 0, the first argument is the host's activity field rather than the
                // host itself.
                upTeacherDetailsActivity.paymentViewModel.callPaymentApi(upTeacherDetailsActivity.activity, id, itemType, title, upTeacherDetailsActivity.priceHelper.getTransactionPrice(price), activity, 0, amount, paymentFlag);
                return;
            }
        }
    }
}
