/*
 * Handles two buttons of ImageCropFragment, chosen by kind; any kind other than 0 takes the
 * default branch. Kind 0 does one of three things: shows a toast, launches an image chooser
 * through the fragment's pickImageLauncher, or requests the storage permission through
 * readStoragePermissionLauncher. The default branch opens CourseLiveDoubtsActivity as a video
 * doubt, swaps the crop views back, and clears imageUri.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;

import app.course.util.CourseUtils;

/**
 * The gallery and upload buttons of ImageCropFragment. Kind 0 picks an image from the gallery
 * (asking for the storage permission first); kind 1 sends the cropped image to the live doubts and
 * shows the pick buttons again.
 */
public final class CropButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageCropFragment owner;

    public CropButtonClickListener(ImageCropFragment imageCropFragment, int kind) {
        this.kind = kind;
        this.owner = imageCropFragment;
    }

    @Override
    public final void onClick(View view) {
        ImageCropFragment fragment = this.owner;
        switch (this.kind) {
            case 0: {
                if (fragment.isPurchased()) {
                    Toast.makeText(fragment.requireContext(), "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (CourseUtils.hasStoragePermission(fragment.requireActivity())) {
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    fragment.pickImageLauncher.launch(Intent.createChooser(intent, CourseUtils.getString2(R.string.select_image)));
                } else {
                    // Without the permission, this click only asks for it; the picker is not
                    // opened.
                    CourseUtils.requestStoragePermission(fragment.readStoragePermissionLauncher);
                }
                return;
            }
            default: {
                Intent intent = new Intent(fragment.requireActivity(), CourseLiveDoubtsActivity.class);
                intent.putExtra("isVideoDoubt", true);
                // The views are reset and imageUri is cleared after the activity starts, so the
                // fragment is back in its pick state when it shows again.
                fragment.startActivity(intent);
                ((View) fragment.binding.tempMatrix).setVisibility(View.GONE);
                ((View) fragment.binding.tempFloats).setVisibility(View.VISIBLE);
                fragment.imageUri = null;
            }
        }
    }
}
