/*
 * Receives activity results for an image upload fragment, either a camera permission answer or a
 * picked image. For a picked image it stores the URI on the owning fragment and decodes it into a
 * bitmap. It then compresses the bitmap through the fragment, saves the compressed bitmap and
 * opens the cropper activity on the saved copy. If any step of that saving or launching fails, it
 * opens the cropper on the originally picked URI instead. The crop result goes back to the
 * fragment under the cropper's request code.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.util.BundleFactory;
import kotlin.Pair;

import java.io.IOException;

/**
 * requestType chooses how obj is read: 0 treats it as a Boolean permission grant, and any other
 * value treats it as an ActivityResult.
 */
public final class ImagePickerResultCallback implements ActivityResultCallback {
    public final int requestType;
    public final ImageUploadFragment owner;

    public ImagePickerResultCallback(ImageUploadFragment owner, int requestType) {
        this.requestType = requestType;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (requestType) {
            // Camera permission result
            case 0: {
                Fragment fragment = owner;
                // obj must be a non-null Boolean, because the check below unboxes it.
                Boolean isGranted = (Boolean) obj;
                if (!isGranted) {
                    Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }

            // Picked image result
            default: {
                ImageUploadFragment fragment = owner;
                ActivityResult result = (ActivityResult) obj;

                // Check if the result contains data
                Intent intent = result.getData();
                // With no Intent in the result, it returns before photoUri is changed.
                if (intent == null) {
                    return;
                }
                // photoUri is kept on the fragment so the fallback branch below can reopen the
                // cropper on it.
                fragment.photoUri = intent.getData();

                if (fragment.photoUri == null) {
                    Toast.makeText(fragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    return;
                }

                Bitmap bitmap;
                try {
                    // getBitmap decodes the full image behind the URI through the content resolver
                    // and can throw IOException.
                    bitmap = MediaStore.Images.Media.getBitmap(fragment.requireActivity().getContentResolver(), fragment.photoUri);
                } catch (IOException e) {
                    // The throw keyword tells the compiler this branch ends, so bitmap counts as
                    // definitely assigned below.
                    throw sneakyThrow(e);
                }
                // Only the second element of the returned pair is used, as the bitmap to save.
                Pair compressed = ImageUploadFragment.compressToBase64(
                        fragment,
                        bitmap,
                        fragment.compressionQuality
                );

                // Open the cropper, falling back to the picked image if the saved one fails
                Uri sourceUri;
                try {
                    // Saving returns the URI of the stored copy; any exception from here to the
                    // launch sends control to the fallback.
                    sourceUri = fragment.saveBitmapToGallery((Bitmap) compressed.getSecond());

                    CropImageOptions options = new CropImageOptions();
                    options.autoZoomEnabled = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    FragmentActivity activity = fragment.requireActivity();
                    // validate is called before the options are put into the bundle.
                    options.validate();

                    Intent intent2 = new Intent();
                    intent2.setClass(activity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // Using the cropper's request code lets the fragment tell the crop result
                    // apart in its own result handling.
                    fragment.startActivityForResult(intent2, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                } catch (Exception e) {
                    // The fallback crops the picked image at photoUri rather than the saved,
                    // compressed copy.
                    sourceUri = fragment.photoUri;
                    CropImageOptions options2 = new CropImageOptions();
                    options2.autoZoomEnabled = true;
                    options2.guidelines = CropImageView.Guidelines.ON;
                    FragmentActivity activity = fragment.requireActivity();
                    options2.validate();

                    Intent intent3 = new Intent();
                    intent3.setClass(activity, CropImageActivity.class);
                    // The same extra keys are used as in the main path, so the cropper reads the
                    // source and options the same way.
                    intent3.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleFactory.create(
                            "CROP_IMAGE_EXTRA_SOURCE", sourceUri,
                            "CROP_IMAGE_EXTRA_OPTIONS", options2));
                    fragment.startActivityForResult(intent3, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
