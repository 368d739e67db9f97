/*
 * Labels chart values as question counts, truncating toward zero, so 12.7f becomes "12 Questions".
 */
package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class QuestionCountFormatter extends ValueFormatter {
    @Override // ValueFormatter
    public String getFormattedValue(float f) {
        return new StringBuilder().append((int) f).append(" Questions").toString();
    }
}
