/*
 * Sends a click on a course to one of the host adapter's callbacks; which branch runs is fixed by
 * the constructor that built the listener. Mode 2 starts a purchase and uses the course's own EMI
 * flag to pick the flow. Mode 3 opens a course link and uses the adapter's showEmiPay flag to
 * choose between a full dynamic link and showing the name only. Both modes read the host's
 * listener fields at click time, not when the listener is built.
 */
package app.adapter;

import android.view.View;

import app.ui.view.DynamicLinkView;

import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener5 implements View.OnClickListener {
    public final int mode;

    public final CourseModel course;
    public final CourseAdapter3 host;

    /**
     * The two constructors differ only in parameter order: (course, host) sets mode 2 and (host,
     * course) sets mode 3.
     */
    public CourseClickListener5(CourseModel course, CourseAdapter3 host) {
        this.mode = 2;
        this.course = course;
        this.host = host;
    }

    public CourseClickListener5(CourseAdapter3 host, CourseModel course) {
        this.mode = 3;
        this.host = host;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 2:
            {
                CourseModel course= this.course;
                CourseAdapter3 host = this.host;
                // The Kotlin intrinsic checks throw if the captured course or host is null, before
                // any callback runs.
                Intrinsics.checkNotNullParameter(course, "$course");
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Only a showEmiPay value of exactly 1 goes to buyWithEmi; 0 or any other value
                // goes to buyCourse.
                if (course.getShowEmiPay() != 1) {
                    host.listener.buyCourse(course);
                } else {
                    host.listener.buyWithEmi(course);
                }
                break;
            }
            // Reached for every mode other than 2, which in practice means mode 3.
            default: {
                CourseAdapter3 host = this.host;
                CourseModel course = this.course;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                if (host.showEmiPay) {
                    DynamicLinkView view2 = host.dynamicLinkListener;
                    // The id, name and thumbnail are each checked for null before the
                    // DynamicLinkModel is built, so a course missing any of them throws here and
                    // no partial link is opened.
                    String id = course.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    String courseName = course.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                    AppLinkType folderCourse = AppLinkType.FolderCourse;
                    String courseThumbnail = course.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                    view2.openDynamicLink(new DynamicLinkModel(id, courseName, folderCourse, courseThumbnail));
                    break;
                } else {
                    host.dynamicLinkListener.showLink(course.getCourseName());
                    break;
                }
            }
        }
    }
}
