/*
 * Handles clicks on a course row, choosing its behaviour by the action code fixed at construction.
 * Code 0 opens course details, first logging a demo view event when isPaid is "0". Code 1 handles
 * buying: courses whose isPaid is "1" open details, a restricted AppConfig shows a toast, and
 * otherwise a buy-now event is logged before going to direct purchase or pricing plans. Any other
 * code opens details when isPaid is "1", or else adds the course to the cart and refreshes it. All
 * work goes through the owning adapter's activity and listener.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;

import java.util.Objects;

import app.course.util.CourseUtils;
import app.ui2.AppConfig;
import app.analytics.AnalyticsLogger;
import timber.log.Timber;

public final class CourseClickListener11 implements android.view.View.OnClickListener {
    /**
     * 0, 1 or any other value; selects the branch taken in onClick.
     */
    public final int action;
    public final CourseAdapter owner;
    public final CourseModel course;

    public CourseClickListener11(CourseAdapter courseAdapter, CourseModel courseModel, int i) {
        this.action = i;
        this.owner = courseAdapter;
        this.course = courseModel;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                CourseAdapter courseAdapter = this.owner;
                CourseModel courseModel = this.course;
                // getIsPaid() must be non-null here because equals is called on it, while the
                // other branches put the literal first and tolerate null. Integer.parseInt throws
                // NumberFormatException if the id is not numeric.
                if (courseModel.getIsPaid().equals("0")) {
                    courseAdapter.activity.trackEvent("View Demo", 1, Integer.parseInt(courseModel.getId()), false);
                }
                courseAdapter.activity.openCourseDetails(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                return;
            case 1:
                CourseAdapter courseAdapter2 = this.owner;
                CourseModel courseModel2 = this.course;
                if ("1".equals(courseModel2.getIsPaid())) {
                    courseAdapter2.activity.openCourseDetails(courseModel2, courseModel2.getId(), courseModel2.getTest_series_id(), courseModel2.getIsPaid());
                    return;
                }
                if (AppConfig.isRestricted()) {
                    Toast.makeText(courseAdapter2.activity, "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The logger is only created when all Facebook settings are present
                AnalyticsLogger analyticsLogger = null;
                if (!CourseUtils.isEmptyString(CourseUtils.getString(R.string.facebook_app_id))
                        && !CourseUtils.isEmptyString(CourseUtils.getString(R.string.fb_login_protocol_scheme))
                        && !CourseUtils.isEmptyString(CourseUtils.getString(R.string.facebook_client_token))) {
                    Appx appx = Appx.instance;
                    analyticsLogger = new AnalyticsLogger(appx);
                }
                // The bundle is built even when no logger was created; it is only sent when one
                // exists.
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel2.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel2.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                // Direct purchase is checked before pricing plans, so it wins when both could
                // apply.
                if (AppConfig.isDirectPurchase()) {
                    courseAdapter2.activity.startPurchase(courseModel2);
                    return;
                }
                // With no pricing plans, choosePricingPlan is called with "-1"; with any plans,
                // the plan list is shown instead.
                if (CourseUtils.isListEmpty(courseModel2.getPricingPlans())) {
                    courseAdapter2.activity.choosePricingPlan(courseModel2, "-1");
                    return;
                } else {
                    courseAdapter2.activity.showPricingPlans(courseModel2);
                    return;
                }
            default:
                CourseAdapter courseAdapter3 = this.owner;
                CourseModel courseModel3 = this.course;
                // Throws NullPointerException if the owner is null, before any of its fields are
                // read.
                Objects.requireNonNull(courseAdapter3);
                if ("1".equals(courseModel3.getIsPaid())) {
                    courseAdapter3.activity.openCourseDetails(courseModel3, courseModel3.getId(), courseModel3.getTest_series_id(), courseModel3.getIsPaid());
                    return;
                } else {
                    Timber.d(courseModel3.toString());
                    // Courses not marked "1" are handed to the adapter's listener, then the
                    // activity refreshes its cart.
                    courseAdapter3.listener.addCourse(courseModel3);
                    courseAdapter3.activity.refreshCart();
                    return;
                }
        }
    }
}
