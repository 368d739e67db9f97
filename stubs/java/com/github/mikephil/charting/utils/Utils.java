// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry doesn't serve: the dp-to-pixel helper.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
