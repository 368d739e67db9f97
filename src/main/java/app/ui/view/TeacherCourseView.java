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
}
