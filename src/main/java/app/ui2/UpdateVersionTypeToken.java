package app.ui2;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.ApiVersionModel;

/**
 * Gson type token for an API's stored version record, read when a new version arrives.
 */
public final class UpdateVersionTypeToken extends TypeToken<ApiVersionModel> {
}
