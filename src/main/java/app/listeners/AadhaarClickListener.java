/*
 * Handles a click in one of two ways, chosen by the int given at construction. Value 0 starts the
 * camera: it checks camera permission and checks that some app can take a picture. It then creates
 * a temporary image file, records the file's path on the activity and launches the activity's
 * picture launcher with a content URI for that file. Any other value hides the search layout and
 * shows the no-network layout through the activity's binding.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.tornevo.core.activity.AadhaarActivity;

import app.course.util.CourseUtils;
import app.ui.binding.TestSeriesFragmentBinding;

import java.io.File;
import java.io.IOException;

public final class AadhaarClickListener implements View.OnClickListener {
    public final AadhaarActivity activity;
    /**
     * Selects the branch in onClick: 0 means camera, and anything else means the no-network view.
     */
    public final int kind;

    public AadhaarClickListener(final AadhaarActivity aadhaarActivity, final int n) {
        this.kind = n;
        this.activity = aadhaarActivity;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                final AadhaarActivity activity = this.activity;
                final TestSeriesFragmentBinding binding = activity.binding;
                ((RelativeLayout)binding.searchLayout).setVisibility(View.GONE);
                final TestSeriesFragmentBinding binding2 = activity.binding;
                ((LinearLayout)binding2.noNetworkLayout).setVisibility(View.VISIBLE);
                return;
            }
            case 0: {
                final AadhaarActivity activity2 = this.activity;
                if (CourseUtils.hasCameraPermission(activity2)) {
                    // When no installed app handles the capture intent, the click ends without any
                    // effect.
                    if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(activity2.getPackageManager()) != null) {
                        File tempImageFile = null;
                        try {
                            tempImageFile = CourseUtils.createTempImageFile(activity2);
                        }
                        catch (IOException ex) {
                            // Without a file the camera is not started.
                        }
                        if (tempImageFile != null) {
                            final String absolutePath = tempImageFile.getAbsolutePath();
                            // The path is stored before launching, so the activity already holds
                            // where the picture will be written.
                            activity2.photoPath = absolutePath;
                            // The authority is the package name plus ".provider", and FileProvider
                            // throws IllegalArgumentException unless a provider with that
                            // authority is declared.
                            final Uri uri = FileProvider.getUriForFile(activity2, activity2.getApplicationContext().getPackageName() + ".provider", tempImageFile);
                            activity2.takePictureLauncher.launch(uri);
                        }
                    }
                    return;
                }
                // Reached only without camera permission: this click asks for it and opens no
                // camera.
                CourseUtils.requestCameraPermission(activity2.cameraPermissionLauncher);
            }
        }
    }
}
