/*
 * Captures the type List<CourseCategoryItem> so Gson can rebuild a saved category list.
 */
package app.ui;

import com.tornevo.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseCategoryListType extends TypeToken<List<CourseCategoryItem>> {
    public CourseCategoryListType() {}
}
