package com.tornevo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The YouTube player's seek bar: the time played (timeText, cleared when the player resets it,
 * ui.BackgroundTask kind 6) beside the bar.
 */
public class YouTubePlayerSeekBar extends LinearLayout {
    public TextView timeText;

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        timeText = new TextView(context);
        addView(timeText);
        addView(new SeekBar(context), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
