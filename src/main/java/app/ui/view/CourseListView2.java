/*
 * Course-list callbacks: a first page or appended page with a hasMore flag, a numbered page, one
 * course's details, and search results with a show-all flag.
 */
package app.ui.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseListView2 extends BaseAppView {
    /**
     * Each list holds the courses of one section.
     */
    void showCourseList(List<CourseModel> courses, boolean hasMore);
    void appendCourses(List<CourseModel> courses, boolean hasMore);
    void showCoursesPage(List<? extends CourseModel> courses, int pageNumber);
    void showCourseDetails(CourseModel course);
    void showCourseSearchResults(List<CourseModel> courses, boolean showAllCourses);
}
