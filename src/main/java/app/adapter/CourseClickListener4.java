/*
 * Click handler for course actions in CourseAdapter3; the action is fixed at construction by
 * argument order. The (course, host) constructor sets action 1, and the (host, course) constructor
 * sets action 0. Action 0 saves a purchase notification for the course through CourseUtils and
 * then reports it to the host's listener. Every other action routes to one of two buy callbacks.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import app.course.util.CourseUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener4 implements View.OnClickListener {
    /**
     * Set only by the choice of constructor. The switch in onClick treats 0 specially and handles
     * every other value as a buy.
     */
    public final int action;
    public final CourseModel course;
    public final CourseAdapter3 host;

    public CourseClickListener4(CourseModel course, CourseAdapter3 host) {
        this.action = 1;
        this.course = course;
        this.host = host;
    }

    public CourseClickListener4(CourseAdapter3 host, CourseModel course) {
        this.action = 0;
        this.host = host;
        this.course = course;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                CourseAdapter3 courseActionHost = this.host;
                CourseModel course = this.course;
                Intrinsics.checkNotNullParameter(courseActionHost, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                Activity context = courseActionHost.activity;
                // These four values throw NullPointerException when null, before anything is
                // saved. price, priceWithoutGst and mrp are passed on without a check.
                String courseName = course.getCourseName();
                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                String id = course.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                String courseThumbnail = course.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                String price = course.getPrice();
                String priceWithoutGst = course.getPriceWithoutGst();
                String mrp = course.getMrp();
                String testSeriesId = course.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(testSeriesId, "getTest_series_id(...)");
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                PurchaseNotificationModel model = new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, testSeriesId, purchaseType);
                // The save call runs before the listener call, so the notification is handed to
                // CourseUtils even if the callback later throws.
                CourseUtils.savePurchaseNotification(context, model);
                // The purchase type is passed as its key in string form, together with the course
                // ID.
                courseActionHost.listener.onPurchaseNotified(course, course.getId(), String.valueOf(purchaseType.getKey()));
                return;
            default:
                CourseModel course2 = this.course;
                CourseAdapter3 host = this.host;
                Intrinsics.checkNotNullParameter(course2, "$course");
                Intrinsics.checkNotNullParameter(host, "this$0");
                // A course whose isPaid is "0" and a course with showEmiPay 1 both go to
                // onBuyWithEmi. Only the remaining courses reach onBuy.
                if (Intrinsics.areEqual(course2.getIsPaid(), "0")) {
                    host.listener.onBuyWithEmi(course2);
                    return;
                } else if (course2.getShowEmiPay() == 1) {
                    host.listener.onBuyWithEmi(course2);
                    return;
                } else {
                    host.listener.onBuy(course2);
                    return;
                }
        }
    }
}
