package app.ui.view;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

public interface TeacherCourseView extends BaseAppView {
    void showTeacherCourses(List<TeacherPaidCourseModel> teacherCourses);
    /**
     * Selection hands back one TeacherPaidCourseModel, the same type as the list entries.
     */
    void onTeacherCourseSelected(TeacherPaidCourseModel selected);
    void hideTeacherCourseList();

    // The course rows (PaidCourseClickHandler, TeacherPaidCourseClickListener): a bought course
    // opens its contents; any other is kept as the selected one and its detail page opens.
    void openPaidCourse(String courseId, String testSeriesId);

    void onCourseSelected();

    default void onPaidCourseSelected(TeacherPaidCourseModel course) {
        onTeacherCourseSelected(course);
    }

    default void afterCourseSelected() {
        onCourseSelected();
    }
}
