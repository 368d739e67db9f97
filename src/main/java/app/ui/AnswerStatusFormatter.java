/*
 * Maps chart values to answer-status labels: 0 is Correct, 1 Incorrect, 2 Unattempted, and any
 * other value, including fractions, gets an empty label.
 */
package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class AnswerStatusFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        if (value == 0) {
            return "Correct";
        } else if (value == 1) {
            return "Incorrect";
        } else if (value == 2) {
            return "Unattempted";
        } else
            return "";

    }
}
