/*
 * Receives activity results on behalf of ImagePickerFragment and reads them according to the mode
 * given at construction. Mode 0 treats the result as a camera-permission Boolean and warns when it
 * is denied. Every other mode treats it as a picked-image ActivityResult: it stores the picked Uri
 * on the fragment, decodes it to a bitmap, prepares it with the fragment's camera Uri, saves the
 * prepared copy and opens the cropper on that copy. If saving or launching fails, the cropper is
 * opened on the original Uri instead. The cropped image comes back to the fragment under the
 * cropper's request code.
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.util.BundleFactory;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerResultHandler implements ActivityResultCallback {
    /**
     * Selects how onActivityResult casts and handles its untyped argument; a mismatch between mode
     * and result type causes a ClassCastException.
     */
    public final int mode;
    public final ImagePickerFragment fragment;

    public ImagePickerResultHandler(ImagePickerFragment imagePickerFragment, int i10) {
        this.mode = i10;
        this.fragment = imagePickerFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    // camera permission result
                    ImagePickerFragment imagePickerFragment = this.fragment;
                    // A null result would throw when it is unboxed in the check below, and the
                    // outer catch would rethrow that exception.
                    Boolean bool = (Boolean) obj;
                    if (!bool) {
                        Toast.makeText(imagePickerFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default: {
                    // picked image result: open it in the cropper
                    ImagePickerFragment imagePickerFragment = this.fragment;
                    ActivityResult activityResult = (ActivityResult) obj;
                    // The main path and the fallback path both use this setting, so the two
                    // cropper screens look the same.
                    CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        // This replaces any earlier selection, even with null, before the null
                        // check below; a result with no data intent leaves the old value in place
                        // and does nothing.
                        imagePickerFragment.selectedUri = intent.getData();
                        if (imagePickerFragment.selectedUri != null) {
                            ContentResolver contentResolver = imagePickerFragment.requireActivity().getContentResolver();
                            Uri uri = imagePickerFragment.selectedUri;
                            Intrinsics.checkNotNull(uri);
                            // A failed decode is not covered by the inner fallback; the outer
                            // catch rethrows it.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                            Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
                            // The cropper is given only the second element of the returned pair,
                            // which is saved to a new Uri.
                            Pair prepareBitmap = ImagePickerFragment.prepareBitmap(imagePickerFragment, bitmap, imagePickerFragment.cameraUri);
                            try {
                                Uri saveBitmap = imagePickerFragment.saveBitmap((Bitmap) prepareBitmap.getSecond());
                                CropImageOptions options = new CropImageOptions();
                                options.autoZoomEnabled = true;
                                options.guidelines = guidelines;
                                FragmentActivity activity = imagePickerFragment.requireActivity();
                                // The options are validated before they are packed into the bundle
                                // that the cropper activity unpacks.
                                options.validate();
                                Intent intent2 = new Intent();
                                intent2.setClass(activity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", saveBitmap);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                // The activity is started from the fragment, so the crop result is
                                // delivered to that fragment's onActivityResult.
                                imagePickerFragment.startActivityForResult(intent2, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            } catch (Exception unused) {
                                // fall back to cropping the original image
                                Uri uri2 = imagePickerFragment.selectedUri;
                                CropImageOptions options2 = new CropImageOptions();
                                options2.autoZoomEnabled = true;
                                options2.guidelines = guidelines;
                                FragmentActivity activity2 = imagePickerFragment.requireActivity();
                                options2.validate();
                                Intent intent3 = new Intent();
                                intent3.setClass(activity2, CropImageActivity.class);
                                intent3.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleFactory.create("CROP_IMAGE_EXTRA_SOURCE", uri2, "CROP_IMAGE_EXTRA_OPTIONS", options2));
                                imagePickerFragment.startActivityForResult(intent3, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            }
                        } else {
                            // The data intent exists but carries no Uri, so there is nothing to
                            // decode or crop.
                            Toast.makeText(imagePickerFragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
            }
        } catch (Throwable throwable) {
            // Every failure, checked or not, leaves this callback as-is; rethrow avoids wrapping
            // checked exceptions.
            throw rethrow(throwable);
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure this cast does nothing at run time, so a checked exception is
        // thrown without being declared; the RuntimeException return type only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}
