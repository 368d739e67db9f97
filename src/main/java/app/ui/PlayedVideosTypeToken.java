package app.ui;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;

/**
 * Lets Gson read the saved map as HashMap<String, String> at runtime.
 */
public final class PlayedVideosTypeToken extends TypeToken<HashMap<String, String>> {
}
