package app.ui.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseListView2 extends BaseAppView {
    /**
     * Raw List: element types go unchecked, so a wrong element fails only where it is cast.
     */
    void showCourseList(List courses, boolean hasMore);
    void appendCourses(List courses, boolean hasMore);
    void showCoursesPage(List<? extends CourseModel> courses, int pageNumber);
    void showCourseDetails(CourseModel course);
    void showCourseSearchResults(List courses, boolean showAllCourses);
}
