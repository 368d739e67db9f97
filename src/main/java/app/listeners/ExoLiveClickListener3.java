/*
 * Forwards a click to ExoLiveActivity.selectItem with the position captured when the listener was
 * built. The mode field only picks a switch branch, and both branches make the same call.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.ExoLiveActivity;

public final class ExoLiveClickListener3 implements View.OnClickListener {
    public final ExoLiveActivity activity;
    public final int position;
    public final int mode;

    public ExoLiveClickListener3(ExoLiveActivity exoLiveActivity, int position, int mode) {
        this.mode = mode;
        this.activity = exoLiveActivity;
        // The position is fixed at construction, so a listener built for item 3 keeps selecting
        // item 3 even if the list changes later.
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ExoLiveActivity exoLiveActivity = this.activity;
                int itemPosition = this.position;
                int marker = ExoLiveActivity.MARKER;
                exoLiveActivity.selectItem(itemPosition);
                return;
            default:
                ExoLiveActivity exoLiveActivity2 = this.activity;
                int itemPosition2 = this.position;
                int marker2 = ExoLiveActivity.MARKER;
                exoLiveActivity2.selectItem(itemPosition2);
                return;
        }
    }
}
