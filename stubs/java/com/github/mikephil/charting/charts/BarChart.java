// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry doesn't serve: bars standing on the x axis, each as tall as its value, with the x labels under them and
// the values over them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws only the bars, their value labels and the x labels, with the tallest value plus the left
 * axis's top space filling the height; unlike the library, it draws no axis lines, grid, y labels,
 * legend or description, and keeps the bar-shadow, pinch-zoom and grid-background settings without
 * effect.
 */
public class BarChart extends Chart<BarData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private int maxVisibleValueCount = 100;
    private boolean pinchZoom;
    private boolean drawGridBackground;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    private float[] xRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getX());
                max = Math.max(max, set.getEntryForIndex(i).getX());
            }
        }
        return new float[]{min - 0.5f, max + 0.5f};
    }

    private float xToPixel(float x, float[] range, float left, float width) {
        return left + (x - range[0]) / (range[1] - range[0]) * width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float textSize = 12f * density;
        float bottom = getHeight() - textSize * 1.5f;
        float top = textSize * 1.5f;
        float maxY = 0f;
        int count = 0;
        for (IBarDataSet set : data.getDataSets()) {
            count += set.getEntryCount();
            for (int i = 0; i < set.getEntryCount(); i++) {
                maxY = Math.max(maxY, set.getEntryForIndex(i).getY());
            }
        }
        maxY = maxY * (1f + axisLeft.getSpaceTop() / 100f);
        float minY = axisLeft.getAxisMinimum();
        if (maxY <= minY) {
            maxY = minY + 1f;
        }
        float[] range = xRange();
        float width = getWidth();
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float cx = xToPixel(entry.getX(), range, 0f, width);
                float half = data.getBarWidth() / (range[1] - range[0]) * width / 2f;
                float barTop = bottom - (entry.getY() - minY) / (maxY - minY) * (bottom - top) * phaseY;
                paint.setColor(set.getColor(i));
                canvas.drawRect(cx - half, barTop, cx + half, bottom, paint);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(textSize);
                if (set.isDrawValuesEnabled() && count <= maxVisibleValueCount) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTypeface(set.getValueTypeface());
                    float y = drawValueAboveBar ? barTop - textSize / 3f : barTop + textSize;
                    canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getY()), cx, y, paint);
                }
                // An x label goes under every entry of every set, not at the axis's own label
                // positions as in the library.
                if (xAxis.isEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    canvas.drawText(xAxis.getValueFormatter().getFormattedValue(entry.getX()), cx,
                            getHeight() - textSize / 3f, paint);
                }
            }
        }
    }

    @Override
    protected int[] entryAt(float x, float y) {
        if (data == null || data.getDataSetCount() == 0) {
            return null;
        }
        float[] range = xRange();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float cx = xToPixel(set.getEntryForIndex(i).getX(), range, 0f, getWidth());
                float half = data.getBarWidth() / (range[1] - range[0]) * getWidth() / 2f;
                if (x >= cx - half && x <= cx + half) {
                    return new int[]{s, i};
                }
            }
        }
        return null;
    }
}
