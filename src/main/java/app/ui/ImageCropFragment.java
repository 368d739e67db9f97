/*
 * Lets the user take or pick a photo, crop it, and keep the cropped image as a Base64 string in
 * the user preferences. onCreateView inflates the binding that onViewCreated then needs.
 * onViewCreated reads the "isPurchased" argument to choose which views show, registers four
 * activity-result launchers, requests storage permission and attaches the click listeners.
 * onActivityResult receives the cropper's result. compressBitmap scales a bitmap down to at most
 * maxPixelCount pixels before JPEG compression, and saveCompressedImage writes a bitmap into the
 * device's image store.
 */
package app.ui;

import base.BaseFragment;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.theartofdev.edmodo.cropper.CropImageView;

import app.course.util.CourseUtils;
import app.ui.binding.MultiLayoutBinding;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.theartofdev.edmodo.cropper.CropImage;

public final class ImageCropFragment extends BaseFragment {
    
    public static final int DEFAULT_CODE = 0;
    public MultiLayoutBinding binding;
    public String purchaseStatus;
    public Uri imageUri;
    /**
     * Used only by saveCompressedImage; compressBitmap takes its quality as a parameter.
     */
    public final int jpegQuality = 70;
    /**
     * Upper bound on width × height that compressBitmap scales down to.
     */
    public final double maxPixelCount = 300_000;
    public ActivityResultLauncher readStoragePermissionLauncher;
    public ActivityResultLauncher galleryLauncher;
    public ActivityResultLauncher pickImageLauncher;
    public ActivityResultLauncher cameraPermission;
    public String takePhotoPath = null;
    
    
    /**
     * True only when the status string is exactly "0". Null, empty or any other value counts as
     * not purchased.
     */
    public final boolean isPurchased() {
        return !CourseUtils.isEmptyString(purchaseStatus) && Intrinsics.areEqual(purchaseStatus, "0");
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws when the fragment has no arguments, and getString yields null
        // for a missing key. Either way purchaseStatus stays null and isPurchased returns false.
        try {
            this.purchaseStatus = this.requireArguments().getString("isPurchased");
        } catch (Exception e) {
            // missing arguments leave the purchase status unset
        }

        // Purchased shows cropMatrix and dims scaleFloats to 0.6 alpha; otherwise cropMatrix is
        // hidden and scaleFloats is fully opaque.
        if (this.isPurchased()) {
            MultiLayoutBinding layoutBinding = this.binding;
            // These checks throw UninitializedPropertyAccessException when onCreateView has not
            // assigned the binding.
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((View) layoutBinding.cropMatrix).setVisibility(View.VISIBLE);
            layoutBinding = this.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((View) layoutBinding.scaleFloats).setAlpha(0.6F);
        } else {
            MultiLayoutBinding layoutBinding = this.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((View) layoutBinding.cropMatrix).setVisibility(View.GONE);
            layoutBinding = this.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((View) layoutBinding.scaleFloats).setAlpha(1.0F);
        }

        // AndroidX only accepts registration before the fragment is started, so moving these calls
        // to a later callback such as onResume would throw. Here the readStoragePermission and
        // cameraPermission launchers request permissions, galleryLauncher runs the TakePicture
        // contract, and pickImageLauncher starts an activity for a result.
        this.readStoragePermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CameraResultCallback(this, 0));
        this.cameraPermission = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImagePickerCallback(this, 0));
        this.galleryLauncher = this.registerForActivityResult(new ActivityResultContracts.TakePicture(), new CameraResultCallback(this, 1));
        this.pickImageLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickerCallback(this, 1));

        ActivityResultLauncher permissionLauncher = this.readStoragePermissionLauncher;
        if (permissionLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
            throw null;
        }
        // The permission request needs the launcher registered just above, so it must stay after
        // registration.
        CourseUtils.requestStoragePermission(permissionLauncher);

        MultiLayoutBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        layoutBinding.cameraButton.setOnClickListener(new DoubtPhotoClickListener(this, 0));
        layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        layoutBinding.galleryButton.setOnClickListener(new CropButtonClickListener(this, 0));
        layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((View) layoutBinding.pointFloats).setOnClickListener(new DoubtPhotoClickListener(this, 1));
        layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((View) layoutBinding.inverseMatrix).setOnClickListener(new CropButtonClickListener(this, 1));
    }

    /**
     * Returns a pair of the Base64 JPEG and the bitmap that was actually compressed, which is the
     * scaled copy when scaling happened.
     */
    public static Pair compressBitmap(ImageCropFragment fragment, Bitmap bitmap, int quality) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            double width = (double) bitmap.getWidth();
            double height = (double) bitmap.getHeight();
            double pixelCount = width * height;
            double maxPixels = fragment.maxPixelCount;
            if (pixelCount > maxPixels) {
                // The square root keeps the aspect ratio while bringing the area to the limit. For
                // example, 1000×600 is 600,000 pixels, the scale is √0.5 ≈ 0.707, and the result
                // is 707×424 = 299,768 pixels.
                double scale = Math.sqrt(maxPixels / pixelCount);
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * scale), (int) (height * scale), true);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(...)");
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }

            if ((Object) stream instanceof FileOutputStream) {
                stream.close();
            }
            byte[] bytes = stream.toByteArray();
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into the encoded text.
            return new Pair(Base64.encodeToString(bytes, 0), bitmap);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only the crop request code is handled.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // The crop result is read from the returned intent before resultCode is checked.
                CropImageView.CropResult cropResult = CropImage.getActivityResult(data);
                if (resultCode == Activity.RESULT_OK) {
                    MultiLayoutBinding layoutBinding = this.binding;
                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((View) layoutBinding.tempMatrix).setVisibility(View.VISIBLE);
                    layoutBinding = this.binding;
                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((View) layoutBinding.tempFloats).setVisibility(View.GONE);
                    Bitmap bitmap;
                    // try-with-resources closes the stream even if decoding fails. decodeStream
                    // returns null for data it cannot decode.
                    try (InputStream input = this.requireActivity().getContentResolver().openInputStream(cropResult.getUri())) {
                        bitmap = BitmapFactory.decodeStream(input);
                    }
                    layoutBinding = this.binding;
                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((ImageView) layoutBinding.boundsMatrix).setImageBitmap(bitmap);
                    // apply writes the preference asynchronously, so this callback returns before
                    // the data is on disk.
                    userPrefs.edit().putString("SAVED_IMAGE_BASE64", CourseUtils.encodeBitmapBase64(bitmap)).apply();
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    // The error branch only checks that a result was present; nothing is shown to
                    // the user.
                    Objects.requireNonNull(cropResult);
                }
            }
        } catch (Throwable thrown) {
            // onActivityResult cannot declare checked exceptions, so any exception from opening or
            // closing the stream escapes unchanged through rethrow instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Compresses at jpegQuality into a memory stream, then inserts the bitmap into MediaStore
     * under the title "Compressed_" plus the current milliseconds, and returns the resulting
     * content URI.
     */
    public final Uri saveCompressedImage(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, this.jpegQuality, stream);
        String title = "Compressed_" + System.currentTimeMillis();
        String savedLocation = MediaStore.Images.Media.insertImage(this.requireActivity().getContentResolver(), bitmap, title, null).toString();
        Uri uri = Uri.parse(savedLocation);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        return uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater rather than the parameter, and sets the
        // binding that onViewCreated and onActivityResult read.
        this.binding = MultiLayoutBinding.inflateLiveDoubts(this.getLayoutInflater());
        RelativeLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, and the cast is erased, so the
        // original throwable is thrown. The RuntimeException return type lets callers write `throw
        // rethrow(...)`, so the compiler sees the path end.
        throw (T) thrown;
    }
}
