package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import app.course.util.CourseUtils;

/**
 * One callback serves two result launchers. Type 0 handles a permission result, and any other type
 * handles the take-photo result.
 */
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
                Boolean isGranted = (Boolean) o;
                int DEFAULT_FLAG = VideoDoubtFragment.DEFAULT_FLAG;
                o5.d_2.m(fragment, "this$0");
                // The camera permission is requested whenever it is not held, whatever this result
                // was.
                if (!CourseUtils.hasCameraPermission(fragment.P3())) {
                    // The launcher must already be registered. If it is null, the code throws
                    // instead of requesting.
                    if (fragment.cameraPermission == null) {
                        o5.d_2.T("cameraPermission");
                        throw null;
                    }
                    fragment.cameraPermission.a("android.permission.CAMERA");
                }
                // Warns on denial. The camera request above has already been made.
                if (!isGranted)
                    Toast.makeText(fragment.T3(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                final VideoDoubtFragment fragment = owner;
                final Boolean isGranted = (Boolean) o;
                int DEFAULT_FLAG = VideoDoubtFragment.DEFAULT_FLAG;
                final CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                o5.d_2.m(fragment, "this$0");
                o5.d_2.j(isGranted);
                // Only a granted result with a non-empty photo path reaches the crop step.
                // Everything else ends at the failure toast below. A null path throws.
                if (isGranted) {
                    if (fragment.pendingImagePath == null) {
                        o5.d_2.T("takePhotoPath");
                        throw null;
                    }
                    Bitmap bitmap;
                    Uri saveImage;
                    pb.f pair;
                    if (fragment.pendingImagePath.length() > 0) {
                        be.a_2.b("Take Photo - " + fragment.pendingImagePath);
                        bitmap = BitmapFactory.decodeFile(fragment.pendingImagePath);
                        o5.d_2.l(bitmap, "decodeFile(...)");
                        // Compresses at the fragment's compressionQuality. The saved image is the
                        // bitmap taken from the returned pair.
                        pair = VideoDoubtFragment.compressToBase64(fragment, bitmap, fragment.compressionQuality);
                        try {
                            saveImage = fragment.saveBitmapToGallery((Bitmap) pair.b);
                            CropImageOptions options = new CropImageOptions();
                            options.h = true;
                            options.guidelines = guidelines;
                            androidx.fragment.app.r_2 activity = fragment.P3();
                            options.b();
                            Intent intent = new Intent();
                            intent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", saveImage);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            // Request code 203 must match the one the fragment checks when the
                            // crop result returns.
                            fragment.startActivityForResult(intent, 203);
                        } catch (Exception e) {
                            // Fall back to cropping the original photo file
                            saveImage = Uri.fromFile(new File(fragment.pendingImagePath));
                            // The fallback crops the photo file itself, uncompressed.
                            o5.d_2.l(saveImage, "fromFile(this)");
                            CropImageOptions options2 = new CropImageOptions();
                            options2.h = true;
                            options2.guidelines = guidelines;
                            androidx.fragment.app.r_2 activity2 = fragment.P3();
                            options2.b();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(activity2, CropImageActivity.class);
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", rc.m_2.b("CROP_IMAGE_EXTRA_SOURCE", saveImage, "CROP_IMAGE_EXTRA_OPTIONS", options2));
                            fragment.startActivityForResult(cropIntent, 203);
                            // Logged only after the fallback crop has been launched.
                            be.a_2.b("Empty Input Stream");
                        }
                        return;
                    }
                }
                Toast.makeText(fragment.P3(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
