// Stand-in for VerticalTabLayout (io.github.kamaravichow.shelftabs), which the registry doesn't serve:
// tabs stacked in a column. The app only holds it in a layout.
package io.github.kamaravichow.shelftabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class VerticalTabLayout extends LinearLayout {
    public VerticalTabLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
