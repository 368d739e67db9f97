/*
 * Handles clicks on a course item for CourseAdapter5, with the int type given at construction
 * picking one of four behaviours: buy-or-open (0), start a purchase (1), view details (2), and
 * open-or-details for any other value. Each branch reads the adapter's flags, activity and
 * callback at click time, not when the listener is built. A purchased course (isPaid equal to "1")
 * is opened through whichever of three activity classes hosts the adapter. Other courses go to the
 * adapter's buy, slider or detail methods, and buy and detail clicks first try to log an analytics
 * event with the course id, name and type "Course".
 */
package app.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsLogger;
import app.course.util.CourseUtils;

import co.april2019.sank.R;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import java.util.Objects;

public final class CourseClickListener10 implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
    * to default.
    */
   public final int type;
   public final CourseAdapter5 owner;
   public final CourseModel course;

   public CourseClickListener10(CourseAdapter5 owner, CourseModel course, int type) {
      this.type = type;
      this.owner = owner;
      this.course = course;
   }

   @Override
   public final void onClick(View view) {
      // The analytics logger is only available when Facebook is configured
      AnalyticsLogger logger = null;
      // Each case returns on its own, so one branch runs per click, and logger stays null unless
      // that branch creates it.
      switch (this.type) {
         case 0: {
            CourseAdapter5 adapter = this.owner;
            CourseModel model = this.course;
            // When showDemoButton is set, the buy path runs even for a course already marked paid,
            // because the paid check below is reached only when the flag is off. The final else
            // repeats the same buy path for unpaid courses.
            if (adapter.showDemoButton) {
               // The logger is created only when all three string resources are non-empty. If any
               // is empty, the event is skipped but handleBuyClick still runs.
               if (!CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_app_id)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.fb_login_protocol_scheme)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_client_token))) {
                  logger = new AnalyticsLogger(Appx.instance);
               }

               Bundle bundle = new Bundle();
               bundle.putString("id", model.getId());
               bundle.putString("type", "Course");
               bundle.putString("title", model.getCourseName());
               if (logger != null) {
                  logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
               }

               adapter.handleBuyClick(model);
            } else if ("1".equals(model.getIsPaid())) {
               Activity activity = adapter.activity;
               // If the hosting activity is none of the three types, the click does nothing. The
               // teacher-details activity takes the id, test series id and paid flag instead of
               // the whole model.
               if (activity instanceof CourseActivity) {
                  ((CourseActivity)activity).openPurchasedCourse(model);
               } else if (activity instanceof MainActivity) {
                  ((MainActivity)activity).openPurchasedCourse(model);
               } else if (activity instanceof UpTeacherDetailsActivity) {
                  ((UpTeacherDetailsActivity)activity).openPurchasedCourse(model.getId(), model.getTest_series_id(),model.getIsPaid());
               }
            } else {
               if (!CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_app_id)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.fb_login_protocol_scheme)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_client_token))) {
                  logger = new AnalyticsLogger(Appx.instance);
               }

               Bundle bundle = new Bundle();
               bundle.putString("id", model.getId());
               bundle.putString("type", "Course");
               bundle.putString("title", model.getCourseName());
               if (logger != null) {
                  logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
               }

               adapter.handleBuyClick(model);
            }

            return;
         }
         case 1: {
            CourseAdapter5 adapter = this.owner;
            CourseModel model = this.course;
            // Throws NullPointerException at once if the listener was built without an owner.
            Objects.requireNonNull(adapter);
            // When payment is disabled, only a toast appears: no notification is saved and no
            // course is opened.
            if (CourseUtils.isPaymentDisabled(model)) {
               Toast.makeText(adapter.activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
            } else {
               Activity activity = adapter.activity;
               String courseName = model.getCourseName();
               String id = model.getId();
               String courseThumbnail = model.getCourseThumbnail();
               String price = model.getPrice();
               String priceWithoutGst = model.getPriceWithoutGst();
               String mrp = model.getMrp();
               String testSeriesId = model.getTest_series_id();
               PurchaseType purchaseType;
               // purchaseType is assigned inside the argument list, so it already holds
               // PurchaseType.Course when the next line reads its key. The notification is saved
               // before the course is opened.
               CourseUtils.savePurchaseNotification(activity, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, testSeriesId, purchaseType = PurchaseType.Course));
               adapter.callback.openCourse(model, model.getId(), String.valueOf(purchaseType.getKey()));
            }

            return;
         }
         case 2: {
            CourseAdapter5 adapter = this.owner;
            CourseModel model = this.course;
            Objects.requireNonNull(adapter);
            if (!CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_app_id)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.fb_login_protocol_scheme)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_client_token))) {
               logger = new AnalyticsLogger(Appx.instance);
            }

            Bundle bundle = new Bundle();
            bundle.putString("id", model.getId());
            bundle.putString("type", "Course");
            bundle.putString("title", model.getCourseName());
            if (logger != null) {
               logger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
            }

            // The event is logged first. Then hideDemoButton routes to the slider view, and
            // otherwise the detail screen opens.
            if (adapter.hideDemoButton) {
               adapter.openSliderCourse(model);
            } else {
               adapter.openCourseDetail(model);
            }

            return;
         }
         default: {
            CourseAdapter5 adapter = this.owner;
            CourseModel model = this.course;
            Objects.requireNonNull(adapter);
            // Unlike case 0, this path has no buy step: an unpaid course only opens its slider or
            // detail view.
            if ("1".equals(model.getIsPaid())) {
               Activity activity = adapter.activity;
               if (activity instanceof CourseActivity) {
                  ((CourseActivity)activity).openPurchasedCourse(model);
               } else if (activity instanceof MainActivity) {
                  ((MainActivity)activity).openPurchasedCourse(model);
               } else if (activity instanceof UpTeacherDetailsActivity) {
                  ((UpTeacherDetailsActivity)activity).openPurchasedCourse(model.getId(), model.getTest_series_id(),model.getIsPaid());
               }
            } else if (adapter.hideDemoButton) {
               adapter.openSliderCourse(model);
            } else {
               adapter.openCourseDetail(model);
            }

            return;
         }
      }
   }
}
