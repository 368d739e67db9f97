/*
 * Self-rescheduling Runnable that refreshes a live player's elapsed-time display. Each run takes
 * the player position in whole seconds and passes it to updateTime. It then formats the label from
 * the activity's hours, minutes and seconds strings, moves the seek bar, and posts itself again
 * one second later on the activity's handler.
 */
package app.listeners;

import android.widget.TextView;

import com.tornevo.core.activity.LivePlayer2Activity;
import com.google.android.youtube.player.YouTubePlayer;

import timber.log.Timber;

// Updates the time label and seek bar once a second while the player exists.
public final class LiveProgressUpdater implements Runnable {
   public final LivePlayer2Activity activity;

   public LiveProgressUpdater(LivePlayer2Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      YouTubePlayer player = this.activity.youTubePlayer;
      // With no player nothing is posted, so the loop stops until this Runnable is posted again.
      if(player != null) {
         // Integer division drops the milliseconds; for example 125999 ms gives 125.
         int position = player.getCurrentTimeMillis() / 1000;
         this.activity.updateTime(position);
         TextView timeText = this.activity.binding.timeText;
         String time;
         // The hours part appears only when hours is not the string 0, giving h:m:s instead of
         // m:s.
         if(!this.activity.hours.equals("0")) {
            time = String.format("%s:%s:%s", new Object[]{this.activity.hours, this.activity.minutes, this.activity.seconds});
         } else {
            time = String.format("%s:%s", new Object[]{this.activity.minutes, this.activity.seconds});
         }

         timeText.setText(time);
         this.activity.binding.seekBar.setProgress(position);
         int max = this.activity.binding.seekBar.getMax();
         // The maximum only grows: a position past it raises max so the progress stays within
         // range.
         if(max < position) {
            this.activity.binding.seekBar.setMax(position);
         }

         this.activity.handler.postDelayed(this, 1000L);
         Timber.d("onLoaded : " + position);
      }
   }
}
