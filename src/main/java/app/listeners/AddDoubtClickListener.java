/*
 * Handles a click in a chooser dialog shown over an AddDoubtActivity: the dialog is dismissed
 * first, then mode 0 starts a camera capture into a temporary file and any other mode starts an
 * audio pick. Each branch checks its permission through CourseUtils and, when it is missing,
 * launches the activity's permission launcher instead of the capture or pick. Results come back
 * through launchers the activity owns. Before launching the camera, this listener stores the
 * captured file's path on the activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import co.april2019.sank.R;

import app.course.util.CourseUtils;
import com.tornevo.core.activity.AddDoubtActivity;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class AddDoubtClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 selects the audio branch.
     */
    public final int mode;
    public final Dialog dialog;
    public final AddDoubtActivity activity;

    public AddDoubtClickListener(Dialog dialog, AddDoubtActivity addDoubtActivity, int i) {
        this.mode = i;
        this.dialog = dialog;
        this.activity = addDoubtActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Dialog dialog = this.dialog;
                AddDoubtActivity addDoubtActivity = this.activity;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(addDoubtActivity, "this$0");
                // Dismissed before any check, so the dialog closes even when permission is missing
                // or no camera app exists.
                dialog.dismiss();
                if (CourseUtils.hasCameraPermission(addDoubtActivity)) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // If no installed activity handles the capture intent, nothing further happens
                    // and no message is shown.
                    if (intent.resolveActivity(addDoubtActivity.getPackageManager()) != null) {
                        File file = null;
                        try {
                            // On IOException the file stays null, a short message is shown and
                            // the capture is skipped.
                            file = CourseUtils.createTempImageFile(addDoubtActivity);
                        } catch (IOException e) {
                            // without a file the capture is skipped
                            Toast.makeText(addDoubtActivity, "Could not create image file", Toast.LENGTH_SHORT).show();
                        }
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            // The path is kept on the activity because the camera is handed only
                            // the content URI below, not the file itself.
                            addDoubtActivity.capturedImagePath = absolutePath;
                            // The authority is the application package name plus ".provider"; for
                            // a package p.q it is p.q.provider. It must match a declared
                            // FileProvider whose paths cover the temp file, or getUriForFile
                            // throws IllegalArgumentException.
                            Uri uri = FileProvider.getUriForFile(addDoubtActivity, addDoubtActivity.getApplicationContext().getPackageName() + ".provider", file);
                            Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                            ActivityResultLauncher<Uri> resultLauncher = addDoubtActivity.takePicture;
                            // A null launcher throws UninitializedPropertyAccessException, so the
                            // throw null after it is never reached.
                            if (resultLauncher == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                            resultLauncher.launch(uri);
                        }
                    }
                } else {
                    ActivityResultLauncher<String> resultLauncher2 = addDoubtActivity.cameraPermission;
                    if (resultLauncher2 != null) {
                        // Only the permission request is made on this click; the capture itself is
                        // not started here.
                        resultLauncher2.launch("android.permission.CAMERA");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                }
                break;
            default:
                Dialog dialog2 = this.dialog;
                AddDoubtActivity addDoubtActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(addDoubtActivity2, "this$0");
                dialog2.dismiss();
                if (CourseUtils.hasStoragePermission(addDoubtActivity2)) {
                    Intent intent2 = new Intent();
                    // Any audio MIME type is accepted; the chooser below wraps this pick intent
                    // with the localized select_audio title.
                    intent2.setType("audio/*");
                    intent2.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> resultLauncher3 = addDoubtActivity2.audioLauncher;
                    if (resultLauncher3 != null) {
                        resultLauncher3.launch(Intent.createChooser(intent2, CourseUtils.getString2(R.string.select_audio)));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                        throw null;
                    }
                } else {
                    ActivityResultLauncher<String> resultLauncher4 = addDoubtActivity2.storagePermission;
                    if (resultLauncher4 != null) {
                        // The permission string to request is chosen inside
                        // CourseUtils.requestStoragePermission, not here.
                        CourseUtils.requestStoragePermission(resultLauncher4);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                }
                break;
        }
    }
}
