package app.adapter;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.InstructorDataItem;

/**
 * Gson type token for the instructor selected on the home screen.
 */
public final class InstructorTypeToken extends TypeToken<InstructorDataItem> {
}
