/*
 * Labels chart values by truncating the float toward zero, so 2.9 shows as "2".
 */
package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class WholeNumberFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float f) {
        return new StringBuilder().append((int) f).append("").toString();
    }
}
