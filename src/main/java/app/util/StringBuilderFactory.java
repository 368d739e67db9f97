package app.util;

/** Starts a text with one character, for the callers that append the rest. */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder of(char first) {
        return new StringBuilder().append(first);
    }
}
