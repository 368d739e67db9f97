package app.ui.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseActionView extends BaseAppView {
    void showEmptyState2();

    /**
     * Same signature as NavigationLiveView.refreshSeries, so one method serves a class that
     * implements both.
     */
    void refreshSeries();

    void showCourseSelection(List<CourseModel> courses);

    void showCourseUpdates(List<CourseModel> courses);

    void onCourseSelected(CourseModel course);

    // The course list adapter's name for picking a course before its details open.
    default void selectCourse(CourseModel course) {
        onCourseSelected(course);
    }
}
