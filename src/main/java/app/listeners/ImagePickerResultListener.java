/*
 * Receives two kinds of activity result for UploadImageActivity: type 0 gets the outcome of a
 * camera permission request, and any other type gets a picked image to send to the crop screen.
 * For a picked image, the bitmap is loaded from its content URI, resized and compressed by the
 * activity, then saved back to a URI. That URI goes to CropImageActivity with auto zoom and
 * guidelines turned on, started under the cropper's own request code, so the cropped result
 * returns to the activity's activity-result handling.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.tornevo.core.activity.UploadImageActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;

import app.util.BundleFactory;

public final class ImagePickerResultListener implements ActivityResultCallback {
    public final int type;
    public final UploadImageActivity activity;

    public ImagePickerResultListener(UploadImageActivity uploadImageActivity, int _switch) {
        this.type = _switch;
        this.activity = uploadImageActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {

            // A granted permission needs no action here; only a refusal is reported, with a toast.
            case 0:
                Boolean bool = (Boolean) obj;
                if (!bool) {
                    Toast.makeText(this.activity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                // A result with no Intent, such as a cancelled picker, is ignored without a
                // message. An Intent without a data URI gets the "Failed to get the photo" toast
                // instead.
                ActivityResult activityResult = (ActivityResult) obj;
                UploadImageActivity uploadImageActivity = this.activity;
                CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                Intent data = activityResult.getData();
                if (data != null) {
                    uploadImageActivity.imageUri = data.getData();
                    if (uploadImageActivity.imageUri != null) {
                        Bitmap bitmap;
                        try {
                            // A read failure is rethrown unchecked and nothing below catches it,
                            // so the callback ends with that exception.
                            bitmap = MediaStore.Images.Media.getBitmap(uploadImageActivity.getContentResolver(), uploadImageActivity.imageUri);
                        } catch (IOException ioException) {
                            throw sneakyThrow(ioException);
                        }
                        Bitmap bitmap2 = uploadImageActivity.resizeBitmap(bitmap);
                        // The second element of the returned pair is the compressed bitmap;
                        // maxImageSize is the size limit passed to the compression.
                        kotlin.Pair compressed = UploadImageActivity.compressBitmap(uploadImageActivity, bitmap2, uploadImageActivity.maxImageSize);
                        try {
                            // The source URI and the crop options go into a Bundle under fixed
                            // keys, and that Bundle is placed in the intent under the bundle key.
                            Uri imagePath = uploadImageActivity.saveBitmapToUri((Bitmap) compressed.getSecond());
                            CropImageOptions options = new CropImageOptions();
                            options.autoZoomEnabled = true;
                            options.guidelines = guidelines;
                            options.validate();
                            options.validate();
                            Intent intent = new Intent();
                            intent.setClass(uploadImageActivity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imagePath);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            uploadImageActivity.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            return;
                        } catch (Exception e) {
                            // If saving the compressed copy or launching the crop screen throws,
                            // the crop screen is started again with the originally picked URI, so
                            // cropping still happens, just on the uncompressed image.
                            Uri imagePath2 = uploadImageActivity.imageUri;
                            CropImageOptions options2 = new CropImageOptions();
                            options2.autoZoomEnabled = true;
                            options2.guidelines = guidelines;
                            options2.validate();
                            options2.validate();
                            Intent intent2 = new Intent();
                            intent2.setClass(uploadImageActivity, CropImageActivity.class);
                            intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleFactory.create("CROP_IMAGE_EXTRA_SOURCE", imagePath2, "CROP_IMAGE_EXTRA_OPTIONS", options2));
                            uploadImageActivity.startActivityForResult(intent2, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            return;

                        }

                    } else {
                        Toast.makeText(uploadImageActivity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs here;
        // the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
