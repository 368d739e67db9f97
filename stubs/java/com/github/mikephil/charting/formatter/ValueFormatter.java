// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry doesn't serve: turns a value into the text shown for it.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
