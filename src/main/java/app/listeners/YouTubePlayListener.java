/*
 * Click listener that starts playback on the given YouTube player. Every action value, including
 * any not listed, calls play, so behaviour is the same whatever action is passed.
 */
package app.listeners;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubePlayListener implements View.OnClickListener {
   /**
    * Used only to pick a switch case, and every case does the same.
    */
   public final int action;
   public final YouTubePlayer player;

   public YouTubePlayListener(YouTubePlayer player, int action) {
      this.action = action;
      this.player = player;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         YouTubePlayer youTubePlayer = this.player;
         youTubePlayer.play();
         break;
      }
      case 1:
         this.player.play();
         break;
      case 2:
         this.player.play();
         break;
      case 3: {
         YouTubePlayer youTubePlayer = this.player;
         youTubePlayer.play();
         break;
      }
      case 4:
         this.player.play();
         break;
      default:
         this.player.play();
      }

   }
}
