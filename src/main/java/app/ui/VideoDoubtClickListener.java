/*
 * Handles VideoDoubtFragment's buttons by kind. The camera path checks in turn that the course is
 * paid, that the camera permission is held and that a temp file can be made; only then does it
 * record the file's path on the fragment and launch the camera with a FileProvider uri for that
 * file. Every kind other than 0 and 1 clears the chosen image.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tornevo.core.activity.HelpActivity;

import app.course.util.CourseUtils;

import java.io.File;

/**
 * Buttons of VideoDoubtFragment: kind 0 (how to) opens the help screen, kind 1 takes a photo with
 * the camera (asking for the camera permission first) and kind 2 drops the preview so another
 * image can be picked.
 */
public final class VideoDoubtClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoDoubtFragment owner;

    public VideoDoubtClickListener(VideoDoubtFragment videoDoubtFragment, int kind) {
        this.kind = kind;
        this.owner = videoDoubtFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoDoubtFragment fragment = this.owner;
        switch (this.kind) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireActivity(), HelpActivity.class));
                return;
            case 1: {
                // A free course stops here, before any permission request.
                if (fragment.isFree()) {
                    Toast.makeText(fragment.requireContext(), "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (!CourseUtils.hasCameraPermission(fragment.requireActivity())) {
                    // The permission answer only shows a toast on refusal, so after granting the
                    // user taps again to take the photo.
                    fragment.cameraPermission.launch("android.permission.CAMERA");
                } else {
                    File file = null;
                    try {
                        file = CourseUtils.createTempImageFile(fragment.requireContext());
                    } catch (java.io.IOException e) {
                        // without a file there is nothing to capture into
                        Toast.makeText(fragment.requireContext(), "Could not create image file", Toast.LENGTH_SHORT).show();
                    }
                    if (file != null) {
                        // The path is kept on the fragment so it knows which file the capture is
                        // written to.
                        fragment.pendingImagePath = file.getAbsolutePath();
                        // The authority must match a FileProvider declared for the app, or
                        // getUriForFile throws.
                        Uri uri = FileProvider.getUriForFile(fragment.requireContext(),
                                fragment.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                        fragment.cameraLauncher.launch(uri);
                    }
                }
                return;
            }
            // Covers kind 2 and any unknown kind: imgUp is hidden, image shown again and the uri
            // dropped.
            default:
                fragment.binding.imgUp.setVisibility(View.GONE);
                fragment.binding.image.setVisibility(View.VISIBLE);
                fragment.photoUri = null;
        }
    }
}
