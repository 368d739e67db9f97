package app.util;

/**
 * Content protection of the app's screens: while these are set, the screens that show paid
 * content (the timetable) keep their windows secure, so no screenshot or screen recording shows
 * them.
 */
public final class FeatureFlags {
    public static boolean screenshotsBlocked = true;
    public static boolean recordingBlocked = true;

    private FeatureFlags() {
    }
}
