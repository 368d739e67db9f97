/*
 * Passes each touch on a player view to a ScaleGestureDetector and makes the player's zoom
 * container visible. Mode 0 treats the stored activity as an ExoActivity and any other mode as a
 * StreamingActivity, reaching the player view through that activity's binding. onTouch always
 * returns false, so the touch is never consumed and the view's own handling still runs.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import co.april2019.sank.R;

import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ZoomTouchListener implements View.OnTouchListener {
    // Selects which activity the touch is handled for.
    public final int mode;
    public final ScaleGestureDetector target;
    public final PurchaseActivity target2;

    public ZoomTouchListener(PurchaseActivity baseActivity, ScaleGestureDetector scaleGestureDetector, int mode) {
        this.mode = mode;
        this.target2 = baseActivity;
        this.target = scaleGestureDetector;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // A stored activity of the other class for this mode throws ClassCastException
                // here, before the detector sees the event.
                ExoActivity exoActivity = (ExoActivity) this.target2;
                this.target.onTouchEvent(motionEvent);
                ((PlayerView) exoActivity.binding.playerView).findViewById(R.id.zoom_container).setVisibility(View.VISIBLE);
                return false;
            default:
                StreamingActivity streamingActivity = (StreamingActivity) this.target2;
                this.target.onTouchEvent(motionEvent);
                streamingActivity.binding.playerView.findViewById(R.id.zoom_container).setVisibility(View.VISIBLE);
                return false;
        }
    }
}
