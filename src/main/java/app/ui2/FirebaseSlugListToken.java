package app.ui2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for a list of strings.
 */
public final class FirebaseSlugListToken extends TypeToken<List<String>> {
}
