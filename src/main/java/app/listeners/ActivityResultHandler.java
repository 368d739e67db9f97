/*
 * Handles three kinds of result for an AddDoubtActivity, with kind fixed at construction choosing
 * the branch: 0 is a storage-permission answer, 1 a picked audio file, and any other value a
 * camera capture. The kind must match what obj holds, a Boolean for 0 and the default branch and
 * an ActivityResult for 1, or the cast throws ClassCastException. For audio, the file size is read
 * through the ContentResolver and files over 5 MB are rejected. Otherwise the file row is shown,
 * its display name is filled in, and the Uri is kept in audioUri. For a capture, the photo at
 * takePhotoPath is sent to the crop screen, whose result returns to the activity itself.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.AddDoubtActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import app.ui.binding.QuestionLayoutBinding;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import com.theartofdev.edmodo.cropper.CropImageOptions;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final AddDoubtActivity activity;

    public ActivityResultHandler(AddDoubtActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        String displayName = null;
        Cursor cursor = null;
        switch (kind) {
            // storage permission result
            case 0:
                AddDoubtActivity activity = this.activity;
                // Unboxing throws NullPointerException on a null result. A grant does nothing
                // here; only a denial is reported.
                Boolean granted = (Boolean) obj;
                int marker = AddDoubtActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!granted) {
                    Toast.makeText(activity, "Need Storage Permission to upload images / audio", Toast.LENGTH_SHORT).show();
                }
                return;
            // picked audio file
            case 1:
                AddDoubtActivity activity2 = this.activity;
                ActivityResult result = (ActivityResult) obj;
                int marker2 = AddDoubtActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intent intent = result.getData();
                // A result with no intent returns silently. Only a missing data Uri or file size
                // shows the failure toast.
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        String sizeText;
                        try {
                            // Only the _size column of the picked Uri is requested.
                            String[] projection = {"_size"};
                            cursor = activity2.getContentResolver().query(data, projection, null, null, null);
                            // If the provider returns no cursor, this throws NullPointerException
                            // before any toast is shown.
                            Intrinsics.checkNotNull(cursor);
                            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_size");
                            cursor.moveToFirst();
                            sizeText = cursor.getString(columnIndexOrThrow);
                        } catch (Throwable th) {
                            // On any failure the cursor is closed and the exception rethrown; on
                            // the normal path it is closed right after the try.
                            if (cursor != null) {
                                cursor.close();
                            }
                            throw th;
                        }
                        cursor.close();
                        // A null size gets the same failure toast as a result with no data Uri.
                        if (sizeText == null) {
                            Toast.makeText(activity2, "Failed to get the audio", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Example: a 6000000-byte file logs 6000000 / 1024 = 5859 KB and, being
                        // above 5242880 (5 × 1024 × 1024), is rejected with the toast.
                        int parseInt = Integer.parseInt(sizeText);
                        Timber.d("%s KB", new StringBuilder("Size : ").append(parseInt / 1024).toString());
                        // 5 MB limit
                        if (parseInt > 5242880) {
                            Toast.makeText(activity2, "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                        } else {
                            QuestionLayoutBinding binding = activity2.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.fileLayout.setVisibility(View.VISIBLE);
                            QuestionLayoutBinding binding2 = activity2.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView = (TextView) binding2.fileName;
                            // A second query with a null projection returns all columns, read for
                            // _display_name. When no cursor comes back, the name stays null and
                            // the text view is cleared.
                            Cursor query = activity2.getContentResolver().query(data, null, null, null, null);
                            if (query != null) {
                                query.moveToFirst();
                            }
                            if (query != null) {
                                displayName = query.getString(query.getColumnIndex("_display_name"));
                            }
                            if (query != null) {
                                query.close();
                            }
                            textView.setText(displayName);
                            // The Uri is stored only after the size check passes, so a rejected
                            // file never replaces a previously accepted audioUri.
                            activity2.audioUri = data;
                        }
                    } else {
                        Toast.makeText(activity2, "Failed to get the audio", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            // photo taken with the camera
            default:
                AddDoubtActivity activity3 = this.activity;
                Boolean taken = (Boolean) obj;
                int marker3 = AddDoubtActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // Throws NullPointerException if the camera result is null rather than a Boolean.
                Intrinsics.checkNotNull(taken);
                if (taken.booleanValue()) {
                    // takePhotoPath must be set before the camera is launched; otherwise this
                    // throws UninitializedPropertyAccessException.
                    String photoPath = activity3.takePhotoPath;
                    if (photoPath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    Uri fromFile = Uri.fromFile(new File(photoPath));
                    Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                    // Turns on auto-zoom and crop guidelines; validate checks the option values
                    // before they are bundled.
                    CropImageOptions cropImageOptions = new CropImageOptions();
                    cropImageOptions.autoZoomEnabled = true;
                    cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                    cropImageOptions.validate();
                    cropImageOptions.validate();
                    Intent intent2 = new Intent();
                    intent2.setClass(activity3, CropImageActivity.class);
                    // The source Uri and the options travel together in one bundle, stored under
                    // CROP_IMAGE_EXTRA_BUNDLE.
                    intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleKt.bundleOf(new Pair("CROP_IMAGE_EXTRA_SOURCE", fromFile), new Pair("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions)));
                    // The cropped image comes back through the activity's onActivityResult under
                    // CROP_IMAGE_ACTIVITY_REQUEST_CODE, not through this callback.
                    activity3.startActivityForResult(intent2, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                    return;
                }
                // A false result, such as a cancelled capture, shows this toast.
                Toast.makeText(activity3, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
