/*
 * Shows one CourseModel's detail, hides that detail, or shows an empty-course state.
 */
package app.ui.view;

import com.tornevo.core.model.CourseModel;

public interface CourseDetailView extends BaseAppView {
    void showCourseEmpty();

    void hideCourseDetail();

    void showCourseDetail(CourseModel courseModel);
}
