package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;

/**
 * The button of a CourseAdapter2 row (kind 0 live row, 1 recorded row): a bought or free course
 * ("view course") opens; any other course goes to its purchase (the Aadhaar check and payment
 * sheet the host runs).
 */
public final class CourseButtonClickListener implements View.OnClickListener {
    public final CourseAdapter2 adapter;
    public final CourseModel course;
    public final int kind;

    public CourseButtonClickListener(CourseAdapter2 adapter, CourseModel course, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || "-3".equals(course.getPrice())) {
            adapter.activity.openCourse(course);
        } else {
            adapter.activity.purchaseCourse(course, PurchaseType.Course.getKey(), 0, null);
        }
    }
}
