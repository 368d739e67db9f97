/*
 * Opens a course when its row is tapped, with behaviour chosen by a mode number. Mode 0 opens the
 * course only when owner.openAll is set or the course's isPaid value is exactly "1"; any other
 * mode always opens it. Opening is delegated to owner.listener.openCourse.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener7 implements View.OnClickListener {
    public final int mode;
    public final JobScrollListener owner;
    public final CourseModel course;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                JobScrollListener owner = this.owner;
                CourseModel course = this.course;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                // With openAll false and an isPaid of anything other than "1", such as null, "0"
                // or " 1", the tap does nothing.
                if (owner.openAll) {
                    owner.listener.openCourse(course);
                } else if (Intrinsics.areEqual("1", course.getIsPaid())) {
                    owner.listener.openCourse(course);
                }
                return;
            }
            default: {
                JobScrollListener owner = this.owner;
                CourseModel course = this.course;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                owner.listener.openCourse(course);
                return;
            }
        }
    }

    /**
     * i is stored as the mode, and every value other than 0 takes the unconditional branch.
     */
    public CourseClickListener7(JobScrollListener jobScrollListener, CourseModel courseModel, int i) {
        this.mode = i;
        this.owner = jobScrollListener;
        this.course = courseModel;

    }
}
