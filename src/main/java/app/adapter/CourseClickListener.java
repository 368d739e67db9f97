/*
 * Handles clicks on course rows, picking one of three behaviours from the action code fixed at
 * construction. Codes 0 and 3 store the course as JSON in preferences and open the installment
 * screen. Codes 1 and 4 open either a demo or the EMI screen, depending on the adapter's
 * demoEnabled flag. Code 2 and every other code log a details event when analytics is configured,
 * then select the course and open its details. Every screen is started from the adapter's
 * activity, and the course is the one captured when the listener was made.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.course.util.CourseUtils;
import timber.log.Timber;

import co.april2019.sank.R;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.model.CourseModel;
import com.google.gson.Gson;

public final class CourseClickListener implements View.OnClickListener {

    public final CourseListAdapter fragment;
    public final CourseModel course;

    public final int action;

    @Override
    public final void onClick(View v) {

        CourseListAdapter fragment;
        CourseModel course;
        AnalyticsLogger analyticsLogger;
        Bundle bundle;

        // The same listener class serves several buttons, told apart by the action
        switch (action) {
            case 0:
                fragment = this.fragment;
                course = this.course;
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // installment screen started next can already read the stored JSON.
                CourseUtils.getPrefs(fragment.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
                fragment.activity.startActivity(new Intent(fragment.activity, CourseInstallmentActivity.class));
                break;

            case 1:
                fragment = this.fragment;
                course = this.course;
                if (fragment.demoEnabled) {
                    // Integer.parseInt needs a numeric course id; an id such as "12a" throws
                    // NumberFormatException before the demo opens.
                    fragment.activity.logCourseAction("View Demo", 1, Integer.parseInt(course.getId()), false);
                    fragment.activity.openDemo(course);
                } else {
                    Intent intent = new Intent(fragment.activity, EmiActivity.class);
                    intent.putExtra("itemId", course.getId());
                    fragment.activity.startActivity(intent);
                }
                break;

            case 2:
                fragment = this.fragment;
                course = this.course;
                Timber.d(course.toString());

                // The logger is built only when all three string resources facebook_app_id,
                // fb_login_protocol_scheme and facebook_client_token are non-empty. If any one is
                // empty, no event is logged, but the course is still selected and opened.
                if (!CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_app_id)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.fb_login_protocol_scheme)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_client_token))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                } else {
                    analyticsLogger = null;
                }

                bundle = new Bundle();
                bundle.putString("id", course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", course.getCourseName());

                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                // The course is selected on the navigator before openCourseDetails is called, so
                // the selection is already in place when the details screen is opened.
                fragment.navigator.selectCourse(course);
                fragment.activity.openCourseDetails();
                break;

            case 3:
                fragment = this.fragment;
                course = this.course;
                CourseUtils.getPrefs(fragment.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
                fragment.activity.startActivity(new Intent(fragment.activity, CourseInstallmentActivity.class));
                break;

            case 4:
                fragment = this.fragment;
                course = this.course;
                if (fragment.demoEnabled) {
                    fragment.activity.logCourseAction("View Demo", 1, Integer.parseInt(course.getId()), false);
                    fragment.activity.openDemo(course);
                } else {
                    Intent intent = new Intent(fragment.activity, EmiActivity.class);
                    intent.putExtra("itemId", course.getId());
                    fragment.activity.startActivity(intent);
                }
                break;

            // Any action code other than 0 to 4 lands here and does the same as code 2, only
            // writing the debug log after the event instead of before.
            default:
                fragment = this.fragment;
                course = this.course;

                if (!CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_app_id)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.fb_login_protocol_scheme)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_client_token))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                } else {
                    analyticsLogger = null;
                }

                bundle = new Bundle();
                bundle.putString("id", course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", course.getCourseName());

                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }

                Timber.d(course.toString());
                fragment.navigator.selectCourse(course);
                fragment.activity.openCourseDetails();
                break;
        }
    }

    /**
     * The action code decides which branch of onClick runs; the adapter and course are kept as
     * given.
     */
    public CourseClickListener(CourseListAdapter fragment, CourseModel course, int action) {
        this.action = action;
        this.fragment = fragment;
        this.course = course;
    }
}
