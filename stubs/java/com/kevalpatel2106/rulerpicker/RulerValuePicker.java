// Stand-in for RulerValuePicker (com.kevalpatel2106.rulerpicker, a ruler-style number picker), which the
// registry doesn't serve. The app only holds it in a layout.
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RulerValuePicker extends FrameLayout {
    public RulerValuePicker(Context context) {
        super(context);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
