package app.util;

/** Small text helpers: joining two strings, and replacing every occurrence of a text. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Replaces every occurrence of target with replacement. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
