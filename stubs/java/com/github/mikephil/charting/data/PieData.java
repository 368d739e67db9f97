// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry doesn't serve: the one slice set of a pie chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import java.util.ArrayList;

public class PieData extends ChartData<IPieDataSet> {
    public PieData(IPieDataSet dataSet) {
        super(new ArrayList<>());
        dataSets.add(dataSet);
    }
}
