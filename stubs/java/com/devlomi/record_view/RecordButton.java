// Stand-in for RecordButton (com.devlomi.record_view, the hold-to-record button), which the registry
// doesn't serve. The app only holds it in its chat layouts.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class RecordButton extends AppCompatImageView {
    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
