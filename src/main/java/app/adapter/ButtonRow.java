package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

/**
 * Click listener for the buttons of a course row in CourseListAdapter, grid (kinds 0-3) and list
 * (kinds 4-7) alike: view course or demo, free course, buy, and the row itself for details.
 */
public final class ButtonRow implements View.OnClickListener {
    public final CourseListAdapter adapter;
    public final CourseModel course;
    public final int kind;

    public ButtonRow(CourseListAdapter adapter, CourseModel course, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 4: {
                // The label reads "view demo" only on a course still to buy while demos are on.
                boolean owned = "1".equals(course.getIsPaid()) || "0".equals(course.getPrice())
                        || "-3".equals(course.getPrice()) || "-10".equals(course.getPrice());
                if (adapter.demoEnabled && !owned) {
                    adapter.activity.openDemo(course);
                } else {
                    adapter.activity.viewCourse(course);
                }
                break;
            }
            case 1:
            case 5:
                adapter.activity.viewCourse(course);
                break;
            case 2:
            case 6:
                adapter.activity.purchaseCourse(course);
                break;
            default:
                adapter.navigator.onCourseSelected(course);
                adapter.activity.openCourseDetails();
                break;
        }
    }
}
