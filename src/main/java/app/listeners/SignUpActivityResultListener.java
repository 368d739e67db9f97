/*
 * Handles two activity results for the sign-up screen, chosen by mode. Mode 0 receives a storage
 * permission answer and, when it is denied, shows a toast and asks again through the activity's
 * readStoragePermission launcher. Any other mode receives the camera's success flag and, on
 * success, sends the photo at takePhotoPath to the crop screen. The result object is cast to
 * Boolean in both modes, so the listener must be registered with a contract that yields one.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import app.util.BundleFactory;
import kotlin.jvm.internal.Intrinsics;
import app.course.util.CourseUtils;

public final class SignUpActivityResultListener implements ActivityResultCallback {

    public final int mode;

    public final SignUpWithDropdownExtraFieldsActivity activity;

    public SignUpActivityResultListener(SignUpWithDropdownExtraFieldsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (mode) {
            case 0: {
                SignUpWithDropdownExtraFieldsActivity signUpActivity = activity;
                Boolean it = (Boolean) obj;
                int stable = SignUpWithDropdownExtraFieldsActivity.$stable;
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                // Unboxing a null result here throws NullPointerException; a granted permission
                // (true) leads to no further action.
                if (!it) {
                    Toast.makeText(signUpActivity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    // The prompt is repeated right after a denial, and the activity must have set
                    // up the launcher before the result arrives, or this throws.
                    ActivityResultLauncher<String> resultLauncher = signUpActivity.readStoragePermission;
                    if (resultLauncher != null) {
                        CourseUtils.requestStoragePermission(resultLauncher);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                }
                break;
            }
            default: {
                SignUpWithDropdownExtraFieldsActivity signUpActivity = activity;
                Boolean it2 = (Boolean) obj;
                int stable = SignUpWithDropdownExtraFieldsActivity.$stable;
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                Intrinsics.checkNotNull(it2);
                if (it2.booleanValue()) {
                    String photoPath = signUpActivity.takePhotoPath;
                    if (photoPath != null) {
                        Uri fromFile = Uri.fromFile(new File(photoPath));
                        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                        // The crop options turn on auto zoom and always-visible guidelines, and
                        // validate checks them before they are bundled.
                        CropImageOptions options = new CropImageOptions();
                        options.autoZoomEnabled = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        options.validate();
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(signUpActivity, CropImageActivity.class);
                        // The source uri and the options travel inside one bundle under the
                        // CROP_IMAGE_EXTRA_ keys, and the request code lets the activity's
                        // onActivityResult recognise the cropped image.
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleFactory.create("CROP_IMAGE_EXTRA_SOURCE", fromFile, "CROP_IMAGE_EXTRA_OPTIONS", options));
                        signUpActivity.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                        break;
                    }
                    // Reached only when takePhotoPath is still null after a successful capture,
                    // which throws.
                    Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                    throw null;
                } else Toast.makeText(signUpActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
