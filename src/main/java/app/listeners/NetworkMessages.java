package app.listeners;

/**
 * Loaded before a network callback's no-op runs on the player's UI thread (NoOpRunnable reads
 * initMarker), as the other screens' classes are through their own initMarker.
 */
public final class NetworkMessages {
    public static final int initMarker = 0;

    private NetworkMessages() {
    }
}
