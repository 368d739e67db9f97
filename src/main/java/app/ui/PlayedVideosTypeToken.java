package app.ui;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;

/**
 * Lets Gson read the saved map as HashMap<String, String> at runtime.
 * Carries the HashMap<String, String> type that markPlayedVideos gives to Gson.
 */
public final class PlayedVideosTypeToken extends TypeToken<HashMap<String, String>> {
}
