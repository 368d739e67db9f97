package app.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;

/**
 * Click listener for a course card: the card selects its course. kind 0 and 1 are the live and
 * recorded cards of CourseAdapter2; -1 is a teacher's course card in CoursesAdapter.
 */
public final class CardClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object course;
    public final int kind;

    public CardClickListener(Object adapter, Object course, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.kind = kind;
    }

    public CardClickListener(CoursesAdapter adapter, TeacherPaidCourseModel course) {
        this(adapter, course, -1);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                ((CourseAdapter2) adapter).listener.onCourseSelected((CourseModel) course);
                break;
            default:
                ((CoursesAdapter) adapter).listener.onTeacherCourseSelected((TeacherPaidCourseModel) course);
                break;
        }
    }
}
