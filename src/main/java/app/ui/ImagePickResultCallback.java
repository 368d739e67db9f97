/*
 * Receives Boolean results from the expanded doubt screen's activity-result launchers: kinds 0 and
 * 1 report storage and camera permission grants, and other kinds report whether a photo was taken.
 * A taken photo is sent to the crop screen with its options bundle, and the crop result returns to
 * the owner fragment under the cropper's request code.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import app.util.BundleFactory;
import com.theartofdev.edmodo.cropper.CropImageOptions;

public final class ImagePickResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final CustomDoubtExpandedFragment owner;

    public ImagePickResultCallback(CustomDoubtExpandedFragment doubtFragment, int kind) {
        this.kind = kind;
        this.owner = doubtFragment;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        switch (this.kind) {
            case 0: {
                Boolean granted = obj;
                // A grant needs no action here; only a denial shows a toast. The Boolean is
                // unboxed, so a null result would throw.
                if (!granted) {
                    Toast.makeText(this.owner.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                Boolean granted = obj;
                if (!granted) {
                    Toast.makeText(this.owner.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                Boolean taken = obj;
                if (taken) {
                    // takePhotoPath must already hold the path of the file the camera wrote to
                    // when this result arrives.
                    String takePhotoPath = this.owner.takePhotoPath;
                    Uri uri = Uri.fromFile(new File(takePhotoPath));
                    CropImageOptions options = new CropImageOptions();
                    // Auto zoom and visible guidelines are the only options changed from their
                    // defaults.
                    options.autoZoomEnabled = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    Context context = this.owner.requireContext();
                    // validate() checks the options before they are packed into the intent.
                    options.validate();
                    Intent intent = new Intent();
                    intent.setClass(context, CropImageActivity.class);
                    // The source Uri and the options travel together inside one nested bundle
                    // under the cropper's extra-bundle key.
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                            BundleFactory.create("CROP_IMAGE_EXTRA_SOURCE", uri, "CROP_IMAGE_EXTRA_OPTIONS", options));
                    // Started from the fragment, so the fragment's onActivityResult receives the
                    // crop result with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    this.owner.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                } else {
                    Toast.makeText(this.owner.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
