/*
 * Handles picker results for CustomDoubtExpandedFragment. Mode 0 treats the returned uri as a
 * picked image and opens the crop screen. Any other mode treats it as audio: it reads the file's
 * size, rejects anything over the limit, and otherwise shows the file's name and stores its uri on
 * the fragment. A null result intent does nothing, while a null uri gets a toast.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.util.BundleFactory;
import timber.log.Timber;

/**
 * One instance per launcher, with its mode fixed at construction.
 */
public final class PickResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final CustomDoubtExpandedFragment owner;

    public PickResultHandler(CustomDoubtExpandedFragment customDoubtExpandedFragment, int i) {
        this.mode = i;
        this.owner = customDoubtExpandedFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        switch (this.mode) {
            case 0: {
                Fragment fragment = this.owner;
                ActivityResult result = obj;
                Intent resultIntent = result.getData();
                // A null intent ends the call silently, with no toast.
                if (resultIntent != null) {
                    Uri data = resultIntent.getData();
                    if (data != null) {
                        // Auto zoom and guidelines are turned on, and validate runs before the
                        // options are packed into the bundle.
                        CropImageOptions options = new CropImageOptions();
                        options.autoZoomEnabled = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        Context context = fragment.requireContext();
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(context, CropImageActivity.class);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                                BundleFactory.create("CROP_IMAGE_EXTRA_SOURCE", data, "CROP_IMAGE_EXTRA_OPTIONS", options));
                        // The cropped image comes back through the fragment's own onActivityResult
                        // with this request code, not through this callback.
                        fragment.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                    } else {
                        Toast.makeText(fragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            default: {
                CustomDoubtExpandedFragment fragment = this.owner;
                ActivityResult result = obj;
                Intent resultIntent = result.getData();
                if (resultIntent != null) {
                    Uri data = resultIntent.getData();
                    if (data != null) {
                        // Uses the fragment's context field, which must be non-null when the
                        // result arrives.
                        Context context = fragment.context;
                        String fileName = null;
                        Cursor cursor = null;
                        String size;
                        try {
                            // Only the size column is queried first, so the limit is checked
                            // before anything is shown.
                            String[] projection = {"_size"};
                            cursor = context.getContentResolver().query(data, projection, null, null, null);
                            if (cursor == null) {
                                Toast.makeText(fragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_size");
                            // An empty result closes the cursor before returning.
                            if (!cursor.moveToFirst()) {
                                cursor.close();
                                Toast.makeText(fragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            size = cursor.getString(columnIndexOrThrow);
                        } catch (Throwable e) {
                            if (cursor != null) {
                                cursor.close();
                            }
                            throw e;
                        }
                        cursor.close();
                        // A size column that is null or not an integer is reported as a failure.
                        int sizeBytes;
                        try {
                            sizeBytes = Integer.parseInt(size);
                        } catch (NumberFormatException e) {
                            Toast.makeText(fragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Logs whole kilobytes: 3,000,000 bytes logs as 2929 KB.
                        Timber.d(new StringBuilder("Size : ").append(sizeBytes / 1024).append(" KB").toString());
                        // Files are limited to 5 MB
                        if (sizeBytes > 5242880) {
                            // 5242880 is 5 × 1024 × 1024, so a file of exactly that many bytes is
                            // still accepted.
                            Toast.makeText(fragment.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                        } else {
                            fragment.binding.selectedFileLayout.setVisibility(View.VISIBLE);
                            TextView fileNameView = fragment.binding.selectedFileName;
                            Context nameContext = fragment.context;
                            // A second query, with no projection, reads the display name. If it
                            // returns no cursor, the name stays null and the TextView shows empty
                            // text.
                            Cursor nameCursor = nameContext.getContentResolver().query(data, null, null, null, null);
                            if (nameCursor != null) {
                                nameCursor.moveToFirst();
                            }
                            if (nameCursor != null) {
                                fileName = nameCursor.getString(nameCursor.getColumnIndex("_display_name"));
                            }
                            if (nameCursor != null) {
                                nameCursor.close();
                            }
                            fileNameView.setText(fileName);
                            // Stored only after the size check passes, so a rejected file leaves
                            // the earlier choice in place.
                            fragment.audioUri = data;
                        }
                    } else {
                        Toast.makeText(fragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
