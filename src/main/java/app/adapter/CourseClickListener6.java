/*
 * Turns a tap on a course-list row into one call on the owning adapter's listener. The call is
 * picked by the fixed kind and, for kinds other than 0 and 1, by the course's paid flag. On the
 * flag "0" path it also builds an analytics Bundle and logs an event before calling
 * onCourseClick2, and the logger exists only when three app string resources are non-empty.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import co.april2019.sank.R;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;

import app.analytics.AnalyticsLogger;
import app.course.util.CourseUtils;

/**
 * Click handler for CourseListAdapter4 rows. Kind 0 opens a folder, and kind 1 always opens the
 * course. Any other kind, such as 2 from the two-argument constructor, branches on whether the
 * course is paid.
 */
public final class CourseClickListener6 implements View.OnClickListener {

    /**
     * Fixed at construction; only 0 and 1 have their own branch, so any other value, negative ones
     * included, gets the paid-flag check.
     */
    public final int kind;
    public final CourseModel course;
    public final CourseListAdapter4 owner;

    public CourseClickListener6(final CourseListAdapter4 owner, final CourseModel course, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.course = course;
    }

    public CourseClickListener6(final CourseModel course, final CourseListAdapter4 owner) {
        // Fixes kind at 2, which lands in the paid-flag branch of onClick.
        this.kind = 2;
        this.course = course;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                CourseModel course = this.course;
                CourseListAdapter4 listAdapter = this.owner;

                // Constant-first equals means a null flag counts as not "0" and goes to
                // onCourseClick; for example "0" logs and calls onCourseClick2, while "1" calls
                // onCourseClick.
                if ("0".equals(course.getIsPaid())) {
                    AnalyticsLogger analyticsLogger = null;
                    // Analytics are only logged when the Facebook SDK is configured.
                    if (!(CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_app_id)) ||
                            CourseUtils.isEmptyString(CourseUtils.getString2(R.string.fb_login_protocol_scheme)) ||
                            CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_client_token)))) {
                        analyticsLogger = new AnalyticsLogger(Appx.instance);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());

                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                    }
                    // Runs whether or not the event was logged, since the logger only gates the
                    // logging step.
                    listAdapter.listener.onCourseClick2(course);
                } else {
                    listAdapter.listener.onCourseClick(course);
                }
            } else {
                CourseModel course = this.course;
                CourseListAdapter4 listAdapter = this.owner;
                listAdapter.listener.onCourseClick(course);
            }
        } else {
            CourseListAdapter4 listAdapter = this.owner;
            listAdapter.listener.onFolderClick(this.course);
        }
    }
}
