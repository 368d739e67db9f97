// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry doesn't serve: a set of slices.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
    float getSliceSpace();
}
