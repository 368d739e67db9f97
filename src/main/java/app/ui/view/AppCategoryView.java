/*
 * Hands a screen a list of AppCategoryDataModel categories, or tells it to show an
 * empty-categories state instead.
 */
package app.ui.view;

import com.tornevo.core.model.AppCategoryDataModel;

import java.util.List;

public interface AppCategoryView extends BaseAppView {
    void showCategories(List<AppCategoryDataModel> categories);

    void showCategoriesEmpty();
}
