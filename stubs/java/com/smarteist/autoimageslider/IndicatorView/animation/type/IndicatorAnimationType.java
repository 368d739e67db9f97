// Stand-in for IndicatorAnimationType (com.smarteist.autoimageslider), which the registry doesn't serve:
// how SliderView's page dots move.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
