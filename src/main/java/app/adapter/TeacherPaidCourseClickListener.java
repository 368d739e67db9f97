/*
 * Click handler for one paid course. It logs the course with Timber, passes it to the host
 * adapter's courseListener, then calls the host's callback.afterCourseSelected(), in that order.
 * Both host fields are read at click time, so they must be set before any tap.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import timber.log.Timber;

public final class TeacherPaidCourseClickListener implements View.OnClickListener {
    public final TeacherPaidCourseModel course;
    public final TeacherCoursesAdapter host;

    public TeacherPaidCourseClickListener(TeacherCoursesAdapter teacherDetailsAdapter, TeacherPaidCourseModel teacherPaidCourseModel) {
        this.host = teacherDetailsAdapter;
        this.course = teacherPaidCourseModel;
    }

    @Override
    public void onClick(View view) {
        Timber.d(this.course.toString());
        this.host.courseListener.onPaidCourseSelected(this.course);
        this.host.callback.afterCourseSelected();
    }
}
