/*
 * Routes a tap on a course item to the owner's listener, choosing between opening and buying the
 * course by a mode fixed at construction. Mode 0 reads the course's paid flag at click time: "1"
 * opens it through viewCourse, and any other value asks to buy it through purchaseCourse. Mode 1
 * always opens, and every other mode always buys. Whichever listener the owner holds when the tap
 * happens receives the call.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener8 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 decides by the paid flag, 1 views, and any other value
     * purchases.
     */
    public final int mode;
    public final CourseModel course;
    public final JobScrollListener owner;

    public CourseClickListener8(JobScrollListener jobScrollListener, CourseModel courseModel, int i) {
        mode = i;
        this.owner = jobScrollListener;
        this.course = courseModel;
    }

    /**
     * Shortcut constructor that fixes mode 0, the paid-flag check.
     */
    public CourseClickListener8(CourseModel courseModel, JobScrollListener jobScrollListener) {
        mode = 0;
        this.course = courseModel;
        this.owner = jobScrollListener;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CourseModel courseModel = this.course;
                JobScrollListener jobScrollListener = this.owner;
                // checkNotNullParameter throws a NullPointerException naming the field if either
                // value is null, before any listener call.
                Intrinsics.checkNotNullParameter(courseModel, "$course");
                Intrinsics.checkNotNullParameter(jobScrollListener, "this$0");
                if (Intrinsics.areEqual("1", courseModel.getIsPaid())) {
                    jobScrollListener.listener.viewCourse(courseModel);
                    return;
                } else {
                    jobScrollListener.listener.purchaseCourse(courseModel);
                    return;
                }
            case 1:
                JobScrollListener jobScrollListener2 = this.owner;
                CourseModel courseModel2 = this.course;
                Intrinsics.checkNotNullParameter(jobScrollListener2, "this$0");
                Intrinsics.checkNotNullParameter(courseModel2, "$course");
                jobScrollListener2.listener.viewCourse(courseModel2);
                return;
            default:
                JobScrollListener jobScrollListener3 = this.owner;
                CourseModel courseModel3 = this.course;
                Intrinsics.checkNotNullParameter(jobScrollListener3, "this$0");
                Intrinsics.checkNotNullParameter(courseModel3, "$course");
                jobScrollListener3.listener.purchaseCourse(courseModel3);
                return;
        }
    }
}
