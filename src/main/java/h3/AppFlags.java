package h3;

/**
 * The app's build flags. PurchaseActivity marks its windows secure (no screenshots) only while
 * DEBUG_MODE is on.
 */
public final class AppFlags {
    public static final boolean DEBUG_MODE = false;

    private AppFlags() {
    }
}
