/*
 * Handles four clicks of a sign-up screen by action code. Code 0 closes the screen, code 1 opens
 * the phone dialer with a fixed number, code 2 opens a fixed web page, and any other code takes a
 * photo with the camera. The camera branch first dismisses the activity's image dialog and then
 * either asks for camera permission or creates a temporary image file. In that second case it
 * writes the file path to both imagePath and takePhotoPath on the activity, then launches the
 * takePicture launcher with a content Uri from the app's FileProvider.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import app.course.util.CourseUtils;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpClickListener implements View.OnClickListener {
    public final int action;
    public final SignUpWithDropdownExtraFieldsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closes the screen; no result is set in this branch.
                activity.finish();
                return;
            case 1:
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // ACTION_DIAL only fills in the number in the dialer and leaves placing the call
                // to the user, so no call permission is needed.
                Intent data = new Intent("android.intent.action.DIAL").setData(Uri.parse("tel:5550100199"));
                context.startActivity(data);
                return;
            case 2:
                Context context2 = this.activity;
                Intrinsics.checkNotNullParameter(context2, "this$0");
                // ACTION_VIEW with an https Uri goes to whichever app handles web links.
                // startActivity throws ActivityNotFoundException when no such app is installed.
                Intent data2 = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://www.company.example/terms-conditions"));
                context2.startActivity(data2);
                return;
            default:
                SignUpWithDropdownExtraFieldsActivity signUpActivity = this.activity;
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                // The image dialog is dismissed first, on both the permission path and the capture
                // path, and a null dialog throws UninitializedPropertyAccessException.
                Dialog dialog = signUpActivity.imageDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                    throw null;
                }
                dialog.dismiss();
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // Without camera permission, only the permission request is launched, and the
                // capture is not started on this click.
                if (CourseUtils.hasCameraPermission(signUpActivity)) {
                    Uri uri;
                    // When no app can handle the capture intent, resolveActivity returns null and
                    // the click ends with no file created and no path stored.
                    if (intent.resolveActivity(signUpActivity.getPackageManager()) != null) {
                        File file = null;
                        try {
                            // If the file cannot be created, the IOException is swallowed and file
                            // stays null, so the paths are left unchanged and nothing is launched.
                            file = CourseUtils.createTempImageFile(signUpActivity);
                        }
                        catch (IOException ignored) {
                            // Without a file there is nothing to capture into
                        }
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            signUpActivity.imagePath = absolutePath;
                            signUpActivity.takePhotoPath = absolutePath;
                            // The authority is the package name plus ".provider", for example
                            // "com.example.app.provider". It must match a FileProvider declared in
                            // the manifest, or getUriForFile throws IllegalArgumentException.
                            uri = FileProvider.getUriForFile(signUpActivity, new StringBuilder().append(signUpActivity
                                            .getApplicationContext().getPackageName())
                                    .append(".provider")
                                    .toString(), file);
                            Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                            ActivityResultLauncher<Uri> takePicture = signUpActivity.takePicture;
                            if (takePicture != null) {
                                takePicture.launch(uri);
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                        }
                    }
                }
                else {
                    ActivityResultLauncher<String> cameraPermission = signUpActivity.cameraPermission;
                    if (cameraPermission != null) {
                        cameraPermission.launch("android.permission.CAMERA");
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                }
                return;
        }
    }

    public SignUpClickListener(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity, int action) {
        this.action = action;
        this.activity = signUpWithDropdownExtraFieldsActivity;
    }
}
