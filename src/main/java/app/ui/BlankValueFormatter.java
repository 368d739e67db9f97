package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

// Formats every value as an empty string.
public final class BlankValueFormatter extends ValueFormatter {
    /**
     * Every value, including NaN, maps to the same empty string.
     */
    @Override
    public final String getFormattedValue(float value) {
        return "";
    }
}
