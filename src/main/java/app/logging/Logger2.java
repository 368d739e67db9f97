package app.logging;

import timber.log.Timber;

/** The app's log: messages with "%s" arguments, and caught exceptions, written through Timber. */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void logFormat(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void logDebug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void b(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void error(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void c(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logError(Throwable throwable, String message, Object... args) {
        Timber.e(throwable, message, args);
    }

    public static void logException(Throwable throwable) {
        Timber.e(throwable);
    }
}
