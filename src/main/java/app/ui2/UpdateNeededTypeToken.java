package app.ui2;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.ApiVersionModel;

/**
 * Gson type token for an API's stored version record, read to tell whether it must be fetched again.
 */
public final class UpdateNeededTypeToken extends TypeToken<ApiVersionModel> {
}
