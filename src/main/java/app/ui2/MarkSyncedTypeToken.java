package app.ui2;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.ApiVersionModel;

/**
 * Gson type token for an API's stored version record, read when it is marked synced.
 */
public final class MarkSyncedTypeToken extends TypeToken<ApiVersionModel> {
}
