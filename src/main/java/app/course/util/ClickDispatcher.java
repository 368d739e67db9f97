/*
 * Routes a click to one of four actions by the integer given at construction, and casts the stored
 * target to the type that branch expects. Code 0 forwards the click to the holder's clickable
 * view. Code 1 shows the next-video view and schedules a follow-up. Code 2 cancels a recording,
 * and any other code runs the fragment's confirm, notify and dismiss steps.
 */
package app.course.util;

import android.view.View;

import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.youtube.YTubePlayerView;
import com.devlomi.record_view.RecordView;

import app.fragment.AppFragment;
import app.ui.DispatchRunnable;

/**
 * Handles clicks for several views, chosen by the action type.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The target must match this code's branch or the cast throws ClassCastException; any value
     * outside 0 to 2 needs an AppFragment.
     */
    public final int actionType;
    public final Object target;

    public ClickDispatcher(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0: {
                AdminChatIncomingMessageViewHolder holder = (AdminChatIncomingMessageViewHolder) target;
                holder.clickableView.callOnClick();
                return;
            }
            case 1: {
                YTubePlayerView playerView = (YTubePlayerView) target;
                playerView.nextVideoView.setVisibility(View.VISIBLE);
                // DispatchRunnable with code 7 runs 400 ms later on the view's handler, while the
                // status text is set at once.
                playerView.nextVideoView.postDelayed(new DispatchRunnable(playerView, 7), 400L);
                playerView.showStatus("-");
                return;
            }
            case 2: {
                RecordView recordView = (RecordView) target;
                // The recording bar's cancel button
                recordView.cancelRecording();
                return;
            }
            default: {
                // The fragment's selection is confirmed and its listener notified before dismiss,
                // so both run before the fragment is dismissed.
                AppFragment fragment = (AppFragment) target;
                fragment.confirmSelection();
                fragment.notifyListener();
                fragment.dismiss();
                return;
            }
        }
    }
}
