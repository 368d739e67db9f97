package app.ui;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseCategoryItem;
import java.util.List;

/**
 * Gson type token for the cached list of Google Drive course categories.
 */
public final class CategoryListTypeToken extends TypeToken<List<CourseCategoryItem>> {
}
