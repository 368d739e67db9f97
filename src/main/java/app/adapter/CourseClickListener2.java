/*
 * Handles taps on a course inside FolderAdapter and forwards the course to that adapter's
 * listener. The constructor chosen sets the mode. Passing the course first gives mode 1, which
 * logs an analytics event and then asks for the course details. Passing the adapter first gives
 * mode 0, a plain course click.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import co.april2019.sank.R;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;

import app.analytics.AnalyticsLogger;
import app.course.util.CourseUtils;

public final class CourseClickListener2 implements View.OnClickListener {
    public final CourseModel course;
    public final FolderAdapter owner;
    public final int mode;

    public CourseClickListener2(CourseModel courseModel, FolderAdapter folderAdapter) {
        this.mode = 1;
        this.course = courseModel;
        this.owner = folderAdapter;
    }

    public CourseClickListener2(FolderAdapter folderAdapter, CourseModel courseModel) {
        this.mode = 0;
        this.owner = folderAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 takes the view-details path.
        switch (this.mode) {
            case 0: {
                this.owner.listener.onCourseClick(this.course);
                return;
            }
            default: {
                // Events are only logged when the Facebook configuration is present.
                AnalyticsLogger analyticsLogger = !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_app_id)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.fb_login_protocol_scheme)) && !CourseUtils.isEmptyString(CourseUtils.getString2(R.string.facebook_client_token)) ? new AnalyticsLogger(Appx.instance) : null;
                Bundle bundle = new Bundle();
                // The bundle carries the course id, the fixed type "Course" and the course name.
                bundle.putString("id", this.course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", this.course.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                this.owner.listener.onViewDetailsClick(this.course);
                return;
            }
        }
    }
}
