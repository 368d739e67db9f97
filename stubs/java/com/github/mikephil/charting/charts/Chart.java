// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry doesn't serve: what every chart does: hold its data, its description and legend, animate, and tell which
// value a tap picked.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Holds the data, description and legend but draws neither of the last two, and animateY grows
 * values through phaseY; unlike the library, a tap draws no highlight.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T data;
    protected float phaseY = 1f;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;
    private boolean highlightPerTapEnabled = true;

    public Chart(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Grows the values from nothing to their size over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** The data set and entry index under a point, or null. */
    protected abstract int[] entryAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // Any gesture that ends in ACTION_UP counts as a tap, even after a drag, unlike the
        // library's single-tap detection.
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTapEnabled && data != null) {
            int[] hit = entryAt(event.getX(), event.getY());
            if (selectionListener != null) {
                if (hit == null) {
                    selectionListener.onNothingSelected();
                } else {
                    Entry e = data.getDataSetByIndex(hit[0]).getEntryForIndex(hit[1]);
                    selectionListener.onValueSelected(e, new Highlight(e.getX(), hit[0]));
                }
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
