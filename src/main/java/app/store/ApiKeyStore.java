package app.store;

/**
 * State the screens share in memory: the YouTube keys, and the flag that a test, quiz or record
 * was opened from a contents list, so that the list is fetched again when the user comes back.
 */
public final class ApiKeyStore {
    /** The YouTube player key, given to the app as the "youtube.apiKey" setting. */
    public static final String key = System.getProperty("youtube.apiKey", "");

    /** The YouTube Data API key that last answered successfully. */
    public static String youtubeApiKey;

    public static boolean refreshRequired;

    private ApiKeyStore() {
    }
}
