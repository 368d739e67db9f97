/*
 * Delivers a filtered course list, tagged with the field it was filtered on, or a titled message
 * in its place.
 */
package app.ui.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseFilterView2 extends BaseAppView {
    void showFilteredCourses(List<? extends CourseModel> courses, String filterField);

    void showFilterMessage(String title, String message);
}
