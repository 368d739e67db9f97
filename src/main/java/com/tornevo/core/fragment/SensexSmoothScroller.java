/*
 * Slows RecyclerView smooth scrolling to a fixed time per inch on every screen density; the
 * ticker's layout manager creates one per scroll.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class SensexSmoothScroller extends LinearSmoothScroller {
    // Milliseconds per inch of scrolling
    public final float scrollFactor = 3500.0f;

    public SensexSmoothScroller(Activity activity) {
        super(activity);
    }

    /**
     * Per-pixel time in ms: at 420 dpi, 3500 / 420 ≈ 8.33.
     */
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        return this.scrollFactor / ((float) displayMetrics.densityDpi);
    }
}
