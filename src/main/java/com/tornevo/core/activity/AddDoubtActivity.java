/*
 * Builds a form in code: a text field, an attachment label, an attach button that opens a dialog
 * of three sources, a cancel text and a continue button. Its result launchers are registered
 * first. Each source fills imageUri or audioUri and names the file in attachmentText. Upload
 * results come back as view callbacks: showError carries the uploaded photo's address and
 * showDialog the audio's, and each leads to postDoubt, which sends the text with the session's
 * user and the intent's ids through CustomDoubtsViewModel. showDialog and showDoubtList then set
 * RESULT_OK and finish.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.listeners.ActivityResultHandler;
import app.listeners.AddDoubtClickListener;
import app.listeners.AddDoubtClickListener2;
import app.listeners.MultiClickListener;
import app.listeners.PurchaseActivity;
import app.ui.binding.QuestionLayoutBinding;
import app.ui.view.DoubtView;
import app.ui.view.ErrorView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import java.util.List;

/**
 * Asks a new doubt (extras courseid, examid, teacherid): its text with an optional photo (camera
 * or gallery, then crop) or audio file; the attachment is uploaded first, then the doubt is posted
 * (AddDoubtClickListener2 kind 0) and the screen closes.
 */
public class AddDoubtActivity extends PurchaseActivity implements DoubtView, ErrorView {

    public static final int initMarker = 0;

    public QuestionLayoutBinding binding;
    public CustomDoubtsViewModel viewModel;
    public ImageHelperViewModel imageHelperViewModel;
    public ActivityResultLauncher<String> storagePermission;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<Intent> audioLauncher;
    /**
     * The camera's target file; takePhotoPath gets it when the camera returns.
     */
    public String capturedImagePath;
    public String takePhotoPath;
    /**
     * The chosen attachments; audioUri is cleared once its upload has been posted, so the next
     * showDialog finishes the screen.
     */
    public Uri imageUri;
    public Uri audioUri;
    public EditText doubtInput;
    public TextView attachmentText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        // Both permission launchers share ActivityResultHandler kind 0, so a granted storage or
        // camera permission is handled the same way.
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 0));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 0));
        // ActivityResultHandler kind 1 runs first; the label then shows the audio's name only if
        // audioUri is set by that point.
        audioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            new ActivityResultHandler(this, 1).onActivityResult(result);
            if (audioUri != null) {
                attachmentText.setText(audioUri.getLastPathSegment());
            }
        });
        // One handler serves every photo the camera returns.
        ActivityResultHandler photoTaken = new ActivityResultHandler(this, 2);
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            // The path is copied before the handler runs, whether or not the camera saved a
            // picture.
            takePhotoPath = capturedImagePath;
            photoTaken.onActivityResult(taken);
        });
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Both checks are needed: a cancelled gallery returns no intent, and an intent may
            // carry no uri; in either case the earlier choice stays.
            if (result.getData() != null && result.getData().getData() != null) {
                imageUri = result.getData().getData();
                attachmentText.setText(imageUri.getLastPathSegment());
            }
        });

        // The form is built after the launchers, which must be registered while the activity is
        // being created.
        FormLayout form = new FormLayout(this);
        doubtInput = form.input(getString(co.april2019.sank.R.string.add_doubt_hint));
        attachmentText = form.text("");
        Button attach = form.button(getString(co.april2019.sank.R.string.add_doubt_attach));
        attach.setOnClickListener(view -> {
            // A new dialog is built on each tap and handed to each of the three listeners along
            // with this screen.
            Dialog choices = new Dialog(this);
            FormLayout sheet = new FormLayout(this);
            sheet.button(getString(co.april2019.sank.R.string.profile_photo)).setOnClickListener(new AddDoubtClickListener(choices, this, 0));
            sheet.button(getString(co.april2019.sank.R.string.add_doubt_gallery)).setOnClickListener(new MultiClickListener(choices, this, 0));
            sheet.button(getString(co.april2019.sank.R.string.add_doubt_audio)).setOnClickListener(new AddDoubtClickListener(choices, this, 1));
            choices.setContentView(sheet.root);
            choices.show();
        });
        // Cancel and continue share one listener class: kind 1 for cancel, kind 0 for continue.
        form.text(getString(android.R.string.cancel)).setOnClickListener(new AddDoubtClickListener2(this, 1));
        form.button(getString(co.april2019.sank.R.string.otp_continue)).setOnClickListener(new AddDoubtClickListener2(this, 0));
        setContentView(form.root);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed crop replaces imageUri, so a cropped photo takes the place of an
        // earlier gallery pick.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result != null && result.getUri() != null) {
                imageUri = result.getUri();
                attachmentText.setText(imageUri.getLastPathSegment());
            }
        }
    }

    /** Posts the doubt with the uploaded image and audio addresses ("" for none). */
    public void postDoubt(String image, String audio) {
        AppSession session = AppSession.getInstance();
        // The text is trimmed; the ids come from the intent extras examid, courseid and teacherid,
        // and the argument between image and audio is always empty here.
        viewModel.addNewDoubt(this, new AddDoubtModel(doubtInput.getText().toString().trim(), getIntent().getStringExtra("examid"),
                session.getUserId(), session.getName(), getIntent().getStringExtra("courseid"), getIntent().getStringExtra("teacherid"),
                image, "", audio), false);
    }

    /** The photo is uploaded: its address. */
    @Override
    public void showError(String message) {
        // An empty address, as from a failed upload, posts nothing and keeps the screen open.
        if (!CourseUtils.isEmptyString(message)) {
            postDoubt(message, "");
        }
    }

    /** The audio is uploaded (title: the image's address, message: the audio's), or the doubt was posted. */
    @Override
    public void showDialog(String title, String message) {
        // The audio's upload is told apart from the reply to the post by this test: only while
        // audioUri is set and the message starts with "http" is it taken as the audio's address.
        if (audioUri != null && message != null && message.startsWith("http")) {
            // Cleared before posting, so the showDialog that follows the post falls through to
            // finish.
            audioUri = null;
            // A missing image address or "-1" becomes "", so a doubt with only audio is posted
            // with image "".
            postDoubt(title == null || "-1".equals(title) ? "" : title, message);
            return;
        }
        // Any other message, such as the reply to the post, is shown, and the screen closes with
        // RESULT_OK.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The remaining view callbacks are empty: this screen shows no lists and no loader.
     */
    @Override
    public void showDoubtExams(List<DoubtExamDataModel> data) {
    }

    /**
     * A refreshed doubt list after posting also closes the screen with RESULT_OK.
     */
    @Override
    public void showDoubtList(List<DoubtListDataModel> data) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showDoubtComments(List<DoubtCommentDataModel> data) {
    }

    @Override
    public void showTeachers(List<TeacherModel> data) {
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Override
    public void hideDoubtLoader() {
    }
}
