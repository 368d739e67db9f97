/*
 * Routes a selected live or recorded class, given as an AllRecordModel, to whatever can play it.
 * Most of the work is in openRecord, which tests the model's fields in a fixed order and acts on
 * the first match. Depending on that match, it starts an activity, opens an external viewer, hands
 * the record to the vimeo listener, or shows a player or quality chooser in one reused Dialog. The
 * quality chooser's adapter reports a choice back through onLiveStreamSelected, which clicks the
 * stored close button and then opens ExoLiveActivity on the chosen stream. Some branches save the
 * record as JSON through saveRecord before launching.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.google.gson.Gson;

import java.util.Locale;
import java.util.Objects;

import app.adapter.ClickDispatcher2;
import app.adapter.LiveStreamAdapter2;

import app.ui.ActionClickListener2;
import app.ui.CourseClickListener;

import app.ui.view.AllRecordActionView;

import app.course.util.CourseUtils;
import timber.log.Timber;
import kotlin.text.StringsKt;

public final class LiveStreamLauncher implements LiveStreamAdapter2.LiveStreamListener {

    public final Context context;
    /**
     * Created once in the constructor and reused; each chooser sets its own content view on it
     * before showing.
     */
    public final Dialog dialog;
    /**
     * Receives Vimeo records whose link does not contain "event", instead of this class starting
     * an activity for them.
     */
    public final AllRecordActionView vimeoListener;
    /**
     * Assigned only when the quality chooser is built, and null until then; onLiveStreamSelected
     * clicks it, which runs whatever listener was attached here.
     */
    public ImageView closeButton;

    public LiveStreamLauncher(Context context, AllRecordActionView vimeoListener) {
        this.context = context;
        this.vimeoListener = vimeoListener;
        this.dialog = new Dialog(context);
    }

    /**
     * Starts LivePlayer1Activity with the record's link, ids, flag, title, thumbnail, chat status
     * and live quiz id as extras. openRecord uses it for ytFlag 1 records that have no download
     * link.
     */
    public final void launchLivePlayer(AllRecordModel model) {
        Intent it = new Intent(context, LivePlayer1Activity.class);
        it.putExtra("url", model.getFileLink());
        it.putExtra("courseID", model.getCourseId());
        it.putExtra("liveCourseID", model.getVideoId());
        it.putExtra("ytFlag", model.getYtFlag());
        it.putExtra("title", model.getTitle());
        it.putExtra("image", model.getThumbnail());
        it.putExtra("classid", model.getId());
        it.putExtra("chat_status", model.getChatStatus());
        it.putExtra("live_quiz_id", model.getLiveQuizId());
        context.startActivity(it);
    }

    /**
     * The checks run in a fixed order and the first match returns: player token, then meeting
     * link, then interactive live, then Vimeo, then ytFlag 1, then ytFlag 0. A record matching
     * none of them opens nothing. For example, a record with a token and ytFlag 2 still goes to
     * the web view player, because the token test comes first.
     */
    public final void openRecord(AllRecordModel recordModel) {
        // A non-empty player token selects the web view player. The record is saved before launch,
        // and isVideoSeekable is passed as the string "false".
        if (!CourseUtils.isEmptyString(recordModel.getVideo_player_token())) {
            Timber.d("Playing Webview");
            saveRecord(recordModel);
            Intent intent = new Intent(context, WebViewPlayerActivityLiveNew.class);
            intent.putExtra("url", recordModel.getCurrentUrl());
            intent.putExtra("title", recordModel.getTitle());
            intent.putExtra("isPremiere", recordModel.getIsPremiere());
            intent.putExtra("chatID", recordModel.getRecordingSchedule());
            intent.putExtra("image", recordModel.getThumbnail());
            intent.putExtra("courseID", recordModel.getCourseId());
            intent.putExtra("liveCourseID", recordModel.getVideoId());
            intent.putExtra("ytFlag", recordModel.getYtFlag());
            intent.putExtra("isVideoSeekable", "false");
            intent.putExtra("chat_status", recordModel.getChatStatus());
            // This branch sends getQuizTitleId as live_quiz_id, whereas launchLivePlayer and
            // openExoLive send getLiveQuizId.
            intent.putExtra("live_quiz_id", recordModel.getQuizTitleId());
            context.startActivity(intent);
            return;
        }
        if (!CourseUtils.isEmptyString(recordModel.getFileLink())) {
            String fileLink = recordModel.getFileLink();
            Locale locale = Locale.getDefault();
            // Lower-casing makes the host test case-insensitive, so "Zoom.US" in the link still
            // matches.
            String lowerCase = fileLink.toLowerCase(locale);
            // Meeting links are handed to an external app
            if (StringsKt.contains(lowerCase, "meet.google.com", false) || StringsKt.contains(recordModel.getFileLink().toLowerCase(Locale.getDefault()), "zoom.us", false)) {
                // A VIEW intent leaves the choice of app to the system, and it receives the link
                // exactly as stored, not lower-cased.
                Intent openXActApndLink = new Intent("android.intent.action.VIEW", Uri.parse(recordModel.getFileLink()));
                context.startActivity(openXActApndLink);
                return;
            }
        }
        // ytFlag 0 with live type "2" opens the interactive screen with no extras. This returns
        // before the ytFlag 0 quality and streaming handling below is reached.
        if (recordModel.getYtFlag() == 0 && Objects.equals("2", recordModel.getLiveType())) {
            context.startActivity(new Intent(context, LiveInteractiveActivity.class));
            return;
        }
        // Only ytFlag 2 links that contain "vimeo.com", matched case-sensitively, are handled. Any
        // other ytFlag 2 record fails both later flag tests, so nothing opens for it.
        if (recordModel.getYtFlag() == 2) {
            String fileLink2 = recordModel.getFileLink();
            if (StringsKt.contains(fileLink2, "vimeo.com", false)) {
                Timber.d(recordModel.toString());
                Timber.d(recordModel.toString());
                Timber.d(recordModel.getFileLink());
                String leadSelectToken99 = recordModel.getFileLink();
                // Vimeo links containing "event" open in WebViewActivity with rotation allowed;
                // every other Vimeo link goes to vimeoListener.
                if (StringsKt.contains(leadSelectToken99, "event", false)) {
                    Intent intentt = new Intent(context, WebViewActivity.class);
                    intentt.putExtra("url", recordModel.getFileLink());
                    intentt.putExtra("is_notification", false);
                    intentt.putExtra("rotate", true);
                    context.startActivity(intentt);
                    return;
                }
                vimeoListener.onRecordSelected(recordModel);
                return;
            }
        }
        // A ytFlag 1 record without a download link goes straight to LivePlayer1Activity; one with
        // a download link gets a player chooser instead.
        if (recordModel.getYtFlag() == 1) {
            if (CourseUtils.isEmptyString(recordModel.getDownloadLink())) {
                launchLivePlayer(recordModel);
                return;
            }
            dialog.setContentView(R.layout.select_player_layout);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }
            Button btnPlayer = (Button) dialog.findViewById(R.id.player1);
            Button btnYoutubePlayer = (Button) dialog.findViewById(R.id.player2);
            Button btnStreaming = (Button) dialog.findViewById(R.id.player3);
            if (CourseUtils.isEmptyString(recordModel.getDownloadLink())) {
                btnYoutubePlayer.setVisibility(View.GONE);
            } else {
                btnYoutubePlayer.setVisibility(View.VISIBLE);
            }
            ImageView close_button = (ImageView) dialog.findViewById(R.id.close);
            // The two visible buttons' listeners are given this launcher, the record and the close
            // image. The streaming button is always hidden in this chooser.
            btnPlayer.setOnClickListener(new ActionClickListener2(close_button, this, recordModel, 2));
            btnYoutubePlayer.setOnClickListener(new CourseClickListener(this, recordModel, close_button, 3));
            btnStreaming.setVisibility(View.GONE);
            close_button.setOnClickListener(new ClickDispatcher2(this, 29));
            dialog.show();
            return;
        }
        if (recordModel.getYtFlag() == 0) {
            // A non-empty list of stream links shows a quality chooser. Otherwise, a record
            // without a download link opens ExoLiveActivity on its file link with quality
            // selection enabled and an empty quality, and one with a download link goes to
            // openStreaming.
            if (!CourseUtils.isListEmpty(recordModel.getLiveStreamLinks()) && recordModel.getLiveStreamLinks().size() > 0) {
                dialog.setContentView(R.layout.select_quality_layout);
                View findViewById = dialog.findViewById(R.id.qualityButtonRecycler);
                RecyclerView qualityButtonRecycler = (RecyclerView) findViewById;
                // Stored in the field rather than a local so that onLiveStreamSelected can later
                // close this chooser through it.
                closeButton = (ImageView) dialog.findViewById(R.id.close);
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(R.color.transparent);
                }
                // The adapter gets this launcher as its listener, so a tapped quality arrives at
                // onLiveStreamSelected together with the record.
                LiveStreamAdapter2 adapter = new LiveStreamAdapter2(recordModel.getLiveStreamLinks(), recordModel, this);
                qualityButtonRecycler.setLayoutManager(new LinearLayoutManager(context));
                qualityButtonRecycler.setAdapter(adapter);
                ImageView imageView = closeButton;
                if (imageView != null) {
                    imageView.setOnClickListener(new ClickDispatcher(this, 0));
                }
                dialog.show();
            } else if (CourseUtils.isEmptyString(recordModel.getDownloadLink())) {
                String fileLink3 = recordModel.getFileLink();
                openExoLive(recordModel, fileLink3, "", true);
            } else {
                openStreaming(recordModel);
            }
        }
    }

    /**
     * Saves a reduced copy of the record, built with the eight-argument AllRecordModel constructor
     * and an empty string in third position. It then opens StreamingActivity flagged as a special
     * class, passing the record's special course.
     */
    public final void openStreaming(AllRecordModel model) {
        Timber.d(model.toString());
        saveRecord(new AllRecordModel(model.getChatStatus(), model.getQuizTitleId(), "", model.getId(), model.getTitle(), model.getDownloadLink2(), model.getDownloadLink(), model.getThumbnail()));
        Intent bundleStreaming = new Intent(context, StreamingActivity.class);
        bundleStreaming.putExtra("specialClass", true);
        bundleStreaming.putExtra("specialCourseModel", model.getSpecialCourse());
        context.startActivity(bundleStreaming);
    }

    /**
     * Starts ExoLiveActivity with the record's details, the whole model as mainModel, and the
     * given path and quality. openRecord calls it with the file link, an empty quality and
     * selection enabled; onLiveStreamSelected calls it with the chosen path and quality and
     * selection disabled.
     */
    public final void openExoLive(AllRecordModel model, String path, String quality, boolean qualitySelectionEnabled) {
        Intent intent = new Intent(context, ExoLiveActivity.class);
        intent.putExtra("url", path);
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getVideoId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("isPremiere", model.getIsPremiere());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("chatID", model.getRecordingSchedule());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        intent.putExtra("isVideoSeekable", model.getLiveRewindEnable());
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        intent.putExtra("mainModel", model);
        intent.putExtra("quality", quality);
        context.startActivity(intent);
    }

    /**
     * Serializes the record with Gson and stores the JSON through
     * CourseUtils.saveSelectedRecordVideo.
     */
    public final void saveRecord(AllRecordModel allRecordModel) {
        String json = new Gson().toJson(allRecordModel);
        CourseUtils.saveSelectedRecordVideo(context, json);
    }

    @Override
    public final void onLiveStreamSelected(LiveStreamModel liveStreamModel, AllRecordModel model) {
        if (model != null) {
            ImageView imageView = closeButton;
            if (imageView != null) {
                imageView.callOnClick();
            }
            String path = liveStreamModel.getPath();
            String quality = liveStreamModel.getQuality();
            openExoLive(model, path, quality, false);
        }
    }
}
