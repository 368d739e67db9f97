// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry doesn't serve: a list of entries drawn alike.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Declares only part of the real interface, which also has getters such as getLabel, getYMin and
 * getYMax.
 */
public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    int getColor(int index);

    void notifyDataSetChanged();

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    void setValueTextColor(int color);

    int getValueTextColor();

    void setValueTextSize(float size);

    float getValueTextSize();

    void setValueTypeface(Typeface typeface);

    Typeface getValueTypeface();

    void setValueFormatter(ValueFormatter formatter);

    ValueFormatter getValueFormatter();
}
