/*
 * Shows one TeacherPaidCourseModel, hides the teacher courses, or shows an empty state.
 */
package app.ui.view;

import com.tornevo.core.model.TeacherPaidCourseModel;

public interface TeacherPaidCourseView extends BaseAppView {
    void showTeacherCourse(TeacherPaidCourseModel course);

    void hideTeacherCourses();

    void showTeacherCoursesEmpty();
}
