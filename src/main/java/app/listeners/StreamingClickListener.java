/*
 * Dispatches clicks on the recorded-video screen to StreamingActivity, choosing the action by the
 * integer given to the constructor. The actions are fetching the quiz, opening a link, marking the
 * video complete, downloading, opening the web player, opening PDFs, rating the teacher, full
 * screen, settings, and dismissing the info dialog. Each case works through the activity's fields,
 * view models, bindings and dialogs, so these must exist before a click arrives. Some cases build
 * small dialogs and wire their buttons to other listener classes that act on the same activity and
 * record.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.google.android.exoplayer2.BasePlayer;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import app.adapter.SelectionAdapter;
import app.course.util.CourseUtils;
import androidx.core.content.ContextCompat;
import timber.log.Timber;

public final class StreamingClickListener implements View.OnClickListener {
    public final int type;
    public final StreamingActivity activity;

    public StreamingClickListener(StreamingActivity streamingActivity, int _switch) {
        this.type = _switch;
        this.activity = streamingActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.type;
        StreamingActivity streamingActivity = this.activity;
        switch (action) {

            // Loads the quiz linked to the current record through the quiz view model, passing the
            // activity.
            case 0:
                streamingActivity.quizViewModel.fetchQuizByTitleId(streamingActivity, streamingActivity.recordModel.getQuizTitleId());
                return;
            // Opens the activity's current link with its title and link type.
            case 1:
                String linkUrl = streamingActivity.linkUrl;
                String linkTitle = streamingActivity.linkTitle;
                streamingActivity.openLink(linkUrl, linkTitle, streamingActivity.linkType);
                return;
            // Hides the mark-complete button right after the call, so it cannot be pressed again
            // on this screen, and confirms with a toast.
            case 2:
                CourseUtils.markAsCompleted(streamingActivity.recordModel, streamingActivity, streamingActivity.progressViewModel);
                ((Button) streamingActivity.binding.markCompleteButton).setVisibility(View.GONE);
                Toast.makeText(streamingActivity, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
                return;
            // requestType is set to "2" before any download path runs, including the path that
            // first waits on a permission answer.
            case 3:
                streamingActivity.requestType = "2";
                // From API 33 (TIRAMISU) no storage permission is checked. Below that, a granted
                // READ_EXTERNAL_STORAGE starts the download at once. If a rationale should be
                // shown, only the storage toast appears and no request is made. Otherwise the
                // permission is requested with code 10011, and the answer arrives at the
                // activity's permission-result callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    streamingActivity.startDownload();
                } else if (ContextCompat.checkSelfPermission(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    streamingActivity.startDownload();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                } else {
                    ActivityCompat.requestPermissions(streamingActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                }
                return;
            case 4:
                String embedUrl;
                // Stops playback before handing the video to the web player, so the two players do
                // not play at the same time.
                if (((BasePlayer) streamingActivity.player).isPlaying()) {
                    streamingActivity.player.stop();
                }

                // A non-DRM video goes into the embed URL URL-encoded. A DRM video needs a
                // chosen quality, and its path and key are URL-encoded.
                if (!streamingActivity.isDrmVideo) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("https://cms.streamos.co/embed?url=");
                    try {
                        sb2.append(URLEncoder.encode(streamingActivity.recordModel.getCurrentUrl(), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        Timber.d("UnsupportedEncodingException : %s", e.toString());
                        return;
                    }
                    embedUrl = sb2.toString();
                } else if (streamingActivity.selectedQuality != null) {
                    Timber.d("Model : %s", streamingActivity.recordModel.toString());
                    Timber.d("qualityModel : %s", streamingActivity.selectedQuality.toString());
                    try {
                        embedUrl = "https://drm-player.example/drm-player?src=" + URLEncoder.encode(streamingActivity.selectedQuality.getPathSecured(), "UTF-8") + "&video_key=" + URLEncoder.encode(streamingActivity.recordModel.getVideoKeySecured(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        Timber.d("UnsupportedEncodingException : %s", e.toString());
                        return;
                    }
                } else {
                    // A DRM video with no selected quality stops here with a toast, and the web
                    // player is not opened.
                    Toast.makeText(streamingActivity, "Quality is empty", Toast.LENGTH_SHORT).show();
                    return;
                }

                Timber.d("webUrl : %s", embedUrl);
                // The web player reads the record from the saved JSON, not from intent extras. On
                // any failure above the web player is not started.
                streamingActivity.recordModel.setEmbedUrl(embedUrl);
                CourseUtils.saveSelectedRecordVideo(streamingActivity, new Gson().toJson(streamingActivity.recordModel));
                Intent intent = new Intent(streamingActivity, WebViewPlayerActivity.class);
                intent.putExtra("hide_download_buttons", true);
                streamingActivity.startActivity(intent);
                return;
            // If at least one PDF link is empty, the first link opens directly when it is
            // non-empty, using its own key and encryption flag; otherwise the second link opens,
            // even if it is also empty. When both links are present, a chooser dialog is shown
            // instead, and its two buttons and close icon each get their own listener, all working
            // on the same record.
            case 5:
                if (CourseUtils.isEmptyString(streamingActivity.recordModel.getPdfLink()) || CourseUtils.isEmptyString(streamingActivity.recordModel.getPdfLink2())) {
                    if (!CourseUtils.isEmptyString(streamingActivity.recordModel.getPdfLink())) {
                        streamingActivity.openPdf(streamingActivity.recordModel.getPdfLink(), streamingActivity.recordModel.getPdfEncryptionKey(), streamingActivity.recordModel.getIsPdfEncrypted());
                        return;
                    } else {
                        streamingActivity.openPdf(streamingActivity.recordModel.getPdfLink2(), streamingActivity.recordModel.getPdf2EncryptionKey(), streamingActivity.recordModel.getIsPdf2Encrypted());
                        return;
                    }
                } else {
                    AllRecordModel allRecordModel = streamingActivity.recordModel;
                    Dialog dialog2 = new Dialog(streamingActivity);
                    dialog2.setContentView(R.layout.open_pdf_options);
                    if (dialog2.getWindow() != null) {
                        dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    Button button = (Button) dialog2.findViewById(R.id.pdf1_btn);
                    Button button2 = (Button) dialog2.findViewById(R.id.pdf2_btn);
                    ImageView imageView = (ImageView) dialog2.findViewById(R.id.close);
                    button.setOnClickListener(new MultiActionClickListener(streamingActivity, imageView, allRecordModel, 9));
                    button2.setOnClickListener(new ActionClickListener(streamingActivity, imageView, allRecordModel, 9));
                    imageView.setOnClickListener(new DialogDismissListener(dialog2, 3));
                    dialog2.show();
                    return;
                }
            // Prepares and shows the rating dialog. Touching outside it does not cancel it, the
            // rating bar writes teacherRating through RatingChangeListener type 1, and the submit
            // button gets StreamingClickListener2 type 6.
            case 6:
                streamingActivity.ratingDialog.setCanceledOnTouchOutside(false);
                ((TextView) streamingActivity.ratingBinding.titleText).setText(streamingActivity.getResources().getString(R.string.rate_this_teacher));
                ((RatingBar) streamingActivity.ratingBinding.ratingBar).setOnRatingBarChangeListener(new RatingChangeListener(streamingActivity, 1));
                ((Button) streamingActivity.ratingBinding.submitButton).setOnClickListener(new StreamingClickListener2(streamingActivity, 6));
                streamingActivity.ratingDialog.show();
                return;
            // Leaves full screen if it is already on. Otherwise, when chooseFullScreenOrientation
            // is set, it shows a dialog with portrait and landscape buttons and a close icon;
            // without that flag it enters full screen directly.
            case 7:
                if (streamingActivity.isFullScreen) {
                    streamingActivity.exitFullScreen();
                } else if (streamingActivity.chooseFullScreenOrientation) {
                    Dialog dialog3 = new Dialog(streamingActivity);
                    dialog3.setContentView(R.layout.select_fullscreen_view);
                    dialog3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    Button button3 = (Button) dialog3.findViewById(R.id.potrait);
                    Button button4 = (Button) dialog3.findViewById(R.id.landscape);
                    ImageView imageView2 = (ImageView) dialog3.findViewById(R.id.close);
                    button3.setOnClickListener(new MultiClickListener(streamingActivity, imageView2, 14));
                    button4.setOnClickListener(new DispatchClickListener(streamingActivity, imageView2, 11));
                    imageView2.setOnClickListener(new FullscreenDialogDismissListener(dialog3, 4));
                    dialog3.show();
                } else {
                    streamingActivity.enterFullScreen();
                }
                return;
            // Simulates a click on the settings button, so this view runs whatever listener that
            // button has.
            case 8:
                streamingActivity.binding.settingsButton.performClick();
                return;
            // Closes the settings dialog. If an option list exists, it shows the options dialog
            // labelled with the spinner's current choice, so the spinner's selected index must be
            // a valid index into optionList. A null list means only the settings dialog is closed.
            case 9:
                streamingActivity.settingsDialog.dismiss();
                List<String> list = streamingActivity.optionList;
                if (list != null) {
                    ((TextView) streamingActivity.optionsDialogBinding.selectedOptionText).setText(list.get(streamingActivity.binding.optionSpinner.getSelectedIndex()));
                    SelectionAdapter selectionAdapter = new SelectionAdapter(streamingActivity.optionList, -1, false, streamingActivity);
                    ((RecyclerView) streamingActivity.optionsDialogBinding.optionsRecyclerView).setLayoutManager(new LinearLayoutManager(streamingActivity));
                    ((RecyclerView) streamingActivity.optionsDialogBinding.optionsRecyclerView).setAdapter(selectionAdapter);
                    streamingActivity.optionsDialog.show();
                    return;
                } else {
                    return;
                }
            // Type 10 and any other value dismiss the info dialog.
            default:
                streamingActivity.infoDialog.dismiss();
        }
    }
}
