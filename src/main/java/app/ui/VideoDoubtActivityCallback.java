/*
 * Receives two activity results for VideoDoubtFragment, told apart by kind. Kind 0 only reports a
 * refused camera permission; kind 1 stores the picked image's uri on the fragment, tries to
 * compress it and save the smaller copy, then starts the crop screen on that copy or, if any step
 * failed, on the original. The crop result comes back to the fragment's own onActivityResult.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.Pair;

/**
 * Results for VideoDoubtFragment: kind 0 is the camera permission answer, kind 1 the image picked
 * from the gallery, which is compressed and opened in the crop screen (request code 203).
 */
public final class VideoDoubtActivityCallback implements ActivityResultCallback {
    public final int kind;
    public final VideoDoubtFragment owner;

    public VideoDoubtActivityCallback(VideoDoubtFragment videoDoubtFragment, int kind) {
        this.kind = kind;
        this.owner = videoDoubtFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        VideoDoubtFragment fragment = this.owner;
        if (this.kind == 0) {
            // A grant does nothing more here, so the user presses the camera button again.
            if (!((Boolean) result)) {
                Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Intent data = ((ActivityResult) result).getData();
        // Without a data intent no image came back, and the fragment keeps its previous photo.
        if (data == null) {
            return;
        }
        // Stored before compressing, so the fragment holds the picked uri even when compression
        // fails.
        fragment.photoUri = data.getData();
        if (fragment.photoUri == null) {
            Toast.makeText(fragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        // source starts as the original, so any exception below leaves the crop on the
        // uncompressed image.
        Uri source = fragment.photoUri;
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(fragment.requireActivity().getContentResolver(), fragment.photoUri);
            Pair compressed = VideoDoubtFragment.compressToBase64(fragment, bitmap, fragment.compressionQuality);
            source = fragment.saveBitmapToGallery((Bitmap) compressed.getSecond());
        } catch (Exception e) {
            // the original image is cropped instead
        }
        CropImageOptions options = new CropImageOptions();
        options.autoZoomEnabled = true;
        options.guidelines = CropImageView.Guidelines.ON;
        options.validate();
        Intent intent = new Intent();
        intent.setClass(fragment.requireActivity(), CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // Started from the fragment, so the cropped result is delivered to the fragment.
        fragment.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
}
