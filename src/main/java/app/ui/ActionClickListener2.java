/*
 * Routes a view click to one of several unrelated actions, picked by the int code kept in type,
 * using up to three objects captured at construction. Each case casts those objects to the types
 * it expects and then acts: it closes a sheet and starts a purchase, marks and sends an access
 * request, launches a live stream, binds chat audio and opens chat attachments, opens the help
 * screen, or hands a YouTube link to another app. The listener keeps no state of its own beyond
 * its four final fields.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import co.april2019.sank.R;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.HelpActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.youtube.YoutubePlayerController;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.course.util.AlertDialogHelper;
import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import app.ui.binding.ChartDashboardBinding;
import app.ui.view.ChatClickListener;
import app.ui2.LiveStreamLauncher;
import kotlin.text.StringsKt;

// Shared click handler; type selects which captured arguments are used and what happens.
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 5 pick a case in onClick; any other value takes the default branch, which reads
     * only first and second and leaves third unused.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments fill first, second and third in order, with the action code last; nothing is
     * checked here, so a mismatch between type and the objects passed only shows up as a
     * ClassCastException when the view is clicked.
     */
    public ActionClickListener2(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) first;
                BookSelectionFragment bookSelectionFragment = (BookSelectionFragment) second;
                CourseModel courseModel = (CourseModel) third;
                int i = BookSelectionFragment.DEFAULT_INDEX;
                // The sheet is dismissed first, then selectedIndex is set to 1 on the fragment
                // before startPurchase is called with the captured course.
                bottomSheetDialog.dismiss();
                bookSelectionFragment.selectedIndex = 1;
                bookSelectionFragment.startPurchase(courseModel);
                throw null;
            case 1:
                ChartDashboardBinding chartDashboardBinding = (ChartDashboardBinding) first;
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) second;
                CourseModel courseModel2 = (CourseModel) third;
                int i2 = VideoCourseDetailFragment.INITIAL_STATE;
                // The button is marked as requested before the request itself goes out: it gets a
                // new label and a grey background, and it is disabled so further clicks do
                // nothing.
                chartDashboardBinding.requestAccessButton.setText(CourseUtils.getString2(R.string.access_requested));
                chartDashboardBinding.requestAccessButton.setBackground(videoCourseDetailFragment.requireActivity().getResources().getDrawable(R.drawable.round_button_grey));
                chartDashboardBinding.requestAccessButton.setEnabled(false);
                CourseViewModel courseViewModel = videoCourseDetailFragment.courseViewModel;
                VideoCourseDetailFragment videoCourseDetailFragment2 = videoCourseDetailFragment.videoCourseDetailFragment;
                // The request passes the fragment's own videoCourseDetailFragment field, not the
                // fragment cast from second, together with the captured course.
                courseViewModel.itemAccessRequests(videoCourseDetailFragment2, courseModel2);
                return;
            case 2:
                ImageView imageView = (ImageView) first;
                LiveStreamLauncher liveStreamLauncher = (LiveStreamLauncher) second;
                AllRecordModel allRecordModel = (AllRecordModel) third;
                // Fires the image view's own click listener first, then opens the live player for
                // the captured record.
                imageView.callOnClick();
                liveStreamLauncher.launchLivePlayer(allRecordModel);
                return;
            case 3:
                ChatClickListener chatClickListener = (ChatClickListener) first;
                AdminChatIncomingMessageViewHolder adminChatIncomingMessageViewHolder = (AdminChatIncomingMessageViewHolder) second;
                AUUIChatModel aUUIChatModel = (AUUIChatModel) third;
                int i3 = AdminChatIncomingMessageViewHolder.DEFAULT_INDEX;
                View itemView = adminChatIncomingMessageViewHolder.itemView;
                // For incoming messages only the audio player is bound to the row; no attachment
                // is opened, unlike the outgoing case below.
                chatClickListener.bindAudioPlayer(itemView, aUUIChatModel);
                return;
            case 4:
                ChatClickListener chatClickListener2 = (ChatClickListener) first;
                AdminChatOutgoingMessageViewHolder adminChatOutgoingMessageViewHolder = (AdminChatOutgoingMessageViewHolder) second;
                AUUIChatModel aUUIChatModel2 = (AUUIChatModel) third;
                int i4 = AdminChatOutgoingMessageViewHolder.DEFAULT_INDEX;
                View view2 = adminChatOutgoingMessageViewHolder.itemView;
                chatClickListener2.bindAudioPlayer(view2, aUUIChatModel2);
                // An attachment opens only when both type and url are non-empty; otherwise the
                // click ends after the audio player is bound.
                if (!CourseUtils.isEmptyString(aUUIChatModel2.getType()) && !CourseUtils.isEmptyString(aUUIChatModel2.getUrl())) {
                    // Type is compared ignoring case, so "VIDEO" also opens the player; the url
                    // and user comment travel together in one CustomExoPlayerBundle under the
                    // "model" key.
                    if (StringsKt.equals(aUUIChatModel2.getType(), "video", true)) {
                        Context context = adminChatOutgoingMessageViewHolder.itemView.getContext();
                        Intent intent = new Intent(context, CustomExoPlayerActivity.class);
                        String url = aUUIChatModel2.getUrl();
                        String userComment = aUUIChatModel2.getUserComment();
                        intent.putExtra("model", new CustomExoPlayerBundle(url, userComment));
                        adminChatOutgoingMessageViewHolder.itemView.getContext().startActivity(intent);
                        return;
                    } else if (StringsKt.equals(aUUIChatModel2.getType(), "pdf", true)) {
                        Context context2 = adminChatOutgoingMessageViewHolder.itemView.getContext();
                        Intent intent2 = new Intent(context2, PdfViewerActivity.class);
                        String url2 = aUUIChatModel2.getUrl();
                        intent2.putExtra("url", url2);
                        intent2.putExtra("title", aUUIChatModel2.getUserComment());
                        adminChatOutgoingMessageViewHolder.itemView.getContext().startActivity(intent2);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 5:
                AlertDialogHelper alertDialogHelper = (AlertDialogHelper) first;
                Activity activity = (Activity) second;
                Context context = (Context) third;
                int i5 = AlertDialogHelper.DEFAULT_INDEX;
                alertDialogHelper.dismiss();
                // The Intent is built from activity when one was given and from context otherwise,
                // but startActivity is called on context in both branches, so context must be
                // non-null.
                if (activity != null) {
                    context.startActivity(new Intent(activity, HelpActivity.class));
                    return;
                } else {
                    context.startActivity(new Intent(context, HelpActivity.class));
                    return;
                }
            default:
                String str = (String) first;
                YoutubePlayerController playerController = (YoutubePlayerController) second;
                // Opens the video outside the app with an ACTION_VIEW intent whose URL is the text
                // MiscUtils.newBuilder3 builds from the watch prefix, the id in first and "#t=",
                // followed by the seek bar's current progress.
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(MiscUtils.newBuilder3("http://www.youtube.com/watch?v=", str, "#t=").append(playerController.playerControls.getSeekBar().getProgress()).toString()));
                // If starting the activity throws, for example because nothing can handle the
                // intent, the exception is caught and the click ends with nothing opened.
                try {
                    playerController.playerView.getContext().startActivity(intent3);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
        }
    }
}
