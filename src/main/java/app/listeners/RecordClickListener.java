/*
 * Click listener with three constructors that fill the same five fields in different roles, plus
 * an action code. Actions 0, 1 and the default check whether a test's result may be shown, then
 * either ask a view model for the attempt or show an error toast, and dismiss the dialog
 * afterwards. Action 2 plays a recorded video through RecentVideosAdapter, choosing among DRM, web
 * view, media ID, quality list, Vimeo, popup and direct playback from the record's fields.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

import app.adapter.RecentVideosAdapter;
import app.ui.binding.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import app.ui.FolderCourseContentsFragment;
import app.course.util.CourseUtils;
import app.ui.view.RecordSharingView;

import java.util.List;
import kotlin.text.StringsKt;

// Opens test results or plays a recorded video; action selects the screen.
public final class RecordClickListener implements View.OnClickListener {
   /**
    * The first constructor sets 0 and the last sets 2; the second takes any value, and anything
    * other than 0, 1 or 2 reaches the folder-contents branch.
    */
   public final int action;
   /**
    * For the test actions, owner is the screen, data the TestTitleModel, extra the Dialog and flag
    * goes to getTestAttempt; for action 2, owner is the adapter, data the binding, extra the
    * AllRecordModel and flag means locked.
    */
   public final Object data;
   public final Object extra;
   public final boolean flag;
   public final Object owner;

   public RecordClickListener(PaidCourseRecordActivity activity, TestTitleModel model, boolean flag, Dialog dialog) {
      this.action = 0;
      this.owner = activity;
      this.data = model;
      this.flag = flag;
      this.extra = dialog;
   }

   /**
    * owner must match action: WebViewPlayerActivityNew for 1, PaidCourseRecordActivity for 0,
    * FolderCourseContentsFragment for other codes. Action 2 does not work with this constructor,
    * because case 2 casts owner, data and extra to the adapter, binding and video types.
    */
   public RecordClickListener(TestTitleModel model, Object owner, boolean flag, Dialog dialog, int action) {
      this.action = action;
      this.data = model;
      this.owner = owner;
      this.flag = flag;
      this.extra = dialog;
   }

   public RecordClickListener(boolean locked, RecentVideosAdapter adapter, MultiLayoutBinding binding, AllRecordModel video) {
      this.action = 2;
      this.flag = locked;
      this.owner = adapter;
      this.data = binding;
      this.extra = video;
   }

   @Override
   public final void onClick(View view) {
      int selected = this.action;
      switch(selected) {
      case 0: {
         PaidCourseRecordActivity recordActivity = (PaidCourseRecordActivity)this.owner;
         TestTitleModel testTitle = (TestTitleModel)this.data;
         boolean flag = this.flag;
         Dialog dialog = (Dialog)this.extra;
         selected = PaidCourseRecordActivity.classInitMarker;
         // Only the exact string 1 allows the result; null or any other value shows
         // show_result_error. The dialog is dismissed in both branches.
         if("1".equals(testTitle.getShowResult())) {
            recordActivity.testViewModel.getTestAttempt(recordActivity.hostActivity, testTitle, flag);
         } else {
            androidx.appcompat.app.AppCompatActivity host = recordActivity.hostActivity;
            Toast.makeText(host, recordActivity.hostActivity.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
         }

         dialog.dismiss();
         break;
      }
      case 1: {
         TestTitleModel testTitle = (TestTitleModel)this.data;
         WebViewPlayerActivityNew playerActivity = (WebViewPlayerActivityNew)this.owner;
         boolean flag = this.flag;
         Dialog dialog = (Dialog)this.extra;
         selected = WebViewPlayerActivityNew.classInitMarker;
         if("1".equals(testTitle.getShowResult())) {
            VideoQuizViewModel viewModel = playerActivity.videoQuizViewModel;
            // If the lateinit view model was never set, this throws before dismiss runs, so the
            // dialog stays open.
            if(viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
               throw null;
            }

            viewModel.getTestAttempt(playerActivity, testTitle, flag);
         } else {
            Toast.makeText(playerActivity, playerActivity.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
         }

         dialog.dismiss();
         break;
      }
      case 2: {
         boolean locked = this.flag;
         RecentVideosAdapter adapter = (RecentVideosAdapter)this.owner;
         MultiLayoutBinding binding = (MultiLayoutBinding)this.data;
         AllRecordModel video = (AllRecordModel)this.extra;
         // A locked video only shows the purchase toast; nothing is selected or played.
         if(!locked) {
            Context context = binding.getLinearLayout().getContext();
            // The record is stored as selectedRecord before the screen-capture check, so it is set
            // even when playback is refused.
            adapter.selectedRecord = video;
            if(adapter.listener.isScreenCaptureOn()) {
               Toast.makeText(context, CourseUtils.getString2(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            } else {
               List<QualityModel> downloadLinks = video.getDownload_links();
               // Recording type 3 with download links goes straight to playQualities. Otherwise
               // the first available source wins, in this order: embed URL, media ID, download
               // links, then Vimeo, popup or direct.
               if(!CourseUtils.isEmptyString(video.getRecordingType()) && Intrinsics.areEqual(video.getRecordingType(), "3") && !CourseUtils.isListEmpty(downloadLinks)) {
                  Timber.d("Playing DRM");
                  adapter.playQualities(downloadLinks, video);
               } else {
                  String value;
                  if(!CourseUtils.isEmptyString(video.getEmbedUrl())) {
                     Timber.d("Playing Webview");
                     RecordSharingView sharingView = adapter.sharingView;
                     if(sharingView != null) {
                        sharingView.showSharedResult(video.getId(), video.getYtFlag());
                     }

                     // The image URL is stored on the record before selectRecord, so the listener
                     // receives the updated model; the web view player screen then starts with no
                     // extras.
                     value = adapter.getImageUrl(video);
                     video.setImageUrl(value);
                     adapter.listener.selectRecord(video);
                     adapter.activity.startActivity(new Intent(adapter.activity, WebViewPlayerActivity.class));
                  } else if(!CourseUtils.isEmptyString(video.getMediaId())) {
                     Timber.d("Playing Media ID");
                     RecentVideosAdapter.VideoClickListener listener = adapter.listener;
                     value = video.getMediaId();
                     listener.playMediaId(value, adapter);
                  } else if(!CourseUtils.isListEmpty(downloadLinks)) {
                     Timber.d("Playing Qualities");
                     adapter.playQualities(downloadLinks, video);
                  } else {
                     // Vimeo is used only when ytFlag is 2, the file link contains vimeo.com with
                     // matching letter case, and canPlayVimeo agrees; the break then leaves the
                     // switch, skipping popup and direct playback.
                     if(video.getYtFlag() == 2) {
                        boolean isVimeo = false;
                        value = video.getFileLink();
                        if(StringsKt.contains(value, "vimeo.com", false) && adapter.canPlayVimeo(video)) {
                           isVimeo = true;
                        }

                        if(isVimeo) {
                           Timber.d("Playing Vimeo");
                           adapter.playVimeo(video);
                           break;
                        }
                     }

                     // ytFlag 1 plays as a popup; any other value, including 2 without a playable
                     // Vimeo link, plays directly with both download links.
                     if(video.getYtFlag() == 1) {
                        Timber.d("Playing Popup");
                        adapter.playPopup(video);
                     } else {
                        Timber.d("Playing direct");
                        adapter.playDirect(video, video.getDownloadLink(), video.getDownloadLink2(), true);
                     }
                  }
               }
            }
         } else {
            Toast.makeText(adapter.context, "Purchase the course to play this video", Toast.LENGTH_SHORT).show();
         }
         break;
      }
      default: {
         TestTitleModel testTitle = (TestTitleModel)this.data;
         FolderCourseContentsFragment fragment = (FolderCourseContentsFragment)this.owner;
         boolean flag = this.flag;
         Dialog dialog = (Dialog)this.extra;
         selected = FolderCourseContentsFragment.DEFAULT_POSITION;
         if("1".equals(testTitle.getShowResult())) {
            VideoQuizViewModel viewModel = fragment.videoQuizViewModel;
            if(viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
               throw null;
            }

            viewModel.getTestAttempt(fragment, testTitle, flag);
         } else {
            // The toast takes its context from getActivity but its text through requireActivity,
            // which throws if the fragment is not attached.
            Toast.makeText(fragment.getActivity(), fragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
         }

         dialog.dismiss();
      }
      }

   }
}
