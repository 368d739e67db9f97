/*
 * Handles two kinds of tap on a course row of CourseListAdapter4, chosen by which constructor
 * built the listener. Argument order (course, adapter) sets mode 0, and (adapter, course) sets
 * mode 1. Mode 0 logs a buy-now analytics event when three string resources are configured, then
 * passes the course to the adapter's listener. Any other mode asks the adapter's
 * dynamicLinkListener either to open a DynamicLinkModel or to show a link by course name,
 * depending on adapter.useDynamicLink. Both paths read their collaborators from the adapter at
 * click time.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;

import co.april2019.sank.R;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

import app.course.util.CourseUtils;
import app.ui.view.DynamicLinkView;

import kotlin.jvm.internal.Intrinsics;

public final class CourseBuyClickListener implements View.OnClickListener {
    public final int mode;
    public final CourseModel course;
    public final CourseListAdapter4 owner;

    /**
     * Both constructors take the same two types, so the mode is set only by the parameter order.
     */
    public CourseBuyClickListener(CourseModel courseModel, CourseListAdapter4 courseListAdapter4) {
        this.mode = 0;
        this.course = courseModel;
        this.owner = courseListAdapter4;
    }

    public CourseBuyClickListener(CourseListAdapter4 courseListAdapter4, CourseModel courseModel) {
        this.mode = 1;
        this.owner = courseListAdapter4;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                CourseModel courseModel = this.course;
                CourseListAdapter4 adapter = this.owner;
                // These null checks throw with the captured-variable names "$course" and "this$0"
                // in the message.
                Intrinsics.checkNotNullParameter(courseModel, "$course");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AnalyticsLogger facebookAnalyticsLogger = null;
                // The logger is created only when all three string resources are non-empty. If any
                // one is empty, the event is skipped, but the buy callback below still runs.
                if (!CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_app_id)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.fb_login_protocol_scheme)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_client_token))) {
                    facebookAnalyticsLogger = new AnalyticsLogger(Appx.instance);
                }
                // The event bundle carries the course id and name, and its type is always
                // "Course".
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel.getCourseName());
                if (facebookAnalyticsLogger != null) {
                    facebookAnalyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                // This callback runs whether or not the event was logged.
                adapter.listener.onBuyNowClicked(courseModel);
                return;
            }
            default: {
                CourseListAdapter4 adapter = this.owner;
                CourseModel courseModel = this.course;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$course");
                // useDynamicLink is read at click time, so changing it on the adapter affects rows
                // that are already bound.
                if (adapter.useDynamicLink) {
                    DynamicLinkView dynamicLinkView = adapter.dynamicLinkListener;
                    String id = courseModel.getId();
                    // Each getter result is checked before building the model; a null id, name or
                    // thumbnail throws instead of opening the link.
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    String courseName = courseModel.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                    AppLinkType appLinkType = AppLinkType.FolderCourse;
                    String courseThumbnail = courseModel.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                    dynamicLinkView.openDynamicLink(new DynamicLinkModel(id, courseName, appLinkType, courseThumbnail));
                    return;
                } else {
                    // In this branch only the course name is passed on.
                    adapter.dynamicLinkListener.showLink(courseModel.getCourseName());
                    return;
                }
            }
        }
    }
}
