package app.ui2;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.ApiVersionModel;

/**
 * Gson type token for an API's stored version record, read when it is reset.
 */
public final class ResetVersionTypeToken extends TypeToken<ApiVersionModel> {
}
