/*
 * Serves two activity results for UploadImageActivity, chosen by mode. Mode 0 receives a Boolean
 * permission result: it asks for the camera permission if the app lacks it and shows a toast when
 * the result is false. Any other mode receives a Boolean photo result: on success it decodes the
 * photo at takePhotoPath, runs it through prepareBitmap and adjustBitmap with the activity's
 * adjustment, and sends the adjusted image to CropImageActivity, whose result comes back to the
 * activity under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.course.util.CourseUtils;
import app.util.BundleFactory;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import com.tornevo.core.activity.UploadImageActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public final class UploadImageResultHandler implements ActivityResultCallback {
    public final UploadImageActivity activity;
    public final int mode;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (this.mode) {
            case 0:
                UploadImageActivity uploadImageActivity = this.activity;
                Boolean granted = (Boolean) result;
                int marker = UploadImageActivity.MARKER;
                Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                // The camera check does not depend on this result, so a camera request is launched
                // whenever that permission is missing, whether the result was true or false.
                if (!CourseUtils.hasCameraPermission(uploadImageActivity)) {
                    ActivityResultLauncher cameraLauncher = uploadImageActivity.cameraPermission;
                    // cameraPermission must be registered before this runs; if it is still null,
                    // Kotlin's uninitialized-property exception is thrown and the toast below is
                    // never shown.
                    if (cameraLauncher != null) {
                        cameraLauncher.launch("android.permission.CAMERA");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                }
                // A false result only shows a toast; nothing is retried.
                if (!granted) {
                    Toast.makeText(uploadImageActivity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                UploadImageActivity uploadImageActivity2 = this.activity;
                Boolean isSuccess = (Boolean) result;
                int marker2 = UploadImageActivity.MARKER;
                CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                Intrinsics.checkNotNullParameter(uploadImageActivity2, "this$0");
                // A null result is rejected here with a NullPointerException before either branch
                // runs.
                Intrinsics.checkNotNull(isSuccess);
                if (isSuccess.booleanValue()) {
                    String photoPath = uploadImageActivity2.takePhotoPath;
                    // takePhotoPath must be set before this callback fires; if it is null, the
                    // exception below is thrown outside the try, so no fallback runs.
                    if (photoPath != null) {
                        // decodeFile gives null for a missing or unreadable file, and the next
                        // check then throws into the catch below.
                        try {
                            Bitmap originalBitmap = BitmapFactory.decodeFile(photoPath);
                            Intrinsics.checkNotNullExpressionValue(originalBitmap, "decodeFile(...)");
                            Bitmap preparedBitmap = uploadImageActivity2.prepareBitmap(originalBitmap);
                            // A null result from prepareBitmap also throws and so takes the
                            // fallback path.
                            Intrinsics.checkNotNull(preparedBitmap);
                            // adjustBitmap returns a Pair, and only its second element, cast to
                            // Bitmap, is turned into the Uri that gets cropped.
                            Pair adjusted = UploadImageActivity.adjustBitmap(uploadImageActivity2, preparedBitmap, uploadImageActivity2.adjustment);
                            Uri imageUri = uploadImageActivity2.bitmapToUri((Bitmap) adjusted.getSecond());
                            CropImageOptions options = new CropImageOptions();
                            // Auto zoom and guidelines ON are the only options changed from the
                            // defaults; the fallback below sets the same two.
                            options.autoZoomEnabled = true;
                            options.guidelines = guidelines;
                            options.validate();
                            options.validate();
                            Intent intent = new Intent();
                            intent.setClass(uploadImageActivity2, CropImageActivity.class);
                            Bundle extras = new Bundle();
                            // The source Uri and the options travel inside a nested Bundle under
                            // CROP_IMAGE_EXTRA_BUNDLE, and these key strings must match the ones
                            // CropImageActivity reads.
                            extras.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                            extras.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", extras);
                            uploadImageActivity2.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                        } catch (Exception e) {
                            // If decoding, building the adjusted Uri or launching fails, the raw photo file
                            // is cropped instead. The adjustments from prepareBitmap and
                            // adjustBitmap are lost on this path.
                            String fallbackPath = uploadImageActivity2.takePhotoPath;
                            if (fallbackPath != null) {
                                // The fallback crops the file itself through a file Uri, with the
                                // same two keys packed by BundleFactory.create.
                                Uri fileUri = Uri.fromFile(new File(fallbackPath));
                                Intrinsics.checkNotNullExpressionValue(fileUri, "fromFile(this)");
                                CropImageOptions fallbackOptions = new CropImageOptions();
                                fallbackOptions.autoZoomEnabled = true;
                                fallbackOptions.guidelines = guidelines;
                                fallbackOptions.validate();
                                fallbackOptions.validate();
                                Intent fallbackIntent = new Intent();
                                fallbackIntent.setClass(uploadImageActivity2, CropImageActivity.class);
                                fallbackIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                                        BundleFactory.create("CROP_IMAGE_EXTRA_SOURCE", fileUri, "CROP_IMAGE_EXTRA_OPTIONS", fallbackOptions));
                                uploadImageActivity2.startActivityForResult(fallbackIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                                // The log entry is written only after the fallback crop has been
                                // launched.
                                Timber.d("Empty Input Stream");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                } else {
                    // A false photo result ends with a toast, and takePhotoPath is not read.
                    Toast.makeText(uploadImageActivity2, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

    public UploadImageResultHandler(UploadImageActivity uploadImageActivity, int mode) {
        this.mode = mode;
        this.activity = uploadImageActivity;
    }
}
