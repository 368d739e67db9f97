/*
 * Handles clicks for CustomDoubtsFragment, with the action chosen by mode: mode 0 posts a doubt
 * and any other mode removes the attached audio. Posting requires non-blank text in the name
 * input. It then uploads the attached audio if there is one, otherwise the attached image,
 * otherwise it opens the dialog directly; audio takes precedence when both are set. Both uploads
 * receive the fragment as their callback target. Because removal clears audioUri, a later post
 * falls through to the image or no-attachment path.
 */
package app.ui;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.course.util.CourseUtils;
import app.ui.binding.CustomDoubtsBinding;

import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PostDoubtClickListener implements View.OnClickListener {

    public final int mode;
    public final CustomDoubtsFragment host;

    public PostDoubtClickListener(CustomDoubtsFragment customDoubtsFragment, int mode) {
        this.mode = mode;
        this.host = customDoubtsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // post the doubt, uploading the attached audio or image first
                CustomDoubtsFragment customDoubtsFragment = this.host;
                CustomDoubtsBinding formLayoutBinding = customDoubtsFragment.binding;
                // A null binding means the fragment's view was never set up;
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // null is never reached.
                if (formLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Trimming first means text made only of spaces counts as empty and produces the
                // toast rather than a post.
                if (!CourseUtils.isEmptyString(StringsKt.trim(formLayoutBinding.nameInput.getText().toString()).toString())) {
                    Uri audioUri = customDoubtsFragment.audioUri;
                    if (audioUri != null) {
                        // The view model is needed only when there is audio to upload, so its
                        // guard is checked only on this path.
                        CustomDoubtsViewModel customDoubtsViewModel = customDoubtsFragment.viewModel;
                        if (customDoubtsViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        customDoubtsViewModel.uploadAudioByApi(customDoubtsFragment, "-1", audioUri);
                    } else {
                        Uri imageUri = customDoubtsFragment.uploadedImageUri;
                        if (imageUri != null) {
                            ImageHelperViewModel imageHelperViewModel = customDoubtsFragment.imageHelperViewModel;
                            if (imageHelperViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                                throw null;
                            }
                            // The image is uploaded with a .jpg extension, whatever format the
                            // original file had.
                            imageHelperViewModel.uploadByApi(customDoubtsFragment, ".jpg", imageUri, null);
                        } else {
                            // With no attachment, the post goes straight to showDialog with
                            // empty strings.
                            customDoubtsFragment.showDialog("", "");
                        }
                    }
                } else {
                    Toast.makeText(customDoubtsFragment.requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                // remove the attached audio
                CustomDoubtsFragment customDoubtsFragment2 = this.host;
                CustomDoubtsBinding formLayoutBinding2 = customDoubtsFragment2.binding;
                if (formLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hiding the form layout and nulling audioUri together keeps the screen in step
                // with what the next post will send.
                formLayoutBinding2.formLayout.setVisibility(View.GONE);
                customDoubtsFragment2.audioUri = null;
                break;
            }
        }
    }
}
