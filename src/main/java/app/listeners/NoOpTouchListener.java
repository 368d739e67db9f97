/*
 * Stateless touch listener shared through one INSTANCE; a view given it swallows every touch, so
 * the view's own touch and click handling never receives the events.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.tornevo.core.activity.OTPAuthenticationActivity;

public final class NoOpTouchListener implements View.OnTouchListener {
    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    // Consumes every touch event.
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int i = OTPAuthenticationActivity.INIT_FLAG;
        return true;
    }
}
