// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry doesn't serve: the chart's description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
