package app.course.util;

import android.content.Context;
import android.widget.TextView;

import chartdata.ChartEntry;
import charthighlight.ChartHighlight;
import chartmarker.ChartMarkerView;
import chartutils.ChartOffset;
import co.april2019.sank.R;

public final class ValueMarkerView extends ChartMarkerView {
    public TextView contentText = (TextView) findViewById(R.id.tvContent);

    public ValueMarkerView(Context context) {
        super(context);
    }

    @Override
    public ChartOffset getOffset() {
        return new ChartOffset(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public final void refreshContent(ChartEntry e, ChartHighlight highlight) {
        contentText.setText("Value: " + e.getValue());
        super.refreshContent(e, highlight);
    }
}
