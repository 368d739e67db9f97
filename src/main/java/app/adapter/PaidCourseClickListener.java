package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import timber.log.Timber;

public final class PaidCourseClickListener implements View.OnClickListener {
    public final CoursesAdapter parentAdapter;
    public final TeacherPaidCourseModel model;

    /**
     * The selection is passed to the listener before the activity is told, so the activity sees
     * the course already selected.
     */
    public @Override final void onClick(final View view) {
        Timber.d(this.model.toString());
        this.parentAdapter.listener.onTeacherCourseSelected(this.model);
        this.parentAdapter.activity.onCourseSelected();
    }

    public PaidCourseClickListener(final CoursesAdapter parentAdapter, final TeacherPaidCourseModel model) {
        this.parentAdapter = parentAdapter;
        this.model = model;
    }
}
