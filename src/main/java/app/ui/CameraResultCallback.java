/*
 * Receives activity results for an ImageCropFragment, with kind choosing which result it handles.
 * Kind 0 takes a Boolean permission answer: it asks again for the camera permission when the host
 * activity still lacks it, and shows a toast when the answer was a refusal. Every other kind takes
 * a Boolean photo result: on success with a non-empty takePhotoPath it shrinks the photo, saves
 * the smaller copy and opens the cropper on it, falling back to the original file if that fails.
 * Both paths read the fragment's lateinit fields, which throw when unset.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import app.course.util.CourseUtils;
import app.util.BundleFactory;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

public final class CameraResultCallback implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: 0 is the permission handler and any other value is
     * the photo handler.
     */
    public final int kind;

    /**
     * Fragment whose launchers, photo path, JPEG quality and helpers the callback uses; set once
     * at construction.
     */
    public final ImageCropFragment owner;

    public CameraResultCallback(ImageCropFragment imageCropFragment, int kind) {
        this.kind = kind;
        this.owner = imageCropFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        CropImageView.Guidelines guidelines;
        switch (this.kind) {
            case 0:
                ImageCropFragment this$0 = this.owner;
                Boolean granted = (Boolean) result;
                int i10 = ImageCropFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Checked against the activity's current camera permission rather than the answer
                // passed in, so the cameraPermission launcher is started for CAMERA before that
                // answer is looked at.
                if (!CourseUtils.hasCameraPermission(this$0.requireActivity())) {
                    ActivityResultLauncher launcher = this$0.cameraPermission;
                    if (launcher == null) {
                        // cameraPermission is a lateinit launcher; if it was never assigned, this
                        // throws instead of launching.
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    launcher.launch("android.permission.CAMERA");
                }
                // A false answer only shows the toast; a true one ends here with nothing more to
                // do.
                if (!granted.booleanValue()) {
                    Toast.makeText(this$0.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                ImageCropFragment this$02 = this.owner;
                Boolean isGranted = (Boolean) result;
                int i11 = ImageCropFragment.DEFAULT_CODE;
                // Guidelines stay on for both the compressed crop and the fallback crop.
                guidelines = CropImageView.Guidelines.ON;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNull(isGranted);
                // A false result, or an empty path, skips to the failure toast at the end.
                if (isGranted.booleanValue()) {
                    String photoPath = this$02.takePhotoPath;
                    if (photoPath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    // Only a path with at least one character is processed; "" has length 0 and
                    // falls to the failure toast.
                    if (photoPath.length() > 0) {
                        StringBuilder builder = new StringBuilder("Take Photo - ");
                        String loggedPath = this$02.takePhotoPath;
                        if (loggedPath == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        Timber.d(builder.append(loggedPath).toString());
                        String imagePath = this$02.takePhotoPath;
                        if (imagePath == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        try {
                            // decodeFile gives null for a file it cannot read; the null check
                            // after it then throws, and the catch turns that into the uncompressed
                            // fallback.
                            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                            Intrinsics.checkNotNullExpressionValue(bitmap, "decodeFile(...)");
                            // compressBitmap returns a Pair whose second element is the reduced
                            // Bitmap, made at the fragment's jpegQuality; saveCompressedImage
                            // stores it and returns the Uri handed to the cropper.
                            Pair compressedBitmap = ImageCropFragment.compressBitmap(this$02, bitmap, this$02.jpegQuality);
                            Uri tempUri = this$02.saveCompressedImage((Bitmap) compressedBitmap.getSecond());
                            CropImageOptions cropOptions = new CropImageOptions();
                            cropOptions.autoZoomEnabled = true;
                            cropOptions.guidelines = guidelines;
                            FragmentActivity hostActivity = this$02.requireActivity();
                            // The options are validated before they are bundled, so bad option
                            // values fail here rather than inside the crop activity.
                            cropOptions.validate();
                            // The intent targets CropImageActivity directly and carries the source
                            // Uri and the options in a nested bundle under the cropper's extra
                            // keys.
                            Intent intent = new Intent();
                            intent.setClass(hostActivity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", tempUri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            // Started with CropImage's request code so the crop result comes back
                            // to the fragment tagged with that code.
                            this$02.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            return;
                        } catch (Exception unused) {
                            // Decoding or compression failed: crop the original photo file instead
                            String originalPhotoPath = this$02.takePhotoPath;
                            if (originalPhotoPath == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                            // The fallback wraps the file at takePhotoPath as a file Uri and uses
                            // the same options; BundleFactory.create builds a bundle with the same
                            // two keys.
                            Uri fromFile = Uri.fromFile(new File(originalPhotoPath));
                            Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                            CropImageOptions cropOptions = new CropImageOptions();
                            cropOptions.autoZoomEnabled = true;
                            cropOptions.guidelines = guidelines;
                            FragmentActivity hostActivity = this$02.requireActivity();
                            cropOptions.validate();
                            Intent intent = new Intent();
                            intent.setClass(hostActivity, CropImageActivity.class);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                                    BundleFactory.create("CROP_IMAGE_EXTRA_SOURCE", fromFile, "CROP_IMAGE_EXTRA_OPTIONS", cropOptions));
                            this$02.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            // This debug line is written after the crop screen has been started,
                            // and only on the fallback path.
                            Timber.d("Empty Input Stream");
                            return;
                        }
                    }
                }
                // Reached when isGranted is false or the path is empty; every successful path
                // returns before it.
                Toast.makeText(this$02.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
