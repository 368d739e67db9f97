package app.listeners;

/** Builds the log lines that the API callbacks write on failure. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** The text in the builder followed by the failure's message. */
    public static String withMessage(Throwable th, StringBuilder builder) {
        builder.append(th.getMessage());
        return builder.toString();
    }
}
