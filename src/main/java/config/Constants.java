package config;

/** The app's fixed names: the API version records that ApiVersionStore keeps and resets. */
public final class Constants {
    public static final Constants INSTANCE = new Constants();

    /** The preference keys of the API responses whose versions are tracked. */
    public static final String[] API_KEYS = {"POPUP_API_VERSION"};

    private Constants() {
    }
}
