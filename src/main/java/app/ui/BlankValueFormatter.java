package app.ui;

// Formats every value as an empty string.
public final class BlankValueFormatter extends e7.c_2 {
    /**
     * Every value, including NaN, maps to the same empty string.
     */
    @Override
    public final String a(float value) {
        return "";
    }
}
