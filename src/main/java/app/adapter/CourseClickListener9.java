/*
 * Routes a tap on one CourseAdapter5 row by the type fixed at construction. Type 0 passes the
 * course name to the adapter's selectionListener through showLink. Type 1 opens the purchased
 * course in the adapter's host activity. Any other type builds a CourseClickListener10 with type 2
 * and passes it the same view, so the teacher strip and the details button share one code path.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;

/**
 * CourseAdapter5's share button (type 0), view-course button (1) and teacher strip (2).
 */
public final class CourseClickListener9 implements View.OnClickListener {
    public final CourseAdapter5 owner;
    public final CourseModel course;
    public final int type;

    public CourseClickListener9(CourseAdapter5 owner, CourseModel course, int type) {
        this.owner = owner;
        this.course = course;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                owner.selectionListener.showLink(course.getCourseName());
                return;
            case 1: {
                // A bought course opens in the host that lists it.
                Activity activity = owner.activity;
                // The host is matched by its runtime class. UpTeacherDetailsActivity takes the id,
                // test series id and paid flag instead of the model. A host of any other class
                // makes the tap do nothing.
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).openPurchasedCourse(course);
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openPurchasedCourse(course);
                } else if (activity instanceof UpTeacherDetailsActivity) {
                    ((UpTeacherDetailsActivity) activity).openPurchasedCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
                }
                return;
            }
            default:
                // The teacher strip opens the course details, as the details button does.
                new CourseClickListener10(owner, course, 2).onClick(view);
        }
    }
}
