/*
 * Handles a click on a course detail screen in one of two ways, chosen by which constructor built
 * the listener. Type 0 starts a purchase with "-1" when the course has no pricing plans and
 * otherwise shows the plans; any other type asks the owner's course view model to update the like
 * count with "1".
 */
package app.ui;

import android.view.View;

import app.course.util.CourseUtils;

import com.tornevo.core.model.CourseModel;
import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener2 implements View.OnClickListener {
    public final VideoCourseDetailFragment owner;
    public final CourseModel courseModel;
    /**
     * 0 from the (CourseModel, fragment) constructor and 1 from the (fragment, CourseModel)
     * constructor; only the argument order tells them apart.
     */
    public final int type;

    public CourseClickListener2(CourseModel courseModel, VideoCourseDetailFragment videoCourseDetailFragment) {
        this.type = 0;
        this.courseModel = courseModel;
        this.owner = videoCourseDetailFragment;
    }

    public CourseClickListener2(VideoCourseDetailFragment videoCourseDetailFragment, CourseModel courseModel) {
        this.type = 1;
        this.owner = videoCourseDetailFragment;
        this.courseModel = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CourseModel courseModel = this.courseModel;
                VideoCourseDetailFragment videoCourseDetailFragment = this.owner;
                int i = VideoCourseDetailFragment.INITIAL_STATE;
                // These checks throw NullPointerException if either captured value is null.
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                Intrinsics.checkNotNullParameter(videoCourseDetailFragment, "this$0");
                if (CourseUtils.isListEmpty(courseModel.getPricingPlans())) {
                    videoCourseDetailFragment.startPurchase("-1");
                    return;
                } else {
                    videoCourseDetailFragment.showPricingPlans();
                    return;
                }
            // Covers type 1, the only other value a constructor sets.
            default:
                VideoCourseDetailFragment videoCourseDetailFragment2 = this.owner;
                CourseModel courseModel2 = this.courseModel;
                int i2 = VideoCourseDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(videoCourseDetailFragment2, "this$0");
                Intrinsics.checkNotNullParameter(courseModel2, "$courseModel");
                videoCourseDetailFragment2.courseViewModel.getUpdateLikeCount(videoCourseDetailFragment2, courseModel2.getId(), "1");
                return;
        }
    }
}
