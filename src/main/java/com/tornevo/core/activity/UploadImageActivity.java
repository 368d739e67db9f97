package com.tornevo.core.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.ui.ImageCropFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Pair;

/**
 * Picks and crops an image (profile or doubt); the result is saved as SAVED_IMAGE_BASE64.
 * The picked or taken image is scaled, compressed, turned and saved for the crop screen with the
 * members below.
 */
public class UploadImageActivity extends FragmentHostActivity {

    /** The largest size a picked image keeps, in kilobytes; also the longest side in pixels. */
    public int maxImageSize = 1024;
    /** The turn a taken photo gets before cropping, in degrees. */
    public int adjustment;
    public Uri imageUri;
    public String takePhotoPath;
    public ActivityResultLauncher<String> cameraPermission;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment createFragment() {
        return new ImageCropFragment();
    }

    /** Scales the image down so that its longest side is at most maxImageSize. */
    public Bitmap resizeBitmap(Bitmap bitmap) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= maxImageSize) {
            return bitmap;
        }
        float scale = maxImageSize / (float) longest;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /** A mutable ARGB copy of the photo, scaled down as resizeBitmap does. */
    public Bitmap prepareBitmap(Bitmap bitmap) {
        return resizeBitmap(bitmap).copy(Bitmap.Config.ARGB_8888, true);
    }

    /** The JPEG bytes of the image at the highest quality under maxSize kilobytes, and the image they decode to. */
    public static Pair<byte[], Bitmap> compressBitmap(UploadImageActivity activity, Bitmap bitmap, int maxSize) {
        int quality = 95;
        byte[] bytes;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (bytes.length / 1024 > maxSize && quality > 10);
        return new Pair<>(bytes, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    /** The image turned by degrees, with the turn. */
    public static Pair<Integer, Bitmap> adjustBitmap(UploadImageActivity activity, Bitmap bitmap, int degrees) {
        if (degrees % 360 == 0) {
            return new Pair<>(0, bitmap);
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return new Pair<>(degrees, Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** Saves the image as a JPEG in the cache and returns its file Uri. */
    public Uri saveBitmapToUri(Bitmap bitmap) {
        try {
            File file = File.createTempFile("upload", ".jpg", getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }

    public Uri bitmapToUri(Bitmap bitmap) {
        return saveBitmapToUri(bitmap);
    }
}
