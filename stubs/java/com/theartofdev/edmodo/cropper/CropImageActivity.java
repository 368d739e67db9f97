// Stand-in for CropImageActivity (com.theartofdev.edmodo.cropper), which the registry doesn't serve.
// It shows the image it was handed and, on "Done", returns it whole as the crop: a copy in the app's
// cache, or the error if the image can't be read.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends AppCompatActivity {
    private Uri source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        source = bundle == null ? null : (Uri) bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        if (source != null) {
            try (InputStream in = getContentResolver().openInputStream(source)) {
                image.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                // The image can't be read: nothing is shown, and "Done" returns the error.
            }
        }
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> finishWithCrop());
        layout.addView(done);
        setContentView(layout);
    }

    /**
     * Unlike the library, this stub does no cropping, rotating or recompressing. It copies the
     * source bytes unchanged into a file named .jpg whatever their format.
     */
    private void finishWithCrop() {
        Intent data = new Intent();
        try {
            if (source == null) {
                throw new IOException("No image to crop");
            }
            File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(source);
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) {
                    throw new IOException("Cannot open " + source);
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            }
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source, Uri.fromFile(out), null));
            setResult(Activity.RESULT_OK, data);
        } catch (IOException e) {
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source, null, e));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        }
        finish();
    }
}
