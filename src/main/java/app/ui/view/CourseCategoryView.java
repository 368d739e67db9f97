/*
 * Receives either a list of course categories or a call to show the empty state.
 */
package app.ui.view;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

public interface CourseCategoryView extends BaseAppView {
    void showCategories2(List<CourseCategoryItem> data);
    void showEmptyState2();
}
