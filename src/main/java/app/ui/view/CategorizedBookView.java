/*
 * Receives the categorized book list, its subcategories, and a title and a message string, each
 * through a separate method.
 */
package app.ui.view;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;

import java.util.List;

public interface CategorizedBookView extends BaseAppView {
    void showCategorizedBooks(List<CategorizedBookDataModel> data);
    void showSubCategories(List<SubCategoryDataModel> data);
    void showBookTitle(String title);
    void showBookMessage(String msg);
}
