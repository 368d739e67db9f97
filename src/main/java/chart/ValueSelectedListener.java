package chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * The test overview's bar chart selection listener: a tapped bar changes nothing on the screen.
 */
public final class ValueSelectedListener implements OnChartValueSelectedListener {
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }
}
