/*
 * Handles clicks on the web-view video player screen through one listener class, with the action
 * id picking the action. Id 0 toggles fullscreen or offers an orientation choice, 1 opens the
 * lesson PDF and 2 opens the linked test. Id 3 starts a download after a storage permission check,
 * 4 forwards a click to the download button, 5 opens the comments screen, and any other id
 * dismisses the activity's active dialog. The handler keeps no state beyond the id and the
 * activity. Each branch throws UninitializedPropertyAccessException when an activity field it
 * needs is still null.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.ui.binding.PlayerActivityBinding;

import co.april2019.sank.R;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class WebPlayerClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always performs the same action; only 0 through 5
     * have their own case.
     */
    public final int actionId;
    /**
     * Every branch reads or writes this activity's fields, and each case's checkNotNullParameter
     * throws if it is null.
     */
    public final WebViewPlayerActivityNew activity;

    @Override
    public final void onClick(View view) {
        // Orientation used when entering fullscreen.
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        // Each case returns or throws, so no case falls through into the next.
        switch (this.actionId) {
            case 0:
                WebViewPlayerActivityNew webViewPlayerActivityNew = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                // In fullscreen, a click always returns to portrait and calls exitFullscreen,
                // whatever orientationChoiceEnabled holds.
                if (webViewPlayerActivityNew.isFullscreen) {
                    webViewPlayerActivityNew.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    webViewPlayerActivityNew.exitFullscreen();
                } else if (webViewPlayerActivityNew.orientationChoiceEnabled) {
                    Dialog dialog = new Dialog(webViewPlayerActivityNew);
                    dialog.setContentView(R.layout.select_fullscreen_view);
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // Replaces the default dialog window background with a transparent one, so
                    // only the layout's own drawing shows.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // The portrait and landscape views are later cast to Button and the close view
                    // to ImageView. select_fullscreen_view must use those widget types for these
                    // ids, or the casts throw ClassCastException.
                    View findViewById = dialog.findViewById(R.id.potrait);
                    View findViewById2 = dialog.findViewById(R.id.landscape);
                    View findViewById3 = dialog.findViewById(R.id.close);
                    ((Button) findViewById).setOnClickListener(new MultiClickListener(webViewPlayerActivityNew, (ImageView) findViewById3, 18));
                    ((Button) findViewById2).setOnClickListener(new DispatchClickListener(webViewPlayerActivityNew, (ImageView) findViewById3, 18));
                    ((ImageView) findViewById3).setOnClickListener(new FullscreenDialogDismissListener(dialog, 6));
                    // Shown only after both option buttons and the close view have their
                    // listeners, so nothing can be clicked before it is wired.
                    dialog.show();
                } else {
                    // This branch is reached only when isFullscreen is false, so orientation stays 6 and the
                    // flag flips to true. Only the orientation changes here, and exitFullscreen is
                    // not called.
                    if (webViewPlayerActivityNew.isFullscreen) {
                        orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                    }
                    webViewPlayerActivityNew.setRequestedOrientation(orientation);
                    webViewPlayerActivityNew.isFullscreen = !webViewPlayerActivityNew.isFullscreen;
                }
                return;
            case 1:
                WebViewPlayerActivityNew webViewPlayerActivityNew2 = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew2, "this$0");
                // Builds the same extras as the folder list's PDF handler: url, title, save_flag,
                // and key only when the record's encryption flag is exactly "1".
                Intent intent = new Intent(webViewPlayerActivityNew2, PdfViewerActivity.class);
                AllRecordModel allRecordModel = webViewPlayerActivityNew2.allRecordModel;
                // allRecordModel is reread before each use; a null at any read leads to one of the
                // throws below, so a half-built Intent is never started.
                if (allRecordModel != null) {
                    intent.putExtra("url", allRecordModel.getPdfLink());
                    AllRecordModel allRecordModel2 = webViewPlayerActivityNew2.allRecordModel;
                    if (allRecordModel2 != null) {
                        intent.putExtra("title", allRecordModel2.getTitle());
                        AllRecordModel allRecordModel3 = webViewPlayerActivityNew2.allRecordModel;
                        if (allRecordModel3 != null) {
                            // areEqual is null-safe, so a missing encryption flag simply leaves
                            // out the key extra.
                            if (Intrinsics.areEqual("1", allRecordModel3.getIsPdfEncrypted())) {
                                AllRecordModel allRecordModel4 = webViewPlayerActivityNew2.allRecordModel;
                                if (allRecordModel4 != null) {
                                    intent.putExtra("key", allRecordModel4.getPdfEncryptionKey());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                    throw null;
                                }
                            }
                            AllRecordModel allRecordModel5 = webViewPlayerActivityNew2.allRecordModel;
                            if (allRecordModel5 != null) {
                                intent.putExtra("save_flag", allRecordModel5.getSaveFlag());
                                webViewPlayerActivityNew2.startActivity(intent);
                                return;
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            case 2:
                WebViewPlayerActivityNew webViewPlayerActivityNew3 = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew3, "this$0");
                // The view model must be set before the record is even read, so a missing view
                // model throws first.
                VideoQuizViewModel videoQuizViewModel = webViewPlayerActivityNew3.videoQuizViewModel;
                if (videoQuizViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                    throw null;
                } else {
                    AllRecordModel allRecordModel6 = webViewPlayerActivityNew3.allRecordModel;
                    if (allRecordModel6 != null) {
                        // With a test paper present for the record's test title id, an options
                        // dialog opens. Otherwise the code skips to fetchTestByTitleId with the
                        // activity, the id and false, and no dialog is built.
                        if (videoQuizViewModel.isTestPaperPresent(allRecordModel6.getTestTitleId())) {
                            AllRecordModel allRecordModel7 = webViewPlayerActivityNew3.allRecordModel;
                            if (allRecordModel7 != null) {
                                // The dialog's context is the activity's webViewPlayerActivityNew
                                // field, not the activity held by this handler; that field must be
                                // set before this click or the branch throws.
                                WebViewPlayerActivityNew webViewPlayerActivityNew4 = webViewPlayerActivityNew3.webViewPlayerActivityNew;
                                if (webViewPlayerActivityNew4 != null) {
                                    Dialog dialog2 = new Dialog(webViewPlayerActivityNew4);
                                    dialog2.setContentView(R.layout.open_test_options);
                                    Window window2 = dialog2.getWindow();
                                    if (window2 != null) {
                                        window2.setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    // Each checkNotNullExpressionValue fails immediately with an
                                    // exception naming findViewById(...) when open_test_options
                                    // lacks that id.
                                    View findViewById4 = dialog2.findViewById(R.id.view_result);
                                    Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                                    Button button = (Button) findViewById4;
                                    View findViewById5 = dialog2.findViewById(R.id.reattempt);
                                    Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                                    View findViewById6 = dialog2.findViewById(R.id.close);
                                    Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                                    ImageView imageView = (ImageView) findViewById6;
                                    // The title id is R.id.title, so open_test_options
                                    // must contain a view with that id. Otherwise findViewById
                                    // returns null.
                                    View findViewById7 = dialog2.findViewById(R.id.title);
                                    Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
                                    ((TextView) findViewById7).setText(allRecordModel7.getTitle());
                                    VideoQuizViewModel videoQuizViewModel2 = webViewPlayerActivityNew3.videoQuizViewModel;
                                    if (videoQuizViewModel2 != null) {
                                        // Presence is checked again before the completion check,
                                        // so the branch depends on the view model's state at this
                                        // moment and not only at the earlier check.
                                        if (videoQuizViewModel2.isTestPaperPresent(allRecordModel7.getTestTitleId())) {
                                            VideoQuizViewModel videoQuizViewModel3 = webViewPlayerActivityNew3.videoQuizViewModel;
                                            if (videoQuizViewModel3 != null) {
                                                TestPaperModel testPaperPresent = videoQuizViewModel3.getTestPaperPresent(allRecordModel7.getTestTitleId());
                                                // Throws if getTestPaperPresent returns null even
                                                // though isTestPaperPresent has just returned true.
                                                Intrinsics.checkNotNull(testPaperPresent);
                                                // A completed paper relabels the main button as view
                                                // results. The same listener types are attached as
                                                // in the unfinished case below, so only the label
                                                // differs.
                                                if (testPaperPresent.isCompleted()) {
                                                    button.setText(webViewPlayerActivityNew3.getResources().getString(R.string.view_results));
                                                    button.setOnClickListener(new ViewResultsClickListener(imageView, webViewPlayerActivityNew3, allRecordModel7, 0));
                                                    ((Button) findViewById5).setOnClickListener(new VideoRecordClickListener(imageView, webViewPlayerActivityNew3, allRecordModel7, 0));
                                                    imageView.setOnClickListener(new DialogDismissListener(dialog2, 5));
                                                    dialog2.show();
                                                    return;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                                                throw null;
                                            }
                                        }
                                        // Reached when the paper is present but not completed, or
                                        // when the second presence check failed. The button reads
                                        // resume test if presence still holds and attempt test
                                        // otherwise.
                                        VideoQuizViewModel videoQuizViewModel4 = webViewPlayerActivityNew3.videoQuizViewModel;
                                        if (videoQuizViewModel4 != null) {
                                            if (videoQuizViewModel4.isTestPaperPresent(allRecordModel7.getTestTitleId())) {
                                                button.setText(webViewPlayerActivityNew3.getResources().getString(R.string.resume_test));
                                            } else {
                                                button.setText(webViewPlayerActivityNew3.getResources().getString(R.string.attempt_test));
                                            }
                                            button.setOnClickListener(new ViewResultsClickListener(imageView, webViewPlayerActivityNew3, allRecordModel7, 0));
                                            ((Button) findViewById5).setOnClickListener(new VideoRecordClickListener(imageView, webViewPlayerActivityNew3, allRecordModel7, 0));
                                            imageView.setOnClickListener(new DialogDismissListener(dialog2, 5));
                                            dialog2.show();
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("webViewPlayerActivityNew");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                        VideoQuizViewModel videoQuizViewModel5 = webViewPlayerActivityNew3.videoQuizViewModel;
                        if (videoQuizViewModel5 != null) {
                            AllRecordModel allRecordModel8 = webViewPlayerActivityNew3.allRecordModel;
                            if (allRecordModel8 != null) {
                                videoQuizViewModel5.fetchTestByTitleId(webViewPlayerActivityNew3, allRecordModel8.getTestTitleId(), false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                            throw null;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
            case 3:
                WebViewPlayerActivityNew webViewPlayerActivityNew5 = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew5, "this$0");
                // Set before the permission check, so the flag is already "1" when a permission
                // request is sent and its result later arrives.
                webViewPlayerActivityNew5.downloadFlag = "1";
                // On API 33 and above the download starts without any READ_EXTERNAL_STORAGE check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    webViewPlayerActivityNew5.startDownload();
                } else if (ContextCompat.checkSelfPermission(webViewPlayerActivityNew5, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    webViewPlayerActivityNew5.startDownload();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(webViewPlayerActivityNew5, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(webViewPlayerActivityNew5, webViewPlayerActivityNew5.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                } else {
                    // The grant result is delivered to the activity's onRequestPermissionsResult
                    // under storagePermissionCode; this click itself does not start the download.
                    ActivityCompat.requestPermissions(webViewPlayerActivityNew5, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, webViewPlayerActivityNew5.storagePermissionCode);
                }
                return;
            case 4:
                WebViewPlayerActivityNew webViewPlayerActivityNew6 = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew6, "this$0");
                PlayerActivityBinding playerActivityBinding = webViewPlayerActivityNew6.binding;
                if (playerActivityBinding != null) {
                    // Reuses whatever listener is set on the binding's download button, so this id
                    // behaves like a tap on that button.
                    playerActivityBinding.downloadButton.performClick();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 5:
                WebViewPlayerActivityNew webViewPlayerActivityNew7 = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew7, "this$0");
                Intent intent2 = new Intent(webViewPlayerActivityNew7, AllCommentsActivity.class);
                AllRecordModel allRecordModel9 = webViewPlayerActivityNew7.allRecordModel;
                if (allRecordModel9 != null) {
                    intent2.putExtra("title", allRecordModel9.getTitle());
                    // allRecordModel is checked before firebaseNode, so a missing record throws
                    // first even when firebaseNode is also unset; the node string travels under
                    // the extra name key.
                    String firebaseNode = webViewPlayerActivityNew7.firebaseNode;
                    if (firebaseNode != null) {
                        intent2.putExtra("key", firebaseNode);
                        webViewPlayerActivityNew7.startActivity(intent2);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            // Ids 6 and above and all negative ids land here; checkNotNull throws when no dialog
            // is active.
            default:
                WebViewPlayerActivityNew webViewPlayerActivityNew8 = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew8, "this$0");
                Dialog dialog3 = webViewPlayerActivityNew8.activeDialog;
                Intrinsics.checkNotNull(dialog3);
                dialog3.dismiss();
                return;
        }
    }

    public WebPlayerClickHandler(WebViewPlayerActivityNew webViewPlayerActivityNew, int actionId) {
        this.actionId = actionId;
        this.activity = webViewPlayerActivityNew;
    }
}
