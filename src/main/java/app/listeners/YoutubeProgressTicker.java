/*
 * Refreshes a YouTube player's time label and seek bar once a second by reposting itself on the
 * activity's handler after each run. Once the activity's youTubePlayer is null, a run does nothing
 * and does not reschedule, so the loop ends.
 */
package app.listeners;

import android.widget.TextView;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;

public final class YoutubeProgressTicker implements Runnable {
    public final CoreYoutubePlayer2Activity activity;

    @Override
    public final void run() {
        if (this.activity.youTubePlayer != null) {
            // Integer division drops the milliseconds: 61500 ms gives 61. That value also sets the
            // seek bar, so the bar's scale is whole seconds.
            int currentSeconds = this.activity.youTubePlayer.getCurrentTimeMillis() / 1000;
            this.activity.updateTime(currentSeconds);
            TextView textView = this.activity.timeText;
            // The hours part appears only when hours is not the string "0", giving h:m:s;
            // otherwise the label is m:s.
            String format = !this.activity.hours.equals("0") ? String.format("%s:%s:%s", this.activity.hours, this.activity.minutes, this.activity.seconds) : String.format("%s:%s", this.activity.minutes, this.activity.seconds);
            textView.setText(format);
            this.activity.seekBar.setProgress(currentSeconds);
            this.activity.handler.postDelayed(this, 1000);
        }
    }

    public YoutubeProgressTicker(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity) {
        this.activity = coreYoutubePlayer2Activity;
    }
}
