/*
 * Receives the list of courses found by a search.
 */
package app.ui.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseSearchView extends BaseAppView {
    void showSearchCourses(List<? extends CourseModel> data);
}
