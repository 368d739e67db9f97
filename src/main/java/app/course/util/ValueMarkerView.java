/*
 * Chart marker that labels the highlighted entry with its y value and sits centered above the
 * point.
 */
package app.course.util;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;
import co.april2019.sank.R;

public final class ValueMarkerView extends MarkerView {
    /**
     * Field initializers run after the super constructor has inflated the layout, so this lookup
     * finds tvContent.
     */
    public TextView contentText = (TextView) findViewById(R.id.tvContent);

    public ValueMarkerView(Context context) {
        super(context, R.layout.custom_marker_view);
    }

    @Override
    public MPPointF getOffset() {
        // For example, a 100 by 40 marker is shifted by (-50, -40).
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public final void refreshContent(Entry e, Highlight highlight) {
        contentText.setText("Value: " + e.getY());
        super.refreshContent(e, highlight);
    }
}
