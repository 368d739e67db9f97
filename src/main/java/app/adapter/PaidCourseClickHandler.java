/*
 * Handles a tap on a teacher's course row: a course with isPaid "1" opens directly, and any other
 * is stored as the selection and reported to the listener.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;
import timber.log.Timber;

public final class PaidCourseClickHandler implements View.OnClickListener {
    public final TeacherPaidCourseModel model;
    public final TeacherCoursesAdapter owner;

    public PaidCourseClickHandler(TeacherCoursesAdapter teacherDetailsAdapter, TeacherPaidCourseModel teacherPaidCourseModel) {
        this.owner = teacherDetailsAdapter;
        this.model = teacherPaidCourseModel;
    }

    @Override
    public final void onClick(View view) {
        // String.valueOf makes the check the same whether getIsPaid returns a number or a string;
        // only "1" takes this branch.
        if ("1".equals(String.valueOf(this.model.getIsPaid()))) {
            this.owner.listener.openPaidCourse(this.model.getId(), this.model.getTestSeriesId());
            return;
        }
        Timber.d(this.model.toString());
        // The selection is stored on the view model before onCourseSelected runs, so the listener
        // can read it.
        this.owner.viewModel.setSelectedCourse(this.model);
        this.owner.listener.onCourseSelected();
    }
}
