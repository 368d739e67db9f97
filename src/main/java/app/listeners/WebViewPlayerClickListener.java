/*
 * Dispatches clicks on the web-view player screen by mode. Mode 0 reveals the player and hides the
 * detail panel, mode 1 fetches the lecture's quiz, mode 2 marks the video as played, mode 3 picks
 * a file after checking storage permission, mode 4 posts a comment, and any higher mode opens the
 * attached PDF. Each branch reads activity state such as binding, allRecordModel and the view
 * models, and throws an uninitialised-property exception if the activity has not set what it
 * needs. Mode 4 shares canComment, commentDelay and localChat with the activity to space out posts
 * and show them at once.
 */
package app.listeners;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import co.april2019.sank.R;

import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.firebase.database.ServerValue;

import java.util.ArrayList;
import java.util.Arrays;

import app.adapter.CommentAdapter;
import app.ui.binding.PlayerActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;
import app.course.util.CourseUtils;

public final class WebViewPlayerClickListener implements View.OnClickListener {
    
    public final int mode;

    public final WebViewPlayerActivityNew activity;

    public WebViewPlayerClickListener(WebViewPlayerActivityNew activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                WebViewPlayerActivityNew activity = this.activity;
                int stable = WebViewPlayerActivityNew.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PlayerActivityBinding playerActivityBinding = activity.binding;
                if (playerActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Showing the container and hiding the panel together swaps the detail view for
                // the player.
                playerActivityBinding.playerContainer.setVisibility(View.VISIBLE);
                PlayerActivityBinding playerActivityBinding2 = activity.binding;
                if (playerActivityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerActivityBinding2.detailPanel.getRoot().setVisibility(View.GONE);
                break;
            }
            case 1: {
                WebViewPlayerActivityNew activity = this.activity;
                int stable = WebViewPlayerActivityNew.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The log message is built with newlines and indentation and then passed through
                // trimIndent, which strips the common indent and the blank first and last lines,
                // so the quiz title id and the user id are logged on separate lines.
                StringBuilder sb = new StringBuilder();
                sb.append("\n                    onCreate: \n                    ");
                AllRecordModel allRecordModel = activity.allRecordModel;
                // allRecordModel is checked both for the log line and for the fetch, so a missing
                // record throws before any request is made.
                if (allRecordModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                sb.append(allRecordModel.getQuizTitleId());
                sb.append("\n                    ");
                sb.append(activity.loginManager.getUserId());
                sb.append("\n                    ");
                Timber.d(StringsKt.trimIndent(sb.toString()));
                VideoQuizViewModel videoQuizViewModel = activity.videoQuizViewModel;
                if (videoQuizViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                    throw null;
                }
                AllRecordModel allRecordModel2 = activity.allRecordModel;
                if (allRecordModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // The quiz is looked up by the quizTitleId of the current record, the same id that
                // was just logged.
                videoQuizViewModel.fetchQuizByTitleId(activity, allRecordModel2.getQuizTitleId());
                break;
            }
            case 2: {
                WebViewPlayerActivityNew activity = this.activity;
                int stable = WebViewPlayerActivityNew.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AllRecordModel allRecordModel3 = activity.allRecordModel;
                if (allRecordModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // markVideoPlayed receives the activity's completionCallback, and the reply button
                // is hidden and the toast shown straight after the call, without waiting for that
                // callback.
                CourseUtils.markVideoPlayed(allRecordModel3, activity, activity.completionCallback);
                PlayerActivityBinding playerActivityBinding3 = activity.binding;
                if (playerActivityBinding3 != null) {
                    playerActivityBinding3.replyButton.setVisibility(View.GONE);
                    Toast.makeText(activity, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 3: {
                WebViewPlayerActivityNew activity = this.activity;
                int stable = WebViewPlayerActivityNew.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // pickType is set to "2" before any permission branch, so it is already in place
                // whether pickFile runs now or the permission request comes first.
                activity.pickType = "2";
                int sdkInt = Build.VERSION.SDK_INT;
                // On Android 13 (TIRAMISU) and above, READ_EXTERNAL_STORAGE is not checked and
                // pickFile runs directly; below that level the permission is checked first.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    activity.pickFile();
                    break;
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    // Below Android 13, an already granted permission goes straight to pickFile.
                    activity.pickFile();
                    break;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // When the system reports that a rationale should be shown, a
                    // storage_permission toast comes before the request; both request paths pass
                    // storagePermissionCode, which the permission result will carry.
                    Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, activity.storagePermissionCode);
                    break;
                } else {
                    // Without a rationale, the permission is requested with no toast.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, activity.storagePermissionCode);
                    break;
                }
            }
            case 4: {
                WebViewPlayerActivityNew activity = this.activity;
                int stable = WebViewPlayerActivityNew.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PlayerActivityBinding playerActivityBinding4 = activity.binding;
                if (playerActivityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The comment text is read from searchBox without trimming, so whitespace alone
                // passes the length check below.
                String text = playerActivityBinding4.searchBox.getText().toString();
                VideoRecordViewModel videoRecordViewModel = activity.videoRecordViewModel;
                if (videoRecordViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                    throw null;
                } else if (videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                    break;
                } else if (text.length() > 0) {
                    if (activity.canComment) {
                        // canComment is cleared before sending, so a second tap before the posted
                        // task runs falls into the wait branch; the task is scheduled commentDelay
                        // milliseconds later on a Handler created here.
                        activity.canComment = false;
                        new Handler().postDelayed(new androidx.activity.g_2(activity, 20), activity.commentDelay);
                        // The comment is built from the user's id and name, the text, the Firebase
                        // server timestamp placeholder and an empty list.
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(activity.loginManager.getUserId(), activity.loginManager.getName(), text, ServerValue.TIMESTAMP, new ArrayList());
                        FirebaseViewModel firebaseViewModel = activity.firebaseViewModel;
                        if (firebaseViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                            throw null;
                        }
                        String firebaseNode = activity.firebaseNode;
                        if (firebaseNode == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                            throw null;
                        }
                        // The comment is written under firebaseNode, which the activity must have
                        // set before a post.
                        firebaseViewModel.sendRecordedComment(recordedCommentModel, firebaseNode);
                        // postedAt is then set to the device time on the same object that goes
                        // into the local list, giving the on-screen entry a concrete time.
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        // The local entry is wrapped in a map under an empty-string key and
                        // inserted at index 0, so the newest comment heads the list passed to the
                        // adapter.
                        ArrayMap arrayMap = new ArrayMap();
                        arrayMap.put("", recordedCommentModel);
                        ArrayList arrayList = activity.localChat;
                        if (arrayList != null) {
                            arrayList.add(0, arrayMap);
                            CommentAdapter commentAdapter = activity.commentsAdapter;
                            if (commentAdapter != null) {
                                ArrayList arrayList2 = activity.localChat;
                                if (arrayList2 != null) {
                                    commentAdapter.setComments(arrayList2);
                                    PlayerActivityBinding playerActivityBinding5 = activity.binding;
                                    if (playerActivityBinding5 != null) {
                                        // The input box is cleared only after the adapter has been
                                        // given the updated list.
                                        playerActivityBinding5.searchBox.setText("");
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("localChat");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("localChat");
                            throw null;
                        }
                    } else {
                        String string = activity.getResources().getString(R.string.wait_30secs);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // The wait message gets commentDelay in whole seconds by integer division;
                        // for example, 30000 ms formats as 30 and 45500 ms as 45.
                        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(activity.commentDelay / 1000)}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        Toast.makeText(activity, format, Toast.LENGTH_SHORT).show();
                        break;
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            default: {
                WebViewPlayerActivityNew activity = this.activity;
                int stable = WebViewPlayerActivityNew.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AllRecordModel allRecordModel4 = activity.allRecordModel;
                if (allRecordModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // If either link is empty, the inner branch is skipped and control falls through
                // to the single-PDF path below.
                if (!CourseUtils.isEmptyString(allRecordModel4.getPdfLink())) {
                    AllRecordModel allRecordModel5 = activity.allRecordModel;
                    if (allRecordModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    if (!CourseUtils.isEmptyString(allRecordModel5.getPdfLink2())) {
                        // Both links are present: let the user choose which PDF to open
                        AllRecordModel allRecordModel6 = activity.allRecordModel;
                        if (allRecordModel6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                        // The dialog is built on each click from open_pdf_options and looks up its
                        // two buttons and its close icon by id; a missing id makes
                        // checkNotNullExpressionValue throw.
                        Dialog dialog = new Dialog(activity);
                        dialog.setContentView(R.layout.open_pdf_options);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // The window background is made transparent so the layout's own
                            // background shows.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        View findViewById = dialog.findViewById(R.id.pdf1_btn);
                        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                        Button button = (Button) findViewById;
                        View findViewById2 = dialog.findViewById(R.id.pdf2_btn);
                        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                        Button button2 = (Button) findViewById2;
                        View findViewById3 = dialog.findViewById(R.id.close);
                        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                        ImageView imageView = (ImageView) findViewById3;
                        // Each option button gets its own listener built from the close ImageView,
                        // the activity and the record, and the close icon gets a
                        // DialogDismissListener holding the dialog.
                        button.setOnClickListener(new ViewResultsClickListener(imageView, activity, allRecordModel6, 1));
                        button2.setOnClickListener(new VideoRecordClickListener(imageView, activity, allRecordModel6, 1));
                        imageView.setOnClickListener(new DialogDismissListener(dialog, 6));
                        dialog.show();
                        break;
                    }
                }
                AllRecordModel allRecordModel7 = activity.allRecordModel;
                if (allRecordModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // Reached when at most one link is set: pdfLink is used if it is non-empty, and
                // otherwise pdfLink2 is used with its own key.
                if (!CourseUtils.isEmptyString(allRecordModel7.getPdfLink())) {
                    AllRecordModel allRecordModel8 = activity.allRecordModel;
                    if (allRecordModel8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    String pdfLink = allRecordModel8.getPdfLink();
                    // checkNotNullExpressionValue throws if the getter returns null, so a null
                    // link or key stops here instead of reaching openPdf.
                    Intrinsics.checkNotNullExpressionValue(pdfLink, "getPdfLink(...)");
                    AllRecordModel allRecordModel9 = activity.allRecordModel;
                    if (allRecordModel9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    String pdfEncryptionKey = allRecordModel9.getPdfEncryptionKey();
                    Intrinsics.checkNotNullExpressionValue(pdfEncryptionKey, "getPdfEncryptionKey(...)");
                    // Each link is paired with its own key: pdfLink with getPdfEncryptionKey, and
                    // pdfLink2 with getPdf2EncryptionKey.
                    activity.openPdf(pdfLink, pdfEncryptionKey);
                } else {
                    AllRecordModel allRecordModel8 = activity.allRecordModel;
                    if (allRecordModel8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    String pdfLink2 = allRecordModel8.getPdfLink2();
                    Intrinsics.checkNotNullExpressionValue(pdfLink2, "getPdfLink2(...)");
                    AllRecordModel allRecordModel9 = activity.allRecordModel;
                    if (allRecordModel9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    String pdf2EncryptionKey = allRecordModel9.getPdf2EncryptionKey();
                    Intrinsics.checkNotNullExpressionValue(pdf2EncryptionKey, "getPdf2EncryptionKey(...)");
                    activity.openPdf(pdfLink2, pdf2EncryptionKey);
                }
                break;
            }
        }
    }
}
