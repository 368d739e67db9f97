package com.tornevo.core.utils.quality_selection;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** The players' video quality picker: a spinner of the stream's qualities. */
public class QualitySelectionSpinner extends AppCompatSpinner {
    public QualitySelectionSpinner(Context context) {
        super(context);
    }

    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The position of the quality picked, in the list the spinner shows. */
    public int getSelectedIndex() {
        return getSelectedItemPosition();
    }
}
