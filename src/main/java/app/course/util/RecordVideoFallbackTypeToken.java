package app.course.util;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AllRecordModel;

/**
 * Gson type token for the selected recorded video, read from the plain preferences when the encrypted store fails.
 */
public final class RecordVideoFallbackTypeToken extends TypeToken<AllRecordModel> {
}
