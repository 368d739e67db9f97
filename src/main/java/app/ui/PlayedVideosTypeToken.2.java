package app.ui;

import com.google.common.reflect.TypeToken;

import java.util.HashMap;

/**
 * Carries the HashMap<String, String> type that markPlayedVideos gives to Gson.
 */
public final class PlayedVideosTypeToken extends TypeToken<HashMap<String, String>> {
}
