/*
 * Delivers search results as a list of any CourseModel subtype.
 */
package app.ui.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseSearchView2 extends BaseAppView {
    void showSearchResults(List<? extends CourseModel> results);
}
