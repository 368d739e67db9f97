/*
 * Handles four controls of the live player screen, chosen by mode: skip forward, play, enter
 * fullscreen, and open a dialog. The skip and play modes do nothing while the activity's YouTube
 * player is null. Fullscreen detaches the chat listeners, hides the system bars, forces landscape
 * and restyles the controls in place. The dialog mode builds a dialog with two warning-marked
 * options and a confirm button, whose listeners all share one Boolean flag.
 */
package app.listeners;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import co.april2019.sank.R;

import com.tornevo.core.activity.LivePlayer2Activity;
import com.google.android.youtube.player.YouTubePlayer;

import app.ui.binding.NoDataBinding;
import androidx.core.content.ContextCompat;

public final class LivePlayerClickHandler implements View.OnClickListener {
    public final int mode;
    /**
     * All modes read and change this activity's public fields directly.
     */
    public final LivePlayer2Activity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LivePlayer2Activity livePlayer2Activity = this.activity;
                YouTubePlayer youTubePlayer = livePlayer2Activity.youTubePlayer;
                // With no player set, the click is ignored.
                if (youTubePlayer != null) {
                    // Skip five seconds ahead
                    int currentPosition = youTubePlayer.getCurrentTimeMillis();
                    // Example: at 12,000 ms the player is sent to 17,000 ms.
                    livePlayer2Activity.youTubePlayer.seekToMillis(currentPosition + 5000);
                    return;
                }
                return;
            case 1:
                LivePlayer2Activity livePlayer2Activity2 = this.activity;
                YouTubePlayer youTubePlayer2 = livePlayer2Activity2.youTubePlayer;
                if (youTubePlayer2 != null) {
                    // The play/pause swap happens only after play() is called on an existing
                    // player.
                    youTubePlayer2.play();
                    // Swaps the buttons so that only pause is shown.
                    livePlayer2Activity2.binding.playButton.setVisibility(View.GONE);
                    livePlayer2Activity2.binding.pauseButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 2:
                LivePlayer2Activity livePlayer2Activity3 = this.activity;
                // The flag is set before any other step, so it is already true even if a later
                // step throws.
                livePlayer2Activity3.isFullscreen = true;
                // Any exception from dismissing the popup is swallowed so that the fullscreen
                // switch still goes ahead.
                try {
                    livePlayer2Activity3.getPopupHelper().dismiss();
                } catch (Exception unused) {
                }
                // Both chat listeners are removed, so chat and admin/pinned updates stop reaching
                // chatListener while in fullscreen.
                livePlayer2Activity3.liveChatManager.removeLiveChatListener(livePlayer2Activity3.chatListener);
                livePlayer2Activity3.liveChatManager.removeAdminOrPinnedListener(livePlayer2Activity3.chatListener);
                // Hides the navigation and status bars; IMMERSIVE_STICKY lets a swipe show them
                // briefly before they hide again.
                livePlayer2Activity3.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                // SENSOR_LANDSCAPE allows either landscape direction, following the device sensor.
                livePlayer2Activity3.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                // Backgrounds are set to black and the title texts to white for the fullscreen
                // look.
                livePlayer2Activity3.binding.playerLayout.setBackground(livePlayer2Activity3.getResources().getDrawable(R.color.black));
                livePlayer2Activity3.binding.controlsLayout.setBackground(livePlayer2Activity3.getResources().getDrawable(R.color.black));
                livePlayer2Activity3.binding.titleText.setTextColor(livePlayer2Activity3.getResources().getColor(R.color.white));
                livePlayer2Activity3.binding.subtitleText.setTextColor(livePlayer2Activity3.getResources().getColor(R.color.white));
                livePlayer2Activity3.binding.playButton.setImageDrawable(livePlayer2Activity3.getResources().getDrawable(R.drawable.ayp_ic_play_36dp));
                livePlayer2Activity3.binding.pauseButton.setImageDrawable(livePlayer2Activity3.getResources().getDrawable(R.drawable.ayp_ic_pause_36dp));
                livePlayer2Activity3.binding.forwardButton.setImageDrawable(livePlayer2Activity3.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                livePlayer2Activity3.binding.rewindButton.setImageDrawable(livePlayer2Activity3.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                // -1 is MATCH_PARENT, so the player container fills its parent in both directions.
                livePlayer2Activity3.binding.playerContainer.getLayoutParams().height = -1;
                livePlayer2Activity3.binding.playerContainer.getLayoutParams().width = -1;
                // The fullscreen button is hidden and the exit button shown, so only one of the
                // pair is visible.
                livePlayer2Activity3.binding.fullscreenButton.setVisibility(View.GONE);
                livePlayer2Activity3.binding.exitFullscreenButton.setVisibility(View.VISIBLE);
                return;
            default:
                LivePlayer2Activity livePlayer2Activity4 = this.activity;
                // The dialog is built on the activity's context field, but the drawable and
                // inflater come from the activity itself.
                Dialog dialog = new Dialog(livePlayer2Activity4.context);
                dialog.setCancelable(true);
                Drawable warningDrawable = ContextCompat.getDrawable(livePlayer2Activity4, R.drawable.ic_warning);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                NoDataBinding noDataBinding = NoDataBinding.inflate(livePlayer2Activity4.getLayoutInflater());
                // The new binding replaces the activity's dialogBinding before the listeners below
                // read its views.
                livePlayer2Activity4.dialogBinding = noDataBinding;
                dialog.setContentView(noDataBinding.getRoot());
                ((TextView) livePlayer2Activity4.dialogBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningDrawable, null);
                ((TextView) livePlayer2Activity4.dialogBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningDrawable, null);
                // A one-element array lets the three listeners share one mutable flag, starting at
                // false.
                Boolean[] boolArr = {Boolean.FALSE};
                ((TextView) livePlayer2Activity4.dialogBinding.firstOption).setOnClickListener(new MultiActionClickListener(livePlayer2Activity4, "", boolArr, 5));
                ((TextView) livePlayer2Activity4.dialogBinding.secondOption).setOnClickListener(new ActionClickListener(livePlayer2Activity4, "", boolArr, 5));
                ((Button) livePlayer2Activity4.dialogBinding.confirmButton).setOnClickListener(new MultiActionClickListener(livePlayer2Activity4, boolArr, dialog, 6));
                // Cancelable was set above, so back or an outside tap can close it without any
                // listener running.
                dialog.show();
                return;
        }
    }

    public LivePlayerClickHandler(LivePlayer2Activity livePlayer2Activity, int mode) {
        this.mode = mode;
        this.activity = livePlayer2Activity;
    }
}
