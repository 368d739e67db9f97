package app.ui.view;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;

/**
 * Takes the full category list or one selected category.
 */
public interface NoteCategoryView extends BaseAppView {
    void showNoteCategories(ArrayList<NoteCategoryModel> data);
    void showNoteCategory(NoteCategoryModel selected);

    // A tapped category in the notes list, shown by showNoteCategory.
    default void onNoteCategorySelected(NoteCategoryModel selected) {
        showNoteCategory(selected);
    }
}
