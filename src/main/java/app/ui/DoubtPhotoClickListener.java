/*
 * Handles two clicks for an ImageCropFragment, chosen by kind. Kind 0 starts taking a photo with
 * the camera after checks on purchase state and camera permission, and any other kind swaps the
 * tempMatrix view for the tempFloats view. The photo path and the launchers it uses all live on
 * the fragment.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.course.util.CourseUtils;

import java.io.File;
import java.io.IOException;

public final class DoubtPhotoClickListener implements View.OnClickListener {
    public final int kind;

    public final ImageCropFragment owner;

    public DoubtPhotoClickListener(ImageCropFragment imageCropFragment, int n) {
        this.kind = n;
        this.owner = imageCropFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ImageCropFragment fragment = this.owner;
                if (fragment.isPurchased()) {
                    Toast.makeText(fragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (CourseUtils.hasCameraPermission(fragment.requireActivity())) {
                    // With permission granted, nothing happens unless some app handles
                    // IMAGE_CAPTURE and a temp file can be made.
                    if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                        File file = null;
                        try {
                            file = CourseUtils.createTempImageFile(fragment.requireContext());
                        } catch (IOException ioException) {
                            // no file, so no picture is taken
                        }
                        if (file != null) {
                            // The absolute path is kept on the fragment while the camera gets a
                            // content Uri. getUriForFile throws IllegalArgumentException unless
                            // the package name plus ".provider" matches a declared provider
                            // authority and the file lies in that provider's configured paths.
                            fragment.takePhotoPath = file.getAbsolutePath();
                            Uri uri = FileProvider.getUriForFile(fragment.requireContext(),
                                    fragment.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                            fragment.galleryLauncher.launch(uri);
                        }
                    }
                } else {
                    // This click only launches the permission request; no photo is taken here.
                    fragment.cameraPermission.launch("android.permission.CAMERA");
                }
                return;
            }
            default: {
                ImageCropFragment fragment = this.owner;
                ((RelativeLayout) fragment.binding.tempMatrix).setVisibility(View.GONE);
                ((LinearLayout) fragment.binding.tempFloats).setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
