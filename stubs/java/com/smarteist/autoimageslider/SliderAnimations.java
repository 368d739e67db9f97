// Stand-in for SliderAnimations (com.smarteist.autoimageslider), which the registry doesn't serve:
// the page change animations SliderView knows.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
