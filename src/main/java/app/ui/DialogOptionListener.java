/*
 * Handles a tap on one of two options in a dialog owned by CustomDoubtExpandedFragment, and
 * dismisses the dialog first in either case. Kind 0 either launches the owner's cameraLauncher
 * with the camera permission or, when an image-capture activity exists, creates an image file,
 * records its path in takePhotoPath and hands a FileProvider uri for it to documentLauncher. Other
 * kinds either request storage permission through the owner's storagePermission or launch an
 * audio-picking chooser through cameraPermissionLauncher.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.course.util.CourseUtils;

import co.april2019.sank.R;

import java.io.File;
import java.io.IOException;

public final class DialogOptionListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final CustomDoubtExpandedFragment owner;

    public DialogOptionListener(Dialog dialog, CustomDoubtExpandedFragment owner, int kind) {


        this.kind = kind;
        this.dialog = dialog;
        this.owner = owner;
    }

    // Kind 0 takes a picture with the camera, any other kind picks an audio file
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                dialog.dismiss();
                if (!CourseUtils.hasCameraPermission(owner.requireActivity())) {
                    owner.cameraLauncher.launch("android.permission.CAMERA");
                } else if (new Intent("android.media.action.IMAGE_CAPTURE")
                        .resolveActivity(owner.context.getPackageManager()) != null) {
                    // If file creation throws, a short toast is shown and photoFile stays null, so
                    // nothing is launched.
                    File photoFile = null;
                    try {
                        photoFile = CourseUtils.createImageFile(owner.context);
                    } catch (IOException e) {
                        Toast.makeText(owner.context, "Could not create image file", Toast.LENGTH_SHORT).show();
                    }
                    if (photoFile != null) {
                        owner.takePhotoPath = photoFile.getAbsolutePath();
                        // getUriForFile throws unless a provider whose authority is the package
                        // name plus ".provider" covers this file; takePhotoPath keeps the absolute
                        // path alongside the uri.
                        Uri uri = FileProvider.getUriForFile(owner.context,
                                owner.context.getApplicationContext().getPackageName() + ".provider", photoFile);
                        owner.documentLauncher.launch(uri);
                    }
                }
                return;
            }
            default: {
                dialog.dismiss();
                if (!CourseUtils.hasStoragePermission(owner.requireActivity())) {
                    CourseUtils.requestStoragePermission(owner.storagePermission);
                } else {
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.PICK");
                    owner.cameraPermissionLauncher.launch(Intent.createChooser(intent, CourseUtils.getString2(R.string.select_audio)));
                }
                return;
            }
        }
    }
}
