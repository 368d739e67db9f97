/*
 * Click handler that closes the activity's payment dialog and starts the payment call for one paid
 * course through the activity's CourseViewModel. The amount comes from the course model, chosen by
 * whether the PaymentViewModel holds a discount. getTransactionPrice converts it before
 * callPaymentApi receives it, along with the fixed item type.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import timber.log.Timber;

public final class CourseAmountClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int itemId;
    public final int itemType;
    public final String courseName;
    public final TeacherPaidCourseModel courseModel;
    public final Activity hostActivity;

    public CourseAmountClickListener(TeacherDetailsActivity teacherDetailsActivity, int itemId, String courseName, TeacherPaidCourseModel teacherPaidCourseModel, Activity activity) {
        this.activity = teacherDetailsActivity;
        this.itemId = itemId;
        // The item type is fixed at 1 for every instance; no constructor argument sets it.
        this.itemType = 1;
        this.courseName = courseName;
        this.courseModel = teacherPaidCourseModel;
        this.hostActivity = activity;
    }

    public final void onClick(View view) {
        TeacherDetailsActivity teacherDetailsActivity = this.activity;
        int itemId = this.itemId;
        int itemType = this.itemType;
        String courseName = this.courseName;
        TeacherPaidCourseModel teacherPaidCourseModel = this.courseModel;
        Activity activity = this.hostActivity;
        // The dialog is dismissed before any pricing work, so it closes even if the steps below
        // throw.
        teacherDetailsActivity.paymentDialog.dismiss();
        CourseViewModel courseViewModel = teacherDetailsActivity.courseViewModel;
        TeacherDetailsActivity teacherDetailsActivity2 = teacherDetailsActivity.activityInstance;
        PaymentViewModel paymentViewModel = teacherDetailsActivity.paymentViewModel;
        Timber.d(new StringBuilder("getCourseAmount :").append(teacherPaidCourseModel.toString()).toString());
        String price;
        // With no discount the model's price is used; with any non-null discount the MRP is used
        // instead, and the discount itself is only logged here.
        if (teacherDetailsActivity.paymentViewModel.getDiscount() == null) {
            Timber.d("getCourseAmount : ok");
            price = teacherPaidCourseModel.getPrice();
        } else {
            Timber.d(new StringBuilder("getCourseAmount :").append(teacherDetailsActivity.paymentViewModel.getDiscount().toString()).toString());
            price = teacherPaidCourseModel.getMrp();
        }
        courseViewModel.callPaymentApi(teacherDetailsActivity2, itemId, itemType, courseName, paymentViewModel.getTransactionPrice(price), activity, 0, 0, 0);
    }
}
