/*
 * Receives the list of course items to display on the screen.
 */
package app.ui.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseListView extends BaseAppView {
    void showCourseItems(List<? extends CourseModel> courses);
}
