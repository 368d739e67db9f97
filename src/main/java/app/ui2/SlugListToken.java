package app.ui2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for a list of slug strings.
 */
public final class SlugListToken extends TypeToken<List<? extends String>> {
}
