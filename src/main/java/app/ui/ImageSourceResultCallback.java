/*
 * Acts on boolean activity results for a doubt-posting fragment according to a type code. Type 0
 * requests the camera permission if it is not held, and shows a storage-permission toast when the
 * result is false. Any other type treats a true result as a finished photo capture: it decodes the
 * file at the fragment's pending path, compresses it, saves the compressed bitmap to the gallery
 * and opens the crop screen on that copy. If any of those steps throws, it opens the crop screen
 * on the original file instead. Both crop launches return through the fragment's onActivityResult
 * with the crop library's request code.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import app.course.util.CourseUtils;
import androidx.fragment.app.FragmentActivity;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.core.os.BundleKt;

public final class ImageSourceResultCallback implements ActivityResultCallback {

    public final int type;
    public final VideoDoubtFragment owner;

    public ImageSourceResultCallback(VideoDoubtFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object o) {
        switch (type) {
            case 0: {
                VideoDoubtFragment fragment = owner;
                // The cast assumes the launcher delivers a Boolean, and unboxing it below throws
                // NullPointerException on a null result.
                Boolean isGranted = (Boolean) o;
                int DEFAULT_FLAG = VideoDoubtFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The camera request depends only on the permission not being held, not on the
                // incoming result.
                if (!CourseUtils.hasCameraPermission(fragment.requireActivity())) {
                    // An unassigned launcher raises Kotlin's uninitialized-property exception, so
                    // the throw null after it is never reached.
                    if (fragment.cameraPermission == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    fragment.cameraPermission.launch("android.permission.CAMERA");
                }
                if (!isGranted)
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                final VideoDoubtFragment fragment = owner;
                final Boolean isGranted = (Boolean) o;
                int DEFAULT_FLAG = VideoDoubtFragment.DEFAULT_FLAG;
                final CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Fails fast on a null result before it is unboxed.
                Intrinsics.checkNotNull(isGranted);
                // A false result or an empty pending path falls through to the failure toast at
                // the end.
                if (isGranted) {
                    // An unset path raises the uninitialized-property exception under the name
                    // takePhotoPath.
                    if (fragment.pendingImagePath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    Bitmap bitmap;
                    Uri saveImage;
                    Pair pair;
                    if (fragment.pendingImagePath.length() > 0) {
                        Timber.d("Take Photo - " + fragment.pendingImagePath);
                        try {
                            // decodeFile returns null for an unreadable file, and the null check
                            // on the next line then throws, which sends control to the fallback
                            // below.
                            bitmap = BitmapFactory.decodeFile(fragment.pendingImagePath);
                            Intrinsics.checkNotNullExpressionValue(bitmap, "decodeFile(...)");
                            // Only the pair's second element, the compressed Bitmap, is used here;
                            // the quality comes from the fragment.
                            pair = VideoDoubtFragment.compressToBase64(fragment, bitmap, fragment.compressionQuality);
                            // The gallery Uri of the compressed copy becomes the crop source, not
                            // the original file.
                            saveImage = fragment.saveBitmapToGallery((Bitmap) pair.getSecond());
                            CropImageOptions options = new CropImageOptions();
                            options.autoZoomEnabled = true;
                            options.guidelines = guidelines;
                            FragmentActivity activity = fragment.requireActivity();
                            // validate throws if an option value is out of range, before the
                            // options are put into the intent.
                            options.validate();
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            // The crop activity reads its source and options from a nested bundle
                            // stored under CROP_IMAGE_EXTRA_BUNDLE.
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", saveImage);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            fragment.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                        } catch (Exception e) {
                            // Decoding or compression failed: fall back to cropping the original photo file
                            saveImage = Uri.fromFile(new File(fragment.pendingImagePath));
                            Intrinsics.checkNotNullExpressionValue(saveImage, "fromFile(this)");
                            CropImageOptions options2 = new CropImageOptions();
                            options2.autoZoomEnabled = true;
                            options2.guidelines = guidelines;
                            FragmentActivity activity2 = fragment.requireActivity();
                            options2.validate();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(activity2, CropImageActivity.class);
                            // This is the same crop launch as above, but it uses the original file
                            // Uri and builds the bundle with bundleOf.
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleKt.bundleOf(new Pair<>("CROP_IMAGE_EXTRA_SOURCE", saveImage), new Pair<>("CROP_IMAGE_EXTRA_OPTIONS", options2)));
                            fragment.startActivityForResult(cropIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            Timber.d("Empty Input Stream");
                        }
                        return;
                    }
                }
                // Reached when the result is false or the pending path is empty.
                Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
