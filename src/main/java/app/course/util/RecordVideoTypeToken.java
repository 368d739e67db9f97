package app.course.util;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AllRecordModel;

/**
 * Gson type token for the selected recorded video, read from the encrypted store.
 */
public final class RecordVideoTypeToken extends TypeToken<AllRecordModel> {
}
