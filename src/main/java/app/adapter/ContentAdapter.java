package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HlsQualityAdapter;
import app.adapter.LiveStreamAdapter2;
import app.adapter.QualityAdapter;
import app.course.util.CourseUtils;
import app.listeners.ActionClickListener;
import app.listeners.DispatchClickListener2;
import app.listeners.ItemClickListener;
import app.listeners.MultiActionClickListener;
import timber.log.Timber;
import app.runnable.LoadingBinding;
import app.ui.binding.CommentDialogBinding;
import app.ui.binding.LockedItemBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.PickerDialogBinding;
import app.ui.binding.PlayerLayoutBinding;
import app.ui.binding.QuestionLayoutBinding;
import app.ui.binding.QuizItemBinding;
import app.ui.binding.ViewHolderViews;
import app.ui.view.ClickDebouncer;
import app.ui.view.HlsQualityView;
import app.ui.view.ProgressView2;
import app.ui.view.RecordActionView;
import app.ui.view.RecordSharingView;
import app.ui2.AppConfig;
import co.april2019.sank.R;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;

/**
 * Because this class is its own quality, HLS and live-stream listener, the picker adapters and the
 * media-player lookup call methods on this same object, and several of those methods play
 * selectedModel rather than a record passed with the call.
 */
public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements HlsQualityView, HlsQualityAdapter.HlsQualityListener, QualityAdapter.QualityListener, RecordActionView, LiveStreamAdapter2.LiveStreamListener {

    /**
     * Row kinds returned by getItemViewType and matched in onCreateViewHolder. Kind 0 has no
     * constant: it is the fallback for any unmatched material type and gets the folder row, while
     * noViewType marks a null entry and falls through to the loading row. folderViewType is the
     * kind for the "link" material type and builds a LinkViewHolder.
     */
    public final int pdfViewType = 1;
    public final int videoViewType = 2;
    public final int upcomingViewType = 3;
    public final int testViewType = 4;
    public final int imageViewType = 5;
    public final int quizViewType = 6;
    public final int folderViewType = 7;
    public final int documentViewType = 8;
    public final int codingTestViewType = 9;
    public final int noViewType = -1;
    /**
     * Raw list of AllRecordModel entries that each row reads by position; a null entry is allowed
     * and becomes a loading row, while any other element type fails the casts in getItemViewType
     * and onBindViewHolder. The adapter itself never calls a notify method, so code that replaces
     * or edits this list has to notify the RecyclerView.
     */
    public ArrayList items = new ArrayList();
    public final ContentListener contentListener;
    public final AppConfig session;
    /**
     * One dialog reused for the player chooser and both quality pickers; each setContentView
     * replaces whatever the previous use put in it, so only one of them is on screen at a time.
     */
    public final Dialog dialog;
    /**
     * Quality picker layout, inflated afresh on every bind of a video row and read by the quality
     * dialogs and the selection callbacks through getQualityBinding. Its thirdView serves as the
     * close icon and its fourthView as the RecyclerView of choices.
     */
    public PickerDialogBinding qualityBinding;
    /**
     * The record most recently passed to onRecordAction. showHlsQualities, onQualitySelected and
     * onLiveStreamSelected play this record, not one of their own.
     */
    public AllRecordModel selectedModel;
    /**
     * When true, a quality is chosen without a dialog: CourseUtils.selectQuality or
     * selectHlsQuality picks it from the list and playback starts at once; when false the user
     * picks from the quality dialog.
     */
    public final boolean useUserQuality;
    public final Context context;
    public final Activity activity;
    /**
     * With this true every item opens whatever its free flag; when false only items whose free
     * flag is non-empty and not "0" are unlocked.
     */
    public final boolean hasFullAccess;
    /**
     * May be null and every use is guarded; it is given the record id and ytFlag before a record
     * is opened by openStreamingPlayer, openWebView or the two web-player branches of
     * onRecordAction.
     */
    public final RecordSharingView trackingListener;
    public final ProgressView2 downloadTracker;
    public final boolean showDateTime;
    public final boolean showPlayedStatus;
    public final boolean showDownloadImageButton;
    /** Images of this list may not be downloaded (the download-image button is off). */
    public final boolean downloadDisabled;
    public final boolean showDownloadButton;
    public final boolean hideCounts;

    /**
     * Reads each configuration flag once into final fields, so later changes in AppConfig do not
     * reach an existing adapter. The Intrinsics checks throw at once when listener, context or
     * activity is null; dialog, trackingListener and downloadTracker are not checked here.
     */
    public ContentAdapter(ContentListener contentListener, Dialog dialog, Context context, boolean hasFullAccess, RecordSharingView trackingListener, ProgressView2 downloadTracker, Activity activity2) {
        Intrinsics.checkNotNullParameter(contentListener, "listener");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activity2, "activity");
        this.contentListener = contentListener;
        this.dialog = dialog;
        this.context = context;
        this.hasFullAccess = hasFullAccess;
        this.trackingListener = trackingListener;
        this.downloadTracker = downloadTracker;
        this.activity = activity2;
        // The shared AppConfig instance is kept because the video bind reads the course
        // configuration again for the watch button.
        session = AppConfig.instance;
        useUserQuality = AppConfig.isUserQualityEnabled();
        // Hiding counts needs the course feature on and HIDE_COUNT_IN_FOLDER_COURSES equal to
        // exactly "1"; any other value, or a disabled course feature, leaves the counts shown.
        hideCounts = session.isCourseEnabled() ? Objects.equals("1", session.getConfiguration().getCourse().getHIDE_COUNT_IN_FOLDER_COURSES()) : false;
        showDateTime = AppConfig.isShowDateTimeEnabled();
        showPlayedStatus = AppConfig.isShowPlayedStatusEnabled();
        // With the course feature on and a non-empty setting, the button shows only for "1"; for
        // example "0" gives false and so downloadDisabled true. With the feature off or the
        // setting empty the button defaults to shown.
        showDownloadImageButton = session.isCourseEnabled() && !CourseUtils.isEmptyString(session.getConfiguration().getCourse().getHIDE_SHOW_DOWNLOAD_IMAGE_BUTTON()) ? Objects.equals("1", session.getConfiguration().getCourse().getHIDE_SHOW_DOWNLOAD_IMAGE_BUTTON()) : true;
        downloadDisabled = !showDownloadImageButton;
        showDownloadButton = AppConfig.isShowDownloadButtonEnabled();
    }

    /**
     * Uses the record's own thumbnail when it is set; otherwise builds one with
     * CourseUtils.getYoutubeMqThumb from the id that extractYoutubeId pulls out of the file link.
     * Either result is checked non-null, so a null throws here instead of being returned.
     */
    public final String resolveThumbnail(AllRecordModel all) {
        String thumbnail;
        if (!CourseUtils.isEmptyString(all.getThumbnail())) {
            thumbnail = all.getThumbnail();
            Intrinsics.checkNotNull(thumbnail);
        } else {
            thumbnail = CourseUtils.getYoutubeMqThumb(CourseUtils.extractYoutubeId(all.getFileLink()));
            Intrinsics.checkNotNull(thumbnail);
        }
        return thumbnail;
    }

    /**
     * Plays one chosen quality: the QualityModel is saved as JSON under "CURRENT_QUALITY" in the
     * activity's preferences, then its path is opened with an empty secondary URL and with
     * showQualities off.
     */
    public final void playWithQuality(QualityModel qualityModel, AllRecordModel all) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read made by the next screen in the same process already returns the new value.
        CourseUtils.getPrefs(activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(qualityModel)).apply();
        openStreamingPlayer(all, qualityModel.getPath(), "", false);
    }

    /**
     * Prepares and launches the streaming screen for one record: url becomes the current URL and
     * secondaryUrl is stored beside it. Within this class showQualities is true only on the two
     * direct-link calls that pass both download links.
     */
    public final void openStreamingPlayer(AllRecordModel all, String url, String secondaryUrl, boolean showQualities) {
        RecordSharingView sharingView = trackingListener;
        if (sharingView != null) {
            sharingView.showSharedResult(all.getId(), all.getYtFlag());
        }
        // These setters change the passed record in place rather than a copy, so any other holder
        // of this object sees the new URLs and image afterwards.
        all.setShowQualities(showQualities);
        all.setCurrentUrl(url);
        all.setSecondaryUrl(secondaryUrl);
        all.setImageUrl(resolveThumbnail(all));
        Timber.d(all.toString());
        // The intent carries no extras; the record is handed over only through onStreamRequested,
        // which runs before the activity is started.
        contentListener.onStreamRequested(all);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /**
     * Shows the three-button player chooser used for ytFlag 1 records. The third button is hidden
     * when hasDownloadLink reports that neither download link is usable, so such a record offers
     * only the first two players.
     */
    public final void showPlayerSelectDialog(AllRecordModel all) {
        // Loading a layout id replaces the shared dialog's content, so the views found below
        // belong to this chooser and not to an earlier quality picker.
        dialog.setContentView(R.layout.select_player_layout);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // getWindow is checked non-null and its background cleared to transparent, leaving only
        // the layout's own drawing visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View viewA = dialog.findViewById(R.id.player1);
        Intrinsics.checkNotNullExpressionValue(viewA, "findViewById(...)");
        Button button = (Button) viewA;
        View viewB = dialog.findViewById(R.id.player2);
        Intrinsics.checkNotNullExpressionValue(viewB, "findViewById(...)");
        Button button2 = (Button) viewB;
        View viewC = dialog.findViewById(R.id.player3);
        Intrinsics.checkNotNullExpressionValue(viewC, "findViewById(...)");
        Button button3 = (Button) viewC;
        View viewD = dialog.findViewById(R.id.close);
        Intrinsics.checkNotNullExpressionValue(viewD, "findViewById(...)");
        ImageView imageView = (ImageView) viewD;
        if (hasDownloadLink(all)) {
            button3.setVisibility(View.GONE);
        }
        button.setOnClickListener(new PlayerSelectListener(this, all, imageView));

        button2.setOnClickListener(new ActionClickListener(this, all, imageView, 18));
        button3.setOnClickListener(new PlayerSelectListener(all, imageView,  this));
        imageView.setOnClickListener(new DismissClickListener(this, 2));
        dialog.show();
    }

    /**
     * Shows listed qualities in the shared dialog through a QualityAdapter that is given the list,
     * the record and this object as its listener.
     */
    public final void showQualityDialog(List<? extends QualityModel> qualities, AllRecordModel all) {
        // A finishing activity gets no dialog, and because the return comes first the qualities
        // are not saved either.
        if (activity.isFinishing()) {
            return;
        }
        // The whole list is stored through CourseUtils.saveVideoQualities before the dialog
        // appears, so it is saved whether or not the user picks one.
        CourseUtils.saveVideoQualities(CourseUtils.toQualityCustomQualities((List<QualityModel>) qualities));
        // getQualityBinding throws if no video row has been bound yet, because qualityBinding is
        // assigned only in onBindViewHolder.
        dialog.setContentView(getQualityBinding().getRootLayout());
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        QualityAdapter adapter = new QualityAdapter((List) qualities, all, this);
        ((RecyclerView) getQualityBinding().fourthView).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) getQualityBinding().fourthView).setAdapter(adapter);
        ((ImageView) getQualityBinding().thirdView).setOnClickListener(new DismissClickListener(this, 1));
        dialog.show();
    }

    // True when neither download link is usable (empty, "0" or containing a quote).
    public final boolean hasDownloadLink(AllRecordModel all) {
        // Both links must fail for true. Example: download link "0" and second link "" gives true;
        // if either link is non-empty, not "0" and free of a single quote, the result is false.
        if ((CourseUtils.isEmptyString(all.getDownloadLink()) || StringsKt.equals(all.getDownloadLink(), "0", true) || StringsKt.contains(all.getDownloadLink(), "'", false)) && (CourseUtils.isEmptyString(all.getDownloadLink2()) || StringsKt.equals(all.getDownloadLink2(), "0", true) || StringsKt.contains(all.getDownloadLink2(), "'", false))) {
            return true;
        }
        return false;
    }

    /**
     * Reports the record to trackingListener and then opens WebViewActivity on the file link,
     * passing url, is_notification false and rotate true as extras. A null file link throws at the
     * check below.
     */
    public final void openWebView(AllRecordModel all) {
        RecordSharingView sharingView = trackingListener;
        if (sharingView != null) {
            sharingView.showSharedResult(all.getId(), all.getYtFlag());
        }
        String fileLink = all.getFileLink();
        Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
        // The match is case-sensitive, and a link without "event" starts no screen at all; only
        // the report above happens.
        if (StringsKt.contains(fileLink, "event", false)) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", all.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onRecordAction(AllRecordModel all) {
        // A null record is ignored. The branches below are tried in order and the first match
        // wins, so a record with both a player token and an embed URL always goes to
        // WebViewPlayerActivityNew.
        if (all != null) {
            selectedModel = all;
            // When the listener reports screenshots blocked, only a toast shows and nothing is
            // played, though selectedModel has already been replaced.
            if (contentListener.isScreenshotBlocked()) {
                Toast.makeText(context, CourseUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            } else {
                // IS_FOLDER is written as true for every attempt that passes the screenshot check,
                // before any branch runs.
                CourseUtils.getPrefs(activity).edit().putBoolean("IS_FOLDER", true).apply();
                List<QualityModel> qualities = all.getDownload_links();
                // A non-empty video_player_token sends the record to WebViewPlayerActivityNew,
                // with the thumbnail resolved and the record handed to the listener as
                // openStreamingPlayer does, but without changing its URLs.
                if (!CourseUtils.isEmptyString(all.getVideo_player_token())) {
                    Timber.d("Playing Webview");
                    RecordSharingView sharingView = trackingListener;
                    if (sharingView != null) {
                        sharingView.showSharedResult(all.getId(), all.getYtFlag());
                    }
                    all.setImageUrl(resolveThumbnail(all));
                    contentListener.onStreamRequested(all);
                    activity.startActivity(new Intent(activity, WebViewPlayerActivityNew.class));
                } else if (!CourseUtils.isEmptyString(all.getRecordingType()) && Intrinsics.areEqual(all.getRecordingType(), "3") && !CourseUtils.isListEmpty(qualities)) {
                    Timber.d("Playing DRM");
                    CourseUtils.saveVideoQualities(CourseUtils.toQualityCustomQualities(qualities));
                    if (useUserQuality) {
                        QualityModel quality = CourseUtils.selectQuality(qualities);
                        Intrinsics.checkNotNullExpressionValue(quality, "getUserQualityModel(...)");
                        playWithQuality(quality, all);
                    } else {
                        showQualityDialog(qualities, all);
                    }
                } else if (!CourseUtils.isEmptyString(all.getEmbedUrl())) {
                    Timber.d("Playing Webview");
                    RecordSharingView sharingView = trackingListener;
                    if (sharingView != null) {
                        sharingView.showSharedResult(all.getId(), all.getYtFlag());
                    }
                    all.setImageUrl(resolveThumbnail(all));
                    contentListener.onStreamRequested(all);
                    activity.startActivity(new Intent(activity, WebViewPlayerActivity.class));
                } else if (!CourseUtils.isEmptyString(all.getMediaId())) {
                    Timber.d("Playing Media ID");
                    ContentListener contentListener = this.contentListener;
                    String mediaId = all.getMediaId();
                    Intrinsics.checkNotNullExpressionValue(mediaId, "getMediaId(...)");
                    // Passing this adapter as the HlsQualityView is how a result can reach
                    // showHlsQualities, which plays selectedModel as set at the top of this
                    // method.
                    contentListener.loadMediaPlayer(mediaId, this);
                } else if (!CourseUtils.isListEmpty(qualities)) {
                    Timber.d("Playing Qualities");
                    CourseUtils.saveVideoQualities(CourseUtils.toQualityCustomQualities(qualities));
                    if (useUserQuality) {
                        QualityModel quality = CourseUtils.selectQuality(qualities);
                        Intrinsics.checkNotNullExpressionValue(quality, "getUserQualityModel(...)");
                        playWithQuality(quality, all);
                    } else {
                        showQualityDialog(qualities, all);
                    }
                } else {
                    // Raw-link fallback. A ytFlag 2 record whose file link contains "vimeo.com"
                    // and that has no usable download link goes to openWebView and stops;
                    // otherwise ytFlag 1 opens the player chooser and any other flag streams both
                    // download links with showQualities on.
                    if (all.getYtFlag() == 2) {
                        String vimeoLink = all.getFileLink();
                        Intrinsics.checkNotNullExpressionValue(vimeoLink, "getFileLink(...)");
                        if (StringsKt.contains(vimeoLink, "vimeo.com", false) && hasDownloadLink(all)) {
                            Timber.d("Playing Vimeo");
                            openWebView(all);
                            return;
                        }
                    }
                    if (all.getYtFlag() == 1) {
                        Timber.d("Playing Popup");
                        showPlayerSelectDialog(all);
                    } else {
                        Timber.d("Playing direct");
                        openStreamingPlayer(all, all.getDownloadLink(), all.getDownloadLink2(), true);
                    }
                }
            }
        }
    }

    @Override
    public final void showHlsQualities(List<HlsQualityModel> mList) {
        List<QualityModel> qualities = getSelectedModel().getDownload_links();
        Intrinsics.checkNotNullExpressionValue(qualities, "getDownload_links(...)");
        // A non-empty HLS list is saved and then auto-picked by selectHlsQuality or shown in an
        // HlsQualityAdapter with this object as its listener. Otherwise the record's own
        // download_links are used as in onRecordAction, and with neither the raw-link fallback
        // runs.
        if (!CourseUtils.isListEmpty(mList)) {
            CourseUtils.saveVideoQualities(CourseUtils.toCustomQualitiesFromHls(mList));
            if (useUserQuality) {
                openStreamingPlayer(getSelectedModel(), CourseUtils.selectHlsQuality(mList), "", false);
                return;
            }
            // Needs a bound video row for getQualityBinding; the close icon gets a
            // DialogClickListener2 here, unlike the DismissClickListener that showQualityDialog
            // sets.
            dialog.setContentView(getQualityBinding().getRootLayout());
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            HlsQualityAdapter adapter = new HlsQualityAdapter(mList, this);
            ((RecyclerView) getQualityBinding().fourthView).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) getQualityBinding().fourthView).setAdapter(adapter);
            ((ImageView) getQualityBinding().thirdView).setOnClickListener(new DialogClickListener2(this, 0));
            dialog.show();
        } else if (!CourseUtils.isListEmpty(qualities)) {
            CourseUtils.saveVideoQualities(CourseUtils.toQualityCustomQualities(qualities));
            if (useUserQuality) {
                QualityModel quality = CourseUtils.selectQuality(qualities);
                Intrinsics.checkNotNullExpressionValue(quality, "getUserQualityModel(...)");
                playWithQuality(quality, getSelectedModel());
            } else {
                showQualityDialog(qualities, getSelectedModel());
            }
        } else {
            // Same raw-link fallback as the end of onRecordAction, applied to selectedModel.
            if (getSelectedModel().getYtFlag() == 2) {
                String fileLink = getSelectedModel().getFileLink();
                Intrinsics.checkNotNullExpressionValue(fileLink, "getFileLink(...)");
                if (StringsKt.contains(fileLink, "vimeo.com", false) && hasDownloadLink(getSelectedModel())) {
                    openWebView(getSelectedModel());
                    return;
                }
            }
            if (getSelectedModel().getYtFlag() == 1) {
                showPlayerSelectDialog(getSelectedModel());
            } else {
                AllRecordModel selectedModel = getSelectedModel();
                openStreamingPlayer(selectedModel, selectedModel.getDownloadLink(), selectedModel.getDownloadLink2(), true);
            }
        }
    }

    @Override
    public final void onRecordQualitySelected(QualityModel qualityModel, AllRecordModel all) {
        Intrinsics.checkNotNullParameter(qualityModel, "qualityModel");
        Intrinsics.checkNotNullParameter(all, "model");
        CourseUtils.saveUserQuality(qualityModel.getQuality());
        playWithQuality(qualityModel, all);
        ((ImageView) getQualityBinding().thirdView).callOnClick();
    }

    @Override
    public final void onQualitySelected(HlsQualityModel hlsQualityModel) {
        // Plays selectedModel at the picked HLS URL with an empty secondary URL and showQualities
        // off, then runs the close icon's listener as onRecordQualitySelected does. Nothing here
        // stores the choice as the user's quality.
        openStreamingPlayer(getSelectedModel(), hlsQualityModel.getUrl(), "", false);
        ((ImageView) getQualityBinding().thirdView).callOnClick();
    }

    @Override
    public final void onQualitySelected(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
    }

    @Override
    public final void onLiveStreamSelected(LiveStreamModel liveStreamModel, AllRecordModel liveVideoModel) {
        Intrinsics.checkNotNullParameter(liveVideoModel, "liveVideoModel");
        AllRecordModel selectedModel2 = getSelectedModel();
        Intrinsics.checkNotNull(liveStreamModel);
        openStreamingPlayer(selectedModel2, liveStreamModel.getPath(), "", false);
        ((ImageView) getQualityBinding().thirdView).callOnClick();
    }

    @Override
    public final int getItemViewType(int position) {
        AllRecordModel model = (AllRecordModel) items.get(position);
        if (model == null) {
            return noViewType;
        }
        // The upcoming test wins over the material type: a video whose date string has not passed
        // under "dd-MM-yyyy hh:mm aa", or any record with liveStatus "2", a PDF included, becomes
        // upcomingViewType.
        if ((!CourseUtils.isEmptyString(model.getDateAndTime()) && StringsKt.equals(model.getMaterialType(), "video", true) && !CourseUtils.isExpiredWithFormat(model.getDateAndTime(), "dd-MM-yyyy hh:mm aa")) || Intrinsics.areEqual(model.getLiveStatus(), "2")) {
            return upcomingViewType;
        }
        if (StringsKt.equals(model.getMaterialType(), "pdf", true)) {
            return pdfViewType;
        }
        if (StringsKt.equals(model.getMaterialType(), "video", true)) {
            return videoViewType;
        }
        if (StringsKt.equals(model.getMaterialType(), "test", true)) {
            return testViewType;
        }
        if (StringsKt.equals(model.getMaterialType(), "image", true)) {
            return imageViewType;
        }
        if (StringsKt.equals(model.getMaterialType(), "quiz", true)) {
            return quizViewType;
        }
        if (StringsKt.equals(model.getMaterialType(), "link", true)) {
            return folderViewType;
        }
        if (StringsKt.equals(model.getMaterialType(), "doc", true)) {
            return documentViewType;
        }
        if (StringsKt.equals(model.getMaterialType(), "coding_test", true)) {
            return codingTestViewType;
        }
        // Any other material type, including null or empty, returns 0 and is shown as a folder
        // row.
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            return new FolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_folder, parent, false));
        } else if (viewType == pdfViewType) {
            return new PdfViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_pdf, parent, false));
        } else if (viewType == videoViewType) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_video, parent, false));
        } else if (viewType == upcomingViewType) {
            return new UpcomingVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_upcoming_video, parent, false));
        } else if (viewType == testViewType) {
            return new TestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_list_content, parent, false));
        } else if (viewType == imageViewType) {
            return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_list_content, parent, false));
        } else if (viewType == quizViewType) {
            return new QuizViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_list_content, parent, false));
        } else if (viewType == folderViewType) {
            return new LinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_folder, parent, false));
        } else if (viewType == documentViewType) {
            return new DocumentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_pdf, parent, false));
        } else if (viewType == codingTestViewType) {
            return new CodingTestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_coding_test, parent, false));
        } else {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // boolVal means the row is locked; it stays true unless the free-flag test clears it, and
        // it is handed to the row's click listeners.
        boolean boolVal = true;
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder holder2 = (FolderViewHolder) holder;
            Object obj = items.get(position);
            Intrinsics.checkNotNull(obj);
            AllRecordModel all = (AllRecordModel) obj;
            // Unlocked when the user has full access, or when the free flag is non-empty and not
            // "0". Example: hasFullAccess false with flag "1" unlocks; with "0" or "" the row
            // stays locked. The flag is converted with toString(), so a null flag throws.
            if (!CourseUtils.isEmptyString(all.getFreeFlag().toString()) ? hasFullAccess || !Intrinsics.areEqual(all.getFreeFlag().toString(), "0") : hasFullAccess) {
                boolVal = false;
            }
            PlayerLayoutBinding binding = holder2.binding;
            if (!boolVal) {
                binding.getRelativeLayout().setAlpha(1.0f);
                ((ImageView) binding.timeLeftLayout).setVisibility(View.GONE);
            } else {
                ((ImageView) binding.timeLeftLayout).setVisibility(View.VISIBLE);
            }
            ((TextView) binding.toolbarBinding).setText(all.getTitle());
            if (!CourseUtils.isEmptyString(all.getThumbnail())) {
                Glide.with(binding.getRelativeLayout().getContext()).load(all.getThumbnail()).into((ImageView) binding.timeLeftText);
            } else {
                Glide.with(binding.getRelativeLayout().getContext()).load(Integer.valueOf(R.drawable.ic_folder)).into((ImageView) binding.timeLeftText);
            }
            // The summary is built in the order videos, files, tests, skipping empty and "0"
            // values. Example: videos "4", files "0", tests "2" gives "4 video(s), 2 test(s)";
            // when all three are skipped the text is empty but still visible.
            if (!hideCounts) {
                ((TextView) binding.resolutionText).setVisibility(View.VISIBLE);
                String count = "";
                if (!CourseUtils.isEmptyString(all.getVideosCount()) && !Intrinsics.areEqual(all.getVideosCount(), "0")) {
                    count = new StringBuilder("").append(all.getVideosCount()).append(" video(s), ").toString();
                }
                if (!CourseUtils.isEmptyString(all.getFilesCount()) && !Intrinsics.areEqual(all.getFilesCount(), "0")) {
                    count = new StringBuilder(count).append(all.getFilesCount()).append(" file(s), ").toString();
                }
                if (!CourseUtils.isEmptyString(all.getTestsCount()) && !Intrinsics.areEqual(all.getTestsCount(), "0")) {
                    count = new StringBuilder(count).append(all.getTestsCount()).append(" test(s)").toString();
                }
                ((TextView) binding.resolutionText).setText(count);
            } else {
                ((TextView) binding.resolutionText).setVisibility(View.GONE);
            }
            // Free-content badge: "1" reads "1 free content", any other non-zero value such as "5"
            // reads "5 free contents", and empty or "0" hides it.
            if (!CourseUtils.isEmptyString(all.getFreeContentCount()) && !Intrinsics.areEqual(all.getFreeContentCount(), "0")) {
                ((TextView) binding.spinner).setVisibility(View.VISIBLE);
                TextView textView = (TextView) binding.spinner;
                StringBuilder sb = new StringBuilder();
                sb.append(all.getFreeContentCount());
                textView.setText(sb.append(Intrinsics.areEqual(all.getFreeContentCount(), "1") ? " free content" : " free contents").toString());
            } else {
                ((TextView) binding.spinner).setVisibility(View.GONE);
            }
            ((TextView) binding.watermarkBinding).setOnClickListener(new RecordClickListener(boolVal, this, all, 1));
            binding.getRelativeLayout().setOnClickListener(new ItemClickListener(binding, 23));
        } else if (holder instanceof PdfViewHolder) {
            PdfViewHolder holder3 = (PdfViewHolder) holder;
            Object obj2 = items.get(position);
            Intrinsics.checkNotNull(obj2);
            AllRecordModel all2 = (AllRecordModel) obj2;
            if (!CourseUtils.isEmptyString(all2.getFreeFlag().toString()) ? hasFullAccess || !Intrinsics.areEqual(all2.getFreeFlag().toString(), "0") : hasFullAccess) {
                boolVal = false;
            }
            LockedItemBinding binding2 = holder3.binding;
            binding2.titleText.setText(all2.getTitle());
            if (!CourseUtils.isEmptyString(all2.getThumbnail())) {
                Glide.with(binding2.getRoot()).load(all2.getThumbnail()).into(binding2.iconView);
            } else {
                Glide.with(binding2.getRoot()).load(Integer.valueOf(R.drawable.ic_folder_pdf)).into(binding2.iconView);
            }
            if (!boolVal) {
                binding2.getRoot().setAlpha(1.0f);
                binding2.lockView.setVisibility(View.GONE);
            } else {
                binding2.lockView.setVisibility(View.VISIBLE);
            }
            // A PDF whose date has not passed according to isDateExpired, or whose liveStatus is
            // "2", is shown as not yet accessible: the view button is hidden, the date appears in
            // red after "Accessible on : ", and the row tap goes to DialogClickListener2 instead
            // of the open handlers.
            if ((!CourseUtils.isEmptyString(all2.getDateAndTime()) && !CourseUtils.isDateExpired(all2.getDateAndTime())) || Intrinsics.areEqual(all2.getLiveStatus(), "2")) {
                binding2.viewText.setVisibility(View.GONE);
                binding2.timeText.setVisibility(View.VISIBLE);
                TextView textView2 = binding2.timeText;
                String format = String.format("Accessible on : %s", Arrays.copyOf(new Object[]{all2.getDateAndTime()}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                textView2.setText(format);
                binding2.timeText.setTextColor(ContextCompat.getColor(binding2.getRoot().getContext(), R.color.red));
                binding2.getRoot().setOnClickListener(new DialogClickListener2(this, 1));
            } else {
                // Otherwise the date line follows showDateTime and the view button opens the
                // record through RecordActionListener.
                if (showDateTime) {
                    binding2.timeText.setText(all2.getDateAndTime());
                    binding2.timeText.setVisibility(View.VISIBLE);
                } else {
                    binding2.timeText.setVisibility(View.GONE);
                }
                binding2.viewText.setOnClickListener(new RecordActionListener(boolVal, this, all2, 0));
                binding2.getRoot().setOnClickListener(new DispatchClickListener2(binding2, 12));
            }
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder holder4 = (VideoViewHolder) holder;
            Object obj3 = items.get(position);
            Intrinsics.checkNotNull(obj3);
            AllRecordModel all3 = (AllRecordModel) obj3;
            if (!CourseUtils.isEmptyString(all3.getFreeFlag().toString()) ? hasFullAccess || !Intrinsics.areEqual(all3.getFreeFlag().toString(), "0") : hasFullAccess) {
                boolVal = false;
            }
            // Inflated again on each video bind, replacing the previous binding; the quality
            // dialogs use whichever binding the latest video bind created.
            qualityBinding = PickerDialogBinding.inflateQualitySelector(LayoutInflater.from(context));
            QuestionLayoutBinding binding3 = holder4.binding;
            CourseUtils.loadImage(binding3.getRelativeRoot().getContext(), binding3.icon, resolveThumbnail(all3));
            if (!boolVal) {
                binding3.getRelativeRoot().setAlpha(1.0f);
                binding3.lock.setVisibility(View.GONE);
            } else {
                binding3.lock.setVisibility(View.VISIBLE);
            }
            // The played mark needs showPlayedStatus on and is_played equal to "1" ignoring case;
            // anything else, empty included, hides it.
            if (!showPlayedStatus || CourseUtils.isEmptyString(all3.getIs_played()) || !StringsKt.equals(all3.getIs_played(), "1", true)) {
                binding3.videoPlayed.setVisibility(View.GONE);
            } else {
                binding3.videoPlayed.setVisibility(View.VISIBLE);
            }
            binding3.title.setText(all3.getTitle());
            // liveStatus is compared by calling equals on the value itself, so a null liveStatus
            // throws here. Status "2" shows the premieres label followed by the date.
            if (all3.getLiveStatus().equals("2")) {
                holder4.binding.upcomingLayout.setVisibility(View.VISIBLE);
                holder4.binding.upcomingDate.setText(activity.getResources().getString(R.string.premieres) + " " + all3.getDateAndTime());
            } else {
                holder4.binding.upcomingLayout.setVisibility(View.GONE);
            }
            // Runs after the premieres branch, so with showDateTime on the date line is visible
            // and the plain date replaces any premieres text.
            if (showDateTime) {
                holder4.binding.upcomingDate.setText(all3.getDateAndTime());
                holder4.binding.upcomingLayout.setVisibility(View.VISIBLE);
            }
            if (!CourseUtils.isEmptyString(all3.getMaxTimeAllowed())) {
                binding3.timeLayout.setVisibility(View.VISIBLE);
                binding3.time.setText(new StringBuilder("Time Allowed : ").append(all3.getMaxTimeAllowed()).toString());
            } else {
                binding3.timeLayout.setVisibility(View.GONE);
            }
            if (!CourseUtils.isEmptyString(all3.getDuration())) {
                binding3.durationLayout.setVisibility(View.VISIBLE);
                binding3.duration.setText(new StringBuilder("Duration : ").append(all3.getDuration()).toString());
            } else {
                binding3.durationLayout.setVisibility(View.GONE);
            }
            // The quiz button needs the quiz feature on and a quiz title id above zero; parseInt
            // throws NumberFormatException for an empty or non-numeric id, so with the feature on
            // every video record needs a numeric quiz id.
            if (AppConfig.isQuizEnabled()) {
                String quizTitleId = all3.getQuizTitleId();
                Intrinsics.checkNotNullExpressionValue(quizTitleId, "getQuizTitleId(...)");
                if (Integer.parseInt(quizTitleId) > 0) {
                    binding3.attemptQuiz.setVisibility(View.VISIBLE);
                } else {
                    binding3.attemptQuiz.setVisibility(View.GONE);
                }
            } else {
                binding3.attemptQuiz.setVisibility(View.GONE);
            }
            // Not gated by any flag, so each video record needs a numeric test title id or the
            // bind throws. Example: "0" hides the button, "12" shows it.
            String testTitleId = all3.getTestTitleId();
            Intrinsics.checkNotNullExpressionValue(testTitleId, "getTestTitleId(...)");
            if (Integer.parseInt(testTitleId) > 0) {
                binding3.attemptTest.setVisibility(View.VISIBLE);
            } else {
                binding3.attemptTest.setVisibility(View.GONE);
            }
            binding3.attemptQuiz.setOnClickListener(new RecordClickListener(boolVal, this, all3, 2));
            binding3.attemptTest.setOnClickListener(new RecordActionListener(boolVal, this, all3, 1));
            // The watch button shows by default; only with the course feature on and a non-empty
            // SHOW_CONTENT_WATCH_BUTTON does it depend on the value, shown for "1" and hidden
            // otherwise. 0 and 8 are View.VISIBLE and View.GONE.
            binding3.play.setVisibility((session.isCourseEnabled() && !CourseUtils.isEmptyString(session.getConfiguration().getCourse().getSHOW_CONTENT_WATCH_BUTTON()) ? Objects.equals("1", session.getConfiguration().getCourse().getSHOW_CONTENT_WATCH_BUTTON()) : true) ? 0 : 8);
            // Wrapped in ClickDebouncer, as is the row click below; ContentPlayAction receives the
            // lock state, the position and the record.
            binding3.play.setOnClickListener(new ClickDebouncer(new ContentPlayAction(boolVal, this, position, all3)));
            // The second study-material button shows when either PDF link is set.
            if (!CourseUtils.isEmptyString(all3.getPdfLink()) || !CourseUtils.isEmptyString(all3.getPdfLink2())) {
                binding3.studyMaterial2.setVisibility(View.VISIBLE);
            } else {
                binding3.studyMaterial2.setVisibility(View.GONE);
            }
            binding3.studyMaterial2.setOnClickListener(new RecordClickListener(boolVal, this, all3, 3));
            // These reads use the visibility just set on the play, study-material and quiz
            // buttons, so they must stay after those calls. Example: all three visible with a
            // study-material link shows viewButton and hides studyMaterial1; any one hidden
            // reverses that; no link hides both.
            boolean downloadLink = !CourseUtils.isEmptyString(all3.getStudyMaterialLink());
            boolean isWatchSessionShowing = binding3.play.getVisibility() == View.VISIBLE;
            boolean isPdfSessionShowing2 = binding3.studyMaterial2.getVisibility() == View.VISIBLE;
            boolean isQuizSessionShowing = binding3.attemptQuiz.getVisibility() == View.VISIBLE;
            // When play, view and quiz buttons are all shown, the compact study material button is used instead.
            boolean allSessionsShowing = isWatchSessionShowing && isPdfSessionShowing2 && isQuizSessionShowing;
            binding3.studyMaterial1.setVisibility(downloadLink && !allSessionsShowing ? View.VISIBLE : View.GONE);
            binding3.viewButton.setVisibility(downloadLink && allSessionsShowing ? View.VISIBLE : View.GONE);
            // One listener instance serves both buttons, of which at most one is visible.
            RecordActionListener studyMaterialListener = new RecordActionListener(boolVal, this, all3, 2);
            binding3.studyMaterial1.setOnClickListener(studyMaterialListener);
            binding3.viewButton.setOnClickListener(studyMaterialListener);
            binding3.getRelativeRoot().setOnClickListener(new ClickDebouncer(new ClickLayoutAction(binding3)));
        } else if (holder instanceof LoadingViewHolder) {
            // The loading row has nothing to fill.
            LoadingViewHolder holder5 = (LoadingViewHolder) holder;
        } else if (holder instanceof TestViewHolder) {
            TestViewHolder holder6 = (TestViewHolder) holder;
            Object obj4 = items.get(position);
            Intrinsics.checkNotNull(obj4);
            AllRecordModel all4 = (AllRecordModel) obj4;
            ((TextView) holder6.binding.scaleFloats).setText(all4.getTitle());
            ImageView mCourseLock = (ImageView) holder6.binding.boundsMatrix;
            // isItemUnlocked is true for a locked item, so the lock icon is hidden only when the
            // test is open to the user.
            if (!isItemUnlocked(all4)) {
                mCourseLock.setAlpha(1.0f);
                mCourseLock.setVisibility(View.GONE);
            } else {
                mCourseLock.setVisibility(View.VISIBLE);
            }
            if (!CourseUtils.isEmptyString(all4.getThumbnail())) {
                Glide.with(holder6.binding.getRelativeLayout().getContext()).load(all4.getThumbnail()).into((ImageView) holder6.binding.boundsScale);
            } else {
                Glide.with(holder6.binding.getRelativeLayout().getContext()).load(Integer.valueOf(R.drawable.ic_folder_test)).into((ImageView) holder6.binding.boundsScale);
            }
            ((LinearLayout) holder6.binding.tempMatrix).setOnClickListener(new DocumentClickListener(this, all4, 1));
            ((TextView) holder6.binding.transformSet).setOnClickListener(new QuizClickListener(this, all4, 1));
            // The extra button shows only when the listener holds an attempt for this quiz title
            // id. The label below then picks among three texts: view results for a completed
            // attempt, resume for any other attempt, and attempt when none exists.
            if (contentListener.hasQuizAttempt(all4.getQuizTitleId())) {
                ((TextView) holder6.binding.transformSet).setVisibility(View.VISIBLE);
            } else {
                ((TextView) holder6.binding.transformSet).setVisibility(View.GONE);
            }
            // getTestPaper has to return a paper whenever hasQuizAttempt is true, or checkNotNull
            // throws. The return only skips the label lines below, since nothing else follows for
            // test rows.
            if (contentListener.hasQuizAttempt(all4.getQuizTitleId())) {
                TestPaperModel testPaper = contentListener.getTestPaper(all4.getQuizTitleId());
                Intrinsics.checkNotNull(testPaper);
                if (testPaper.isCompleted()) {
                    ((TextView) holder6.binding.baseMatrix).setText(activity.getResources().getString(R.string.view_results));
                    return;
                }
            }
            if (contentListener.hasQuizAttempt(all4.getQuizTitleId())) {
                ((TextView) holder6.binding.baseMatrix).setText(activity.getResources().getString(R.string.resume_test));
            } else {
                ((TextView) holder6.binding.baseMatrix).setText(activity.getResources().getString(R.string.attempt));
            }
        } else if (holder instanceof ImageViewHolder) {
            ImageViewHolder holder7 = (ImageViewHolder) holder;
            Object obj5 = items.get(position);
            Intrinsics.checkNotNull(obj5);
            AllRecordModel all5 = (AllRecordModel) obj5;
            CommentDialogBinding binding4 = holder7.binding;
            ((TextView) binding4.titleView).setText(all5.getTitle());
            // Same lock rule as the test row: the lock icon hides only when the image is open to
            // the user.
            if (!isItemUnlocked(all5)) {
                binding4.getRelativeRoot().setAlpha(1.0f);
                ((ImageView) binding4.commentBox).setVisibility(View.GONE);
            } else {
                ((ImageView) binding4.commentBox).setVisibility(View.VISIBLE);
            }
            // Without a thumbnail the app logo is loaded and no row click listener is set in this
            // bind; MultiActionClickListener is attached only when a thumbnail exists.
            if (CourseUtils.isEmptyString(all5.getThumbnail())) {
                Glide.with(binding4.getRelativeRoot().getContext()).load(Integer.valueOf(R.drawable.app_logo)).into((ImageView) binding4.editText);
            } else {
                Glide.with(binding4.getRelativeRoot().getContext()).load(all5.getThumbnail()).into((ImageView) binding4.editText);
                binding4.getRelativeRoot().setOnClickListener(new MultiActionClickListener(this, all5, binding4, 18));
            }
        } else if (holder instanceof UpcomingVideoViewHolder) {
            UpcomingVideoViewHolder holder8 = (UpcomingVideoViewHolder) holder;
            Object obj6 = items.get(position);
            Intrinsics.checkNotNull(obj6);
            AllRecordModel all6 = (AllRecordModel) obj6;
            ViewHolderViews binding5 = holder8.binding;
            // Upcoming rows show no lock state; the subtitle is the upcoming text and the date
            // joined by one space, and a row tap goes to DismissClickListener.
            CourseUtils.loadImage(binding5.getRoot().getContext(), binding5.imageA, all6.getThumbnail());
            ((TextView) binding5.titleText).setText(all6.getTitle());
            ((TextView) binding5.cardView).setText(String.format("%s %s", Arrays.copyOf(new Object[]{CourseUtils.getString(R.string.upcoming_video_text), all6.getDateAndTime()}, 2)));
            binding5.getRoot().setOnClickListener(new DismissClickListener(this, 0));
        } else if (holder instanceof QuizViewHolder) {
            QuizViewHolder holder9 = (QuizViewHolder) holder;
            Object obj7 = items.get(position);
            Intrinsics.checkNotNull(obj7);
            AllRecordModel all7 = (AllRecordModel) obj7;
            QuizItemBinding binding6 = holder9.binding;
            binding6.quizTitle.setText(all7.getTitle());
            // The trailing icon is the white lock when isItemUnlocked reports a locked quiz, and
            // the right arrow otherwise.
            binding6.quizAttemptIcon.setBackground(isItemUnlocked(all7) ? ContextCompat.getDrawable(binding6.getRoot().getContext(), R.drawable.ic_lock_white) : ContextCompat.getDrawable(binding6.getRoot().getContext(), R.drawable.ic_icons8_right_arrow));
            // No image is loaded when the thumbnail is empty.
            if (!CourseUtils.isEmptyString(all7.getThumbnail())) {
                Glide.with(binding6.quizImage).load(all7.getThumbnail()).into(binding6.quizImage);
            }
            binding6.getRoot().setOnClickListener(new QuizClickListener(this, all7, 0));
        } else if (holder instanceof LinkViewHolder) {
            LinkViewHolder holder10 = (LinkViewHolder) holder;
            Object obj8 = items.get(position);
            Intrinsics.checkNotNull(obj8);
            AllRecordModel all8 = (AllRecordModel) obj8;
            PlayerLayoutBinding binding7 = holder10.binding;
            ((TextView) binding7.toolbarBinding).setText(all8.getTitle());
            // Link rows use the folder layout but hide both count lines, and the fallback
            // quick-links icon is tinted black.
            if (!isItemUnlocked(all8)) {
                binding7.getRelativeLayout().setAlpha(1.0f);
                ((ImageView) binding7.timeLeftLayout).setVisibility(View.GONE);
            } else {
                ((ImageView) binding7.timeLeftLayout).setVisibility(View.VISIBLE);
            }
            if (!CourseUtils.isEmptyString(all8.getThumbnail())) {
                Glide.with(binding7.getRelativeLayout().getContext()).load(all8.getThumbnail()).into((ImageView) binding7.timeLeftText);
            } else {
                Glide.with(binding7.getRelativeLayout().getContext()).load(Integer.valueOf(R.drawable.ic_quick_links)).into((ImageView) binding7.timeLeftText);
                ((ImageView) binding7.timeLeftText).setColorFilter(ContextCompat.getColor(binding7.getRelativeLayout().getContext(), R.color.black));
            }
            ((TextView) binding7.resolutionText).setVisibility(View.GONE);
            ((TextView) binding7.spinner).setVisibility(View.GONE);
            ((TextView) binding7.watermarkBinding).setOnClickListener(new ActionClickListener(this, all8, binding7, 17));
            binding7.getRelativeLayout().setOnClickListener(new DispatchClickListener2(binding7, 11));
        } else if (holder instanceof CodingTestViewHolder) {
            CodingTestViewHolder holder11 = (CodingTestViewHolder) holder;
            Object obj9 = items.get(position);
            Intrinsics.checkNotNull(obj9);
            AllRecordModel all9 = (AllRecordModel) obj9;
            // Coding-test rows compute the lock inline, as the folder row does, and pass it to
            // RecordClickListener; no thumbnail or date is set for them.
            if (!CourseUtils.isEmptyString(all9.getFreeFlag().toString()) ? hasFullAccess || !Intrinsics.areEqual(all9.getFreeFlag().toString(), "0") : hasFullAccess) {
                boolVal = false;
            }
            LockedItemBinding binding8 = holder11.binding;
            binding8.titleText.setText(all9.getTitle());
            if (!boolVal) {
                binding8.getRoot().setAlpha(1.0f);
                binding8.lockView.setVisibility(View.GONE);
            } else {
                binding8.lockView.setVisibility(View.VISIBLE);
            }
            binding8.viewText.setOnClickListener(new RecordClickListener(boolVal, this, all9, 0));
            binding8.getRoot().setOnClickListener(new ItemClickListener(binding8, 22));
        } else if (holder instanceof DocumentViewHolder) {
            DocumentViewHolder holder12 = (DocumentViewHolder) holder;
            Object obj10 = items.get(position);
            Intrinsics.checkNotNull(obj10);
            AllRecordModel all10 = (AllRecordModel) obj10;
            LockedItemBinding binding9 = holder12.binding;
            // Document rows load the record thumbnail or a document icon, use isItemUnlocked for
            // the lock and follow showDateTime for the date line, with no upcoming handling.
            if (!CourseUtils.isEmptyString(all10.getThumbnail())) {
                Glide.with(binding9.getRoot()).load(all10.getThumbnail()).into(binding9.iconView);
            } else {
                Glide.with(binding9.getRoot()).load(Integer.valueOf(R.drawable.ic_folder_document)).into(binding9.iconView);
            }
            if (!isItemUnlocked(all10)) {
                binding9.getRoot().setAlpha(1.0f);
                binding9.lockView.setVisibility(View.GONE);
            } else {
                binding9.lockView.setVisibility(View.VISIBLE);
            }
            if (showDateTime) {
                binding9.timeText.setText(all10.getDateAndTime());
                binding9.timeText.setVisibility(View.VISIBLE);
            } else {
                binding9.timeText.setVisibility(View.GONE);
            }
            binding9.titleText.setText(all10.getTitle());
            binding9.viewText.setOnClickListener(new DocumentClickListener(this, all10, 0));
            binding9.getRoot().setOnClickListener(new ItemClickListener(binding9, 21));
        }
    }

    @Override
    public final int getItemCount() {
        // Null placeholder entries are counted too, so each loading row takes a position.
        return items.size();
    }

    // Returns true when the item is locked for a user without full access.
    public final boolean isItemUnlocked(AllRecordModel all) {
        // Example: hasFullAccess true gives false for any flag; with it false, a flag of "0" or an
        // empty flag gives true and "1" gives false. A null free flag throws at toString().
        return !CourseUtils.isEmptyString(all.getFreeFlag().toString()) ? !hasFullAccess && Intrinsics.areEqual(all.getFreeFlag().toString(), "0") : !hasFullAccess;
    }

    // The same check, by the name the row click handlers use.
    public final boolean isLocked(AllRecordModel all) {
        return isItemUnlocked(all);
    }

    /**
     * Returns the binding set by the latest video-row bind, or throws
     * UninitializedPropertyAccessException when none has been bound; the null return after it is
     * never reached.
     */
    public final PickerDialogBinding getQualityBinding() {
        PickerDialogBinding pickerDialogBinding = qualityBinding;
        if (pickerDialogBinding != null) {
            return pickerDialogBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("qualityBinding");
        return null;
    }

    /**
     * Same pattern for selectedModel, which only onRecordAction sets, so the HLS, quality and
     * live-stream callbacks need a record to have passed through onRecordAction first.
     */
    public final AllRecordModel getSelectedModel() {
        AllRecordModel allRecordModel = selectedModel;
        if (allRecordModel != null) {
            return allRecordModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
        return null;
    }

    /**
     * Screen-side callbacks: resolving a media id's qualities, taking a record to play, test
     * papers and attempts, and the screenshot block that stops playback.
     */
    public interface ContentListener {
        /**
         * Resolves a media id and reports back through the given HlsQualityView; this adapter
         * passes itself.
         */
        void loadMediaPlayer(String mediaId, HlsQualityView hlsQualityView);

        /**
         * Receives the record just before a player activity starts, carrying the resolved image
         * URL and, on the streaming route, the chosen URLs.
         */
        void onStreamRequested(AllRecordModel record);

        void onFolderOpened(AllRecordModel folder);

        void clearTestProgress(String testId);

        /**
         * Must not return null when hasQuizAttempt is true for the same id, because the test row
         * checks the result non-null.
         */
        TestPaperModel getTestPaper(String testId);

        /**
         * When true, onRecordAction shows a toast and plays nothing.
         */
        boolean isScreenshotBlocked();

        void onMaterialOpened(AllRecordModel material);

        void onTestStarted(AllRecordModel test);

        boolean hasQuizAttempt(String quizTitleId);

        void setQualityFlag(String id, boolean flag);

        // The names the row click handlers use, each handed to the screen's method that does it.
        default void openQuiz(String quizTitleId) {
            clearTestProgress(quizTitleId);
        }

        /**
         * This default ignores the refresh flag.
         */
        default void startQuiz(String quizTitleId, boolean refresh) {
            clearTestProgress(quizTitleId);
        }

        default boolean isTestCached(String testTitleId) {
            return hasQuizAttempt(testTitleId);
        }

        /**
         * Passes the record's test title id with the flag false.
         */
        default void startTest(AllRecordModel test) {
            setQualityFlag(test.getTestTitleId(), false);
        }

        default void loadTest(String testTitleId, boolean flag) {
            setQualityFlag(testTitleId, flag);
        }

        default void selectRecord(AllRecordModel record) {
            onStreamRequested(record);
        }
    }

    /**
     * Looks each child view up by id and throws a NullPointerException naming the missing
     * resource, so a layout lacking any of these ids fails when the holder is created rather than
     * when it is bound. The root is cast to RelativeLayout, so the layout's root must be one.
     */
    public final class CodingTestViewHolder extends RecyclerView.ViewHolder {
        public final LockedItemBinding binding;

        public CodingTestViewHolder(View view) {
            super(view);
            Object objMustFindViewById;
            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.icon);

            ImageView icon = (ImageView) objMustFindViewById;
            if (icon != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.icon);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.lock);

            ImageView lock = (ImageView) objMustFindViewById;
            if (lock != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.lock);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.main_layout);

            LinearLayout mainLayout = (LinearLayout) objMustFindViewById;
            if (mainLayout != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.main_layout);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.time);

            TextView time = (TextView) objMustFindViewById;
            if (time != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.time);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.title);

            TextView title = (TextView) objMustFindViewById;
            if (title != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.title);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.view);

            TextView view2 = (TextView) objMustFindViewById;
            if (view2 != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.view);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            binding = new LockedItemBinding((RelativeLayout) view, icon, lock, time, title, view2, 0);
        }
    }

    /**
     * Binds the PDF layout through LockedItemBinding.bind, the binding type the PDF and
     * coding-test rows also use.
     */
    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final LockedItemBinding binding;

        public DocumentViewHolder(View view) {
            super(view);
            binding = LockedItemBinding.bind(view);
        }
    }

    /**
     * Folder rows and link rows share this layout and the PlayerLayoutBinding type.
     */
    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final PlayerLayoutBinding binding;

        public FolderViewHolder(View view) {
            super(view);
            binding = PlayerLayoutBinding.bind(view);
        }
    }

    /**
     * Requires the lock, thumbnail, thumbnail_layout and title ids in the same way, and casts the
     * root to RelativeLayout.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final CommentDialogBinding binding;

        public ImageViewHolder(View view) {
            super(view);
            Object objMustFindViewById;
            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.lock);

            ImageView lock = (ImageView) objMustFindViewById;
            if (lock != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.lock);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.thumbnail);

            ImageView thumbnail = (ImageView) objMustFindViewById;
            if (thumbnail != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.thumbnail);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.thumbnail_layout);

            RelativeLayout thumbnailLayout = (RelativeLayout) objMustFindViewById;
            if (thumbnailLayout != null) {
                
            } else {
                String name = view.getResources().getResourceName(R.id.thumbnail_layout);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            
            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.title);

            TextView title = (TextView) objMustFindViewById;
            if (title != null) {
                
            } else {
                String name = view.getResources().getResourceName(R.id.title);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            binding = new CommentDialogBinding((RelativeLayout) view, lock, thumbnail, thumbnailLayout, title, 11);
        }
    }

    public final class LinkViewHolder extends RecyclerView.ViewHolder {
        public final PlayerLayoutBinding binding;

        public LinkViewHolder(View view) {
            super(view);
            binding = PlayerLayoutBinding.bind(view);
        }
    }

    /**
     * The binding result is not kept; onBindViewHolder has nothing to set on this row.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingBinding.bind(view);
        }
    }

    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final LockedItemBinding binding;

        public PdfViewHolder(View view) {
            super(view);
            binding = LockedItemBinding.bind(view);
        }
    }

    public final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final QuizItemBinding binding;

        public QuizViewHolder(View view) {
            super(view);
            binding = QuizItemBinding.bind(view);
        }
    }

    /**
     * MultiLayoutBinding's fields are cast to TextView, ImageView or LinearLayout in
     * onBindViewHolder, so the test layout must hold those view types at the matching ids.
     */
    public final class TestViewHolder extends RecyclerView.ViewHolder {
        public final MultiLayoutBinding binding;

        public TestViewHolder(View view) {
            super(view);
            binding = MultiLayoutBinding.bind(view);
        }
    }

    /**
     * Twelve child ids are required in the same way, and the first one missing throws with its
     * resource name.
     */
    public final class UpcomingVideoViewHolder extends RecyclerView.ViewHolder {
        public final ViewHolderViews binding;

        public UpcomingVideoViewHolder(View view) {
            super(view);
            Object objMustFindViewById;
            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.icon);

            ImageView icon = (ImageView) objMustFindViewById;
            if (icon != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.icon);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.lock);

            ImageView lock = (ImageView) objMustFindViewById;
            if (lock != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.lock);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.main_layout);

            LinearLayout mainLayout = (LinearLayout) objMustFindViewById;
            if (mainLayout != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.main_layout);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.play);

            LinearLayout playLayout = (LinearLayout) objMustFindViewById;
            if (playLayout != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.play);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.title);

            TextView title = (TextView) objMustFindViewById;
            if (title != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.title);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.upcoming_date);

            TextView upcomingDate = (TextView) objMustFindViewById;
            if (upcomingDate != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.upcoming_date);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.upcoming_layout);

            LinearLayout upcomingLayout = (LinearLayout) objMustFindViewById;
            if (upcomingLayout != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.upcoming_layout);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.upcomingtext);

            TextView upcomingText = (TextView) objMustFindViewById;
            if (upcomingText != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.upcomingtext);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.view);

            TextView view2 = (TextView) objMustFindViewById;
            if (view2 != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.view);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.view_2);

            TextView view2_2 = (TextView) objMustFindViewById;
            if (view2_2 != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.view_2);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.viewpdfbutton);

            TextView viewpdfbutton = (TextView) objMustFindViewById;
            if (viewpdfbutton != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.viewpdfbutton);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            objMustFindViewById = ViewBindings.findChildViewById(view, R.id.youtubevideobutton);

            LinearLayout youtubevideobutton = (LinearLayout) objMustFindViewById;
            if (youtubevideobutton != null) {
                
            } else {
                String name = view.getResources().getResourceName(R.id.youtubevideobutton);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            // The arguments are positional, so views of the same type, such as the TextViews,
            // would land in the wrong binding field if reordered.
            binding = new ViewHolderViews((RelativeLayout) view, icon, lock, mainLayout, playLayout, title, upcomingDate, upcomingLayout, upcomingText, view2, view2_2, viewpdfbutton, youtubevideobutton);
        }
    }

    /**
     * All seventeen child ids are required; the first one missing throws with its resource name,
     * and the root is cast to RelativeLayout.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final QuestionLayoutBinding binding;

        public VideoViewHolder (View view) {
            super(view);
            Object obj;
            obj = ViewBindings.findChildViewById(view, R.id.attemptQuiz);

            TextView attemptQuiz = (TextView) obj;
            if (attemptQuiz != null) {
                
            } else {
                String name = view.getResources().getResourceName(R.id.attemptQuiz);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            
            obj = ViewBindings.findChildViewById(view, R.id.attemptTest);

            TextView attemptTest = (TextView) obj;
            if (attemptTest != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.attemptTest);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            
            obj = ViewBindings.findChildViewById(view, R.id.duration);

            TextView duration = (TextView) obj;
            if (duration != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.duration);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            
            obj = ViewBindings.findChildViewById(view, R.id.duration_layout);

            LinearLayout durationLayout = (LinearLayout) obj;
            if (durationLayout != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.duration_layout);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            
            obj = ViewBindings.findChildViewById(view, R.id.icon);

            ImageView icon = (ImageView) obj;
            if (icon != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.icon);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            
            obj = ViewBindings.findChildViewById(view, R.id.lock);

            ImageView lock = (ImageView) obj;
            if (lock != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.lock);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            
            obj = ViewBindings.findChildViewById(view, R.id.main_layout);

            LinearLayout mainLayout = (LinearLayout) obj;
            if (mainLayout != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.main_layout);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            
            obj = ViewBindings.findChildViewById(view, R.id.play);

            LinearLayout play = (LinearLayout) obj;
            if (play != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.play);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            
            obj = ViewBindings.findChildViewById(view, R.id.study_material1);

            TextView studyMaterial1 = (TextView) obj;
            if (studyMaterial1 != null) {
                
            } else {
                String name = view.getResources().getResourceName(R.id.study_material1);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            obj = ViewBindings.findChildViewById(view, R.id.study_material2);

            TextView studyMaterial2 = (TextView) obj;
            if (studyMaterial2 != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.study_material2);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            
            obj = ViewBindings.findChildViewById(view, R.id.time);

            TextView time = (TextView) obj;
            if (time != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.time);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            
            obj = ViewBindings.findChildViewById(view, R.id.time_layout);

            LinearLayout timeLayout = (LinearLayout) obj;
            if (timeLayout != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.time_layout);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            
            obj = ViewBindings.findChildViewById(view, R.id.title);

            TextView title = (TextView) obj;
            if (title != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.title);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            obj = ViewBindings.findChildViewById(view, R.id.upcoming_date);

            TextView upcomingDate = (TextView) obj;
            if (upcomingDate != null) {
                
            } else {
                String name = view.getResources().getResourceName(R.id.upcoming_date);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            obj = ViewBindings.findChildViewById(view, R.id.upcoming_layout);

            LinearLayout upcomingLayout = (LinearLayout) obj;
            if (upcomingLayout != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.upcoming_layout);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            obj = ViewBindings.findChildViewById(view, R.id.videoplayed);

            ImageView videoPlayed = (ImageView) obj;
            if (videoPlayed != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.videoplayed);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            obj = ViewBindings.findChildViewById(view, R.id.view);

            TextView view2 = (TextView) obj;
            if (view2 != null) {

            } else {
                String name = view.getResources().getResourceName(R.id.view);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            // Argument order matters: neighbours of the same type, such as the two study-material
            // TextViews, would swap without any error if reordered.
            binding = new QuestionLayoutBinding((RelativeLayout) view, attemptQuiz, attemptTest, duration, durationLayout, icon, lock, mainLayout, play, studyMaterial1, studyMaterial2, time, timeLayout, title, upcomingDate, upcomingLayout, videoPlayed, view2);
        }
    }
}
