/*
 * Adds to exoplayer's time bar a way for code to end a scrub that the user is still making. A
 * tracking listener, registered once in the constructor, records whether a scrub is under way and
 * the last position it reached. addListener and removeListener record each listener in a local set
 * as well as registering it with the parent class. stopScrubbing uses the tracked state to drop
 * the pressed look, give touch interception back to the parent view and redraw. It then sends
 * onScrubStop to every listener in the local set.
 */
package com.tornevo.core.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The players' time bar: exoplayer's DefaultTimeBar that the app can also make end a scrub in
 * progress (ui.BackgroundTask kind 4), telling its scrub listeners where the scrub stopped.
 */
public class CustomDefaultTimeBar extends DefaultTimeBar {
    /**
     * Copy-on-write, so the stopScrubbing loop walks a snapshot; a listener that removes itself
     * inside onScrubStop does not disturb the loop, and adding the same listener twice keeps one
     * entry.
     */
    private final CopyOnWriteArraySet<TimeBar.OnScrubListener> scrubListeners = new CopyOnWriteArraySet<>();
    private boolean scrubbing;
    private long scrubPosition;

    public CustomDefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered through super, so this tracking listener stays out of scrubListeners and is
        // never sent the onScrubStop that stopScrubbing fires.
        super.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {
                scrubbing = true;
                scrubPosition = position;
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {
                scrubPosition = position;
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                // A normal touch release clears the flag, so a later stopScrubbing call does
                // nothing for a scrub that has already ended.
                scrubbing = false;
            }
        });
    }

    @Override
    public void addListener(TimeBar.OnScrubListener listener) {
        scrubListeners.add(listener);
        super.addListener(listener);
    }

    @Override
    public void removeListener(TimeBar.OnScrubListener listener) {
        scrubListeners.remove(listener);
        super.removeListener(listener);
    }

    /** Ends the scrub in progress, if any, at the last position it reached. */
    public void stopScrubbing(boolean canceled) {
        // With no scrub under way, listeners get no stray onScrubStop.
        if (!scrubbing) {
            return;
        }
        scrubbing = false;
        setPressed(false);
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
        invalidate();
        for (TimeBar.OnScrubListener listener : scrubListeners) {
            listener.onScrubStop(this, scrubPosition, canceled);
        }
    }
}
