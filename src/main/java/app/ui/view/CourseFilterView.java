/*
 * Receives the filtered course list to display on the screen.
 */
package app.ui.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseFilterView extends BaseAppView {
    void showFilteredCourses(List<? extends CourseModel> courses);
}
