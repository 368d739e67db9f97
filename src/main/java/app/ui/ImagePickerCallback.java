/*
 * Handles two activity-result callbacks for ImageCropFragment, chosen by the type passed at
 * construction. Type 0 receives a camera-permission result and only warns with a toast when it is
 * denied. Any other type receives a picked image: it stores the returned URI on the fragment,
 * loads it as a bitmap, compresses it at the fragment's jpegQuality, saves the compressed copy and
 * opens the cropper on it. If saving or launching throws, it crops the original URI instead, and
 * the crop result returns to the fragment under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import androidx.activity.result.ActivityResult;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;

public final class ImagePickerCallback implements ActivityResultCallback {
    public final int type;
    public final ImageCropFragment owner;

    @Override
    public final void onActivityResult(Object obj) {
        try {
            int mode = this.type;
            // Non-zero modes treat obj as an ActivityResult; mode 0 falls through to the
            // permission branch below, where obj is a Boolean.
            if (mode != 0) {
                ImageCropFragment imageCropFragment = this.owner;
                ActivityResult result = (ActivityResult) obj;
                int code = ImageCropFragment.DEFAULT_CODE;
                CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                Intrinsics.checkNotNullParameter(imageCropFragment, "this$0");
                Intent mIntent = result.getData();
                // A result with no Intent ends at the final return without touching imageUri or
                // showing anything.
                if (mIntent != null) {
                    imageCropFragment.imageUri = mIntent.getData();
                    if (imageCropFragment.imageUri != null) {
                        ContentResolver contentResolver = imageCropFragment.requireActivity().getContentResolver();
                        Uri uri = imageCropFragment.imageUri;
                        Intrinsics.checkNotNull(uri);
                        // getBitmap sits outside the inner try, so a failure to load the image
                        // skips the fallback; it reaches the outer catch and is rethrown.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
                        // compressBitmap returns a Pair whose second element is the compressed
                        // Bitmap; only that element is used here.
                        Pair compressed = ImageCropFragment.compressBitmap(imageCropFragment, bitmap, imageCropFragment.jpegQuality);
                        try {
                            Uri compressedImage = imageCropFragment.saveCompressedImage((Bitmap) compressed.getSecond());
                            CropImageOptions options = new CropImageOptions();
                            options.autoZoomEnabled = true;
                            options.guidelines = guidelines;
                            FragmentActivity activity = imageCropFragment.requireActivity();
                            options.validate();
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            // The source URI and options travel inside a nested Bundle stored
                            // under CROP_IMAGE_EXTRA_BUNDLE, which is how CropImageActivity
                            // receives its input here.
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", compressedImage);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            // Launching through the fragment routes the crop result to the
                            // fragment's onActivityResult rather than the activity's.
                            imageCropFragment.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            return;
                        } catch (Exception unused) {
                            // Fall back to cropping the original image
                            Uri originalUri = imageCropFragment.imageUri;
                            CropImageOptions options2 = new CropImageOptions();
                            options2.autoZoomEnabled = true;
                            options2.guidelines = guidelines;
                            FragmentActivity activity2 = imageCropFragment.requireActivity();
                            options2.validate();
                            Intent intent2 = new Intent();
                            intent2.setClass(activity2, CropImageActivity.class);
                            // bundleOf builds the same two-key bundle as the primary path, but
                            // pointing at the original imageUri instead of the compressed copy.
                            intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                                    BundleKt.bundleOf(new Pair<>("CROP_IMAGE_EXTRA_SOURCE", originalUri), new Pair<>("CROP_IMAGE_EXTRA_OPTIONS", options2)));
                            imageCropFragment.startActivityForResult(intent2, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            return;
                        }
                    } else {
                        Toast.makeText(imageCropFragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            }
            Fragment fragment = this.owner;
            Boolean granted = (Boolean) obj;
            int code = ImageCropFragment.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Only a denial is acted on; a granted permission returns without doing anything here.
            if (!granted.booleanValue()) {
                Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked IOException from getBitmap, escapes unchanged
            // through rethrow, because onActivityResult cannot declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    public ImagePickerCallback(ImageCropFragment imageCropFragment, int type) {
        this.type = type;
        this.owner = imageCropFragment;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
