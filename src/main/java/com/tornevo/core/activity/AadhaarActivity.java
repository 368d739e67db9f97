/*
 * Builds its screen in code: a file label, three buttons wired to AadhaarClickListener and
 * AadhaarClickListener2, and the inflated binding below them. It then registers four result
 * launchers. A picked document or a cropped photo ends up in selectedUri and fileType and is named
 * in fileText. The camera's result is handed to CallbackDispatcher kind 0 and the picked
 * document's to DispatchingCallback kind 1. The upload's outcome returns through showError, and a
 * non-empty message goes back to the caller as the extra url before the screen finishes.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.course.util.CourseUtils;
import app.listeners.AadhaarClickListener;
import app.listeners.AadhaarClickListener2;
import app.listeners.CallbackDispatcher;
import app.listeners.PurchaseActivity;
import app.ui.binding.TestSeriesFragmentBinding;
import app.ui.view.ErrorView;

import com.google.firebase.heartbeatinfo.DispatchingCallback;
import com.theartofdev.edmodo.cropper.CropImage;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import java.io.File;

/**
 * Uploads the user's Aadhaar card for the purchase check: a photo (camera, then crop) or a
 * picked image or PDF is uploaded through ImageHelperViewModel, and the screen closes when the
 * upload is done.
 */
public class AadhaarActivity extends PurchaseActivity implements ErrorView {

    public TestSeriesFragmentBinding binding;
    public ImageHelperViewModel imageHelperViewModel;
    public ActivityResultLauncher<String> cameraPermissionLauncher;
    public ActivityResultLauncher<String> storagePermission;
    public ActivityResultLauncher<Uri> takePictureLauncher;
    public ActivityResultLauncher<String[]> pickDocument;
    /**
     * The file the camera is asked to write into; takePhotoPath receives it only when the camera
     * returns.
     */
    public String photoPath;
    public String takePhotoPath;
    public String photoExtension;
    public String fileExtension;
    public String fileType;
    /**
     * Starts empty rather than null, and holds whatever showError last received, even an empty
     * string.
     */
    public String selectedImagePath = "";
    public Uri selectedUri;
    public Uri selectedPdfUri;
    public File selectedFile;
    public Bitmap selectedImage;
    public TextView fileText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        binding = TestSeriesFragmentBinding.inflate(getLayoutInflater());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp turned into pixels: at a density of 2.0 the padding is 32 px on each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        fileText = new TextView(this);
        root.addView(fileText);
        Button cameraButton = new Button(this);
        cameraButton.setText(android.R.string.ok);
        cameraButton.setOnClickListener(new AadhaarClickListener(this, 0));
        root.addView(cameraButton);
        Button pickButton = new Button(this);
        pickButton.setText(android.R.string.search_go);
        pickButton.setOnClickListener(new AadhaarClickListener2(this, 0));
        root.addView(pickButton);
        Button uploadButton = new Button(this);
        uploadButton.setText(android.R.string.copy);
        uploadButton.setOnClickListener(new AadhaarClickListener2(this, 1));
        root.addView(uploadButton);
        // The binding's root sits under the three buttons; of its views, only the no-network
        // layout gets a listener here.
        root.addView(binding.root);
        ((LinearLayout) binding.noNetworkLayout).setOnClickListener(new AadhaarClickListener(this, 1));
        setContentView(root);

        // All four launchers are registered inside onCreate, before the activity starts, as the
        // Activity Result API requires; a refused camera permission only shows a toast.
        cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (!granted) {
                Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show();
            }
        });
        // A granted storage permission leads straight to the system document picker, limited to
        // images and PDFs; a refusal does nothing.
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                pickDocument.launch(new String[]{"image/*", "application/pdf"});
            }
        });
        // Created once, so every photo the camera returns goes to the same dispatcher.
        CallbackDispatcher photoTaken = new CallbackDispatcher(this, 0);
        takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            // The path is copied whether or not the camera saved a picture; the dispatcher then
            // receives that boolean.
            takePhotoPath = photoPath;
            photoTaken.onActivityResult(taken);
        });
        DispatchingCallback documentPicked = new DispatchingCallback(this, 1);
        // A null uri means the picker was dismissed: the fields keep their earlier values, but the
        // dispatcher is still called with null.
        pickDocument = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
            if (uri != null) {
                selectedUri = uri;
                // fileType comes from the content behind the uri, while the label shows only the
                // uri's last path segment.
                fileType = CourseUtils.getFileExtension(this, uri);
                fileText.setText(uri.getLastPathSegment());
            }
            documentPicked.onActivityResult(uri);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 203: the crop screen's result; its uri is the image to upload.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri cropped = result != null ? result.getUri() : null;
            if (cropped != null) {
                selectedUri = cropped;
                // A recorded extension such as ".png" becomes "png"; with none recorded the type
                // falls back to "jpg".
                fileType = photoExtension != null ? photoExtension.replace(".", "") : "jpg";
                fileText.setText(cropped.getLastPathSegment());
            }
        }
    }

    /** The upload finished: message is the uploaded file's address. */
    @Override
    public void showError(String message) {
        // Stored even when empty, so a failed upload clears any earlier address.
        selectedImagePath = message;
        Toast.makeText(this, CourseUtils.isEmptyString(message) ? "Upload failed" : "Uploaded", Toast.LENGTH_SHORT).show();
        // Only a non-empty address closes the screen; on failure the screen stays open.
        if (!CourseUtils.isEmptyString(message)) {
            setResult(RESULT_OK, new Intent().putExtra("url", message));
            finish();
        }
    }
}
