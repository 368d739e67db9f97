package h3;

/**
 * The app's build flags. PurchaseActivity marks its windows secure (no screenshots) only while
 * DEBUG_MODE is on: on, as the video lists play only in a secure window (isScreenshotBlocked).
 */
public final class AppFlags {
    public static final boolean DEBUG_MODE = true;

    private AppFlags() {
    }
}
