// Stand-in for RecordView (com.devlomi.record_view, the slide-to-cancel recording bar), which the registry
// doesn't serve. The app only holds it in its chat layouts.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RecordView extends RelativeLayout {
    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The cancel button of the bar: the recording in progress is dropped and the bar starts over. */
    public void cancelRecording() {
        recording = false;
    }

    public boolean recording;
}
