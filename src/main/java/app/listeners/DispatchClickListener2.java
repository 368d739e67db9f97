/*
 * One click listener class reused by many screens and list rows. The constructor stores a target
 * object and an action code, and onClick casts target to the type that action expects and runs
 * that case. Cases forward the click to another view, dismiss a dialog, toggle a player's
 * requested orientation, open a screen, or build a text message and hand it to
 * CourseUtils.shareLogo. Each action must be paired with a target of the matching type, or the
 * cast throws ClassCastException at click time. Action 13, negative codes and codes above 28 all
 * reach the default branch.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import co.april2019.sank.R;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.VideoJsPlayer;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.CaModel;

import app.adapter.AllRecordAdapter;
import app.adapter.ChannelFragment;
import app.adapter.ComboAdapter;
import app.adapter.CurrentAffairsAdapter;
import app.adapter.ExamSpecialAdapter;
import app.adapter.ExamSpecialListener;
import app.adapter.LiveClassAdapter;
import app.adapter.LiveClassAdapter3;
import app.adapter.LiveClassAdapter4;
import app.adapter.RecentVideosAdapter;
import app.adapter.RecommendedVideosAdapter;
import app.adapter.YoutubeClassAdapter;
import app.ui.binding.CardBinding;
import app.ui.binding.CardButtonBinding;
import app.ui.binding.HomeCardBinding;
import app.ui.binding.ItemBinding2;
import app.ui.binding.LockedItemBinding;
import app.ui.binding.PlayerLayoutBinding;
import app.ui.binding.StockItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.NoDataBinding;
import timber.log.Timber;
import app.navigation.FragmentNavigator;
import app.ui.BlogFragment;
import app.ui.WebViewFragment;
import app.course.util.CourseUtils;
import app.course.util.MiscUtils;

// One click listener shared by many screens; action selects what a click does on target.
public final class DispatchClickListener2 implements View.OnClickListener {
   /**
    * Selects the switch case in onClick and so fixes which concrete type target must have.
    */
   public final int action;
   /**
    * Typed as Object so one class can serve unrelated screens; it is cast per case and not
    * null-checked before use.
    */
   public final Object target;

   public DispatchClickListener2(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int selected = this.action;
      byte orientation = -1;
      switch(selected) {
      case 0: {
         TestSectionActivity testSectionActivity = (TestSectionActivity)this.target;
         // When canStartTest is false the click does nothing; otherwise the test screen opens and
         // this section screen finishes, so Back does not return to it.
         if(testSectionActivity.canStartTest) {
            Intent intent = new Intent(testSectionActivity.context, TestActivity.class);
            // The extra is put only when the flag is true; otherwise the intent carries no
            // isQuizTestSeries key at all.
            if(testSectionActivity.isQuizTestSeries) {
               intent.putExtra("isQuizTestSeries", true);
            }

            testSectionActivity.startActivity(intent);
            testSectionActivity.finish();
         }
         break;
      }
      case 1:
         ((UpTeacherDetailsActivity)this.target).detailsLayout.setVisibility(View.VISIBLE);
         break;
      case 2: {
         VideoDoubtPlayerActivity doubtPlayer = (VideoDoubtPlayerActivity)this.target;
         // selected is reassigned here only to hold this static value; the switch has already
         // chosen its case, so this does not change control flow.
         selected = VideoDoubtPlayerActivity.classInitMarker;
         // Two-state toggle: from not fullscreen it requests orientation 6 and sets isFullscreen
         // to true, and the next click requests -1 and sets it back to false.
         if(doubtPlayer.isFullscreen) {
            orientation = -1;
         } else {
            orientation = 6;
         }

         doubtPlayer.setRequestedOrientation(orientation);
         boolean wasFullscreen = doubtPlayer.isFullscreen;
         doubtPlayer.isFullscreen = true ^ wasFullscreen;
         break;
      }
      case 3: {
         VideoJsPlayer jsPlayer = (VideoJsPlayer)this.target;
         selected = VideoJsPlayer.classInitMarker;
         // Same two-state toggle as case 2, applied to the VideoJsPlayer target.
         if(jsPlayer.isFullscreen) {
            orientation = -1;
         } else {
            orientation = 6;
         }

         jsPlayer.setRequestedOrientation(orientation);
         boolean wasFullscreen = jsPlayer.isFullscreen;
         jsPlayer.isFullscreen = true ^ wasFullscreen;
         break;
      }
      case 4: {
         YoutubePlayer2Activity youtubePlayer = (YoutubePlayer2Activity)this.target;
         selected = YoutubePlayer2Activity.classInitMarker;
         String videoId = youtubePlayer.videoId;
         // videoId and title are Kotlin lateinit properties; reading either before it is set
         // throws UninitializedPropertyAccessException instead of building a message with null in
         // it.
         if(videoId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoId");
            throw null;
         }

         String videoLink = MiscUtils.concat2("https://www.youtube.com/watch?v=", videoId);
         StringBuilder shareText = new StringBuilder().append(youtubePlayer.getApplication().getResources().getString(R.string.share_video_l, "Brightpath Academy")).append(" \"");
         String title = youtubePlayer.title;
         if(title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
         }

         // Message layout: the left share template filled with the academy name, a space and the
         // title in quotes, the right template, a newline, the watch label, a space and the link,
         // a newline, then the download line.
         CourseUtils.shareLogo(youtubePlayer, shareText.append(title).append("\" ").append(youtubePlayer.getApplication().getResources().getString(R.string.share_video_r)).append('\n').append(youtubePlayer.getApplication().getResources().getString(R.string.share_video_watch)).append(' ').append(videoLink).append('\n').append(youtubePlayer.getApplication().getResources().getString(R.string.download_the)).toString());
         break;
      }
      case 5: {
         YoutubePlayerActivity playerActivity = (YoutubePlayerActivity)this.target;
         String videoLink;
         // Unlike case 4 there is no uninitialized-property check here; YouTube items link the
         // video id through the watch prefix, others share videoUrl as it is.
         if(playerActivity.isYoutube) {
            videoLink = MiscUtils.concat2("https://www.youtube.com/watch?v=", playerActivity.videoId);
         } else {
            videoLink = playerActivity.videoUrl;
         }

         // Same layout as case 4 but built with string concatenation, so a null title or videoUrl
         // appears in the message as the text null.
         CourseUtils.shareLogo(playerActivity, playerActivity.getApplication().getResources().getString(R.string.share_video_l, "Brightpath Academy") + " \"" + playerActivity.title + "\" " + playerActivity.getApplication().getResources().getString(R.string.share_video_r) + "\n" + playerActivity.getApplication().getResources().getString(R.string.share_video_watch) + " " + videoLink + "\n" + playerActivity.getApplication().getResources().getString(R.string.download_the));
         break;
      }
      case 6: {
         ChannelFragment.ChannelViewHolder holder = (ChannelFragment.ChannelViewHolder)this.target;
         // Disabling the button at once blocks repeated taps; a task that receives the holder is
         // posted on a new Handler to run 2500 ms later.
         holder.viewButton.setEnabled(false);
         (new Handler()).postDelayed(new androidx.activity.g_2(holder, 21), 2500L);
         // Skipped when there is no listener or when holder.getAdapterPosition() returns -1.
         if(holder.adapter.listener != null && holder.getAdapterPosition() != -1) {
            ChannelFragment caAdapter = holder.adapter;
            ChannelFragment.Listener listener = caAdapter.listener;
            CaModel model = caAdapter.items.get(holder.getAdapterPosition());
            // The listener is cast to BlogFragment, so this path requires the adapter's listener
            // to be that fragment; its context hosts the WebViewFragment opened with the item's
            // PDF link.
            Fragment fragment = (BlogFragment)listener;
            Timber.d("onViewClick");
            FragmentNavigator.showFragment(fragment.getContext(), R.id.fragment_container, WebViewFragment.newInstance(model.getPdfLink()), "WebViewFragment");
         }
         break;
      }
      case 7:
         ((ComboAdapter.ComboViewHolder)this.target).comboCardView.callOnClick();
         break;
      case 8: {
         CurrentAffairsAdapter.CurrentAffairsViewHolder holder = (CurrentAffairsAdapter.CurrentAffairsViewHolder)this.target;
         // Without the permission, request code 9 is sent and nothing is
         // shared, so the user has to tap again after granting. From Android 13 this permission is
         // never granted, so the check is skipped there.
         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(holder.adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            StringBuilder builder = new StringBuilder();
            String heading;
            // Only the tag Daily, in any letter case, picks the daily heading with the academy
            // name; every other tag uses the monthly heading.
            if(holder.adapter.tag.equalsIgnoreCase("Daily")) {
               heading = holder.adapter.context.getResources().getString(R.string.daily_article_l, "Brightpath Academy");
            } else {
               heading = holder.adapter.context.getResources().getString(R.string.monthly_article_l);
            }

            // The title and PDF link of the row at the current adapter position are joined as
            // heading, quoted title, newline, link, newline; the download line is appended next.
            builder = builder.append(heading).append(" \"").append(holder.adapter.items.get(holder.getAdapterPosition()).getTitle()).append("\" \n").append(holder.adapter.items.get(holder.getAdapterPosition()).getPdfLink()).append("\n");
            String downloadText = holder.adapter.context.getResources().getString(R.string.download_the);
            String shareText = builder.append(downloadText).toString();
            Timber.d("Link - %s", holder.adapter.items.get(holder.getAdapterPosition()).getPdfLink());
            Timber.d("text - %s", shareText);
            CourseUtils.shareLogo(holder.adapter.context, shareText);
         } else {
            // The request goes through the adapter's activity, so that activity's
            // permission-result callback is where the outcome arrives.
            ActivityCompat.requestPermissions(holder.adapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
         }
         break;
      }
      case 9: {
         ExamSpecialAdapter.ExamSpecialViewHolder holder = (ExamSpecialAdapter.ExamSpecialViewHolder)this.target;
         ExamSpecialAdapter examAdapter = holder.adapter;
         ExamSpecialListener listener = examAdapter.listener;
         // With no listener or a row position of -1 the click is a no-op.
         if(listener != null && holder.getAdapterPosition() != -1) {
            listener.onItemClick(examAdapter.items.get(holder.getAdapterPosition()));
         }
         break;
      }
      // Apart from case 15, cases 10 to 25 only pass the click on to another view of the target,
      // so the real handling lives in that view's own listener; performClick also plays the click
      // sound and sends the accessibility event, while callOnClick only invokes the listener.
      case 10:
         ((Button)((LiveClassAdapter3.LiveClassViewHolder)this.target).binding.joinButton).performClick();
         break;
      case 11: {
         PlayerLayoutBinding playerBinding = (PlayerLayoutBinding)this.target;
         ((TextView)playerBinding.watermarkBinding).callOnClick();
         break;
      }
      case 12: {
         LockedItemBinding lockedBinding = (LockedItemBinding)this.target;
         lockedBinding.viewText.callOnClick();
         break;
      }
      case 14:
         ((LiveClassAdapter4.YoutubeLiveViewHolder)this.target).binding.itemLayout.performClick();
         break;
      // Cases 15, 26 and 28 close the dialog held by the adapter target instead of passing on a
      // click.
      case 15:
         ((YoutubeClassAdapter)this.target).dialog.dismiss();
         break;
      case 16:
         ((YoutubeClassAdapter.VideoRowHolder)this.target).videoButton.performClick();
         break;
      case 17: {
         CardButtonBinding cardButtonBinding = (CardButtonBinding)this.target;
         cardButtonBinding.button.callOnClick();
         break;
      }
      case 18: {
         ItemBinding2 itemBinding = (ItemBinding2)this.target;
         itemBinding.cardView.performClick();
         break;
      }
      case 19:
         ((LiveClassAdapter.LiveClassViewHolder)this.target).watchButton.performClick();
         break;
      case 20: {
         HomeCardBinding homeCardBinding = (HomeCardBinding)this.target;
         homeCardBinding.getRoot().performClick();
         break;
      }
      case 21: {
         HomeCardBinding homeCardBinding = (HomeCardBinding)this.target;
         homeCardBinding.getRoot().performClick();
         break;
      }
      case 22: {
         CardBinding cardBinding = (CardBinding)this.target;
         cardBinding.getCard().performClick();
         break;
      }
      case 23: {
         CardBinding cardBinding = (CardBinding)this.target;
         cardBinding.getCard().performClick();
         break;
      }
      case 24: {
         NoDataBinding noDataBinding = (NoDataBinding)this.target;
         noDataBinding.getRoot().performClick();
         break;
      }
      case 25: {
         StockItemBinding stockItemBinding = (StockItemBinding)this.target;
         stockItemBinding.getCardRoot().callOnClick();
         break;
      }
      case 26:
         ((AllRecordAdapter)this.target).dialog.dismiss();
         break;
      case 27:
         // Upcoming rows only get a short toast in the adapter's activity; nothing opens.
         Toast.makeText(((AllRecordAdapter.UpcomingRowHolder)this.target).adapter.activity, CourseUtils.getString2(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
         break;
      case 28: {
         RecentVideosAdapter recentVideosAdapter = (RecentVideosAdapter)this.target;
         recentVideosAdapter.dialog.dismiss();
         break;
      }
      default: {
         // Reached for action 13 and any code outside 0 to 28; with a listener set, the model at
         // the holder's adapter position goes to onItemClick, otherwise nothing happens.
         RecommendedVideosAdapter.VideoViewHolder holder = (RecommendedVideosAdapter.VideoViewHolder)this.target;
         RecommendedVideosAdapter videosAdapter = holder.adapter;
         ExamSpecialListener listener = videosAdapter.listener;
         if(listener != null) {
            listener.onItemClick(videosAdapter.models.get(holder.getAdapterPosition()));
         }
      }
      }

   }
}
