// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry doesn't serve: a pie or ring of slices, each as large as its share of the total.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * Draws slices from the first data set only, and keeps the percent-value, centre-text and rotation
 * switches without reading them, so unlike the real PieChart it draws no slice values or centre
 * text and does not turn when dragged.
 */
public class PieChart extends Chart<PieData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;
    private float centerTextOffsetX;
    private float centerTextOffsetY;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    /** The angle the whole pie spans, 360 for a full circle, 180 for a half. */
    public void setMaxAngle(float maxAngle) {
        this.maxAngle = maxAngle;
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public void setCenterTextOffset(float x, float y) {
        this.centerTextOffsetX = x;
        this.centerTextOffsetY = y;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
    }

    private float total(IPieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        IPieDataSet set = data.getDataSetByIndex(0);
        float total = total(set);
        if (total <= 0f) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        RectF box = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = entry.getValue() / total * maxAngle * phaseY;
            paint.setColor(set.getColor(i));
            // The slice space is subtracted here as degrees of sweep, whereas the real
            // setSliceSpace takes dp.
            canvas.drawArc(box, angle, Math.max(0f, sweep - set.getSliceSpace()), true, paint);
            if (drawEntryLabels && entry.getLabel() != null) {
                double mid = Math.toRadians(angle + sweep / 2f);
                paint.setColor(entryLabelColor);
                paint.setTextSize(entryLabelTextSize * getResources().getDisplayMetrics().scaledDensity);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(entry.getLabel(), cx + (float) Math.cos(mid) * radius * 0.75f,
                        cy + (float) Math.sin(mid) * radius * 0.75f, paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
    }

    @Override
    protected int[] entryAt(float x, float y) {
        if (data == null || data.getDataSetCount() == 0) {
            return null;
        }
        IPieDataSet set = data.getDataSetByIndex(0);
        float total = total(set);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        if (total <= 0f || distance > radius || (drawHole && distance < radius * holeRadius / 100f)) {
            return null;
        }
        double touch = (Math.toDegrees(Math.atan2(y - cy, x - cx)) - rotationAngle + 720) % 360;
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += set.getEntryForIndex(i).getValue() / total * maxAngle;
            if (touch <= angle) {
                return new int[]{0, i};
            }
        }
        return null;
    }
}
