/*
 * Handles the two click actions of the add-doubt screen, chosen by the action code given at
 * construction. Action 0 posts a doubt once its text is non-empty after trimming. It uploads an
 * attached audio first, otherwise an attached image, otherwise it posts straight away. Any other
 * action hides the audio panel and clears the audio, so the next post falls through to the image
 * or plain path. Both paths read the activity's binding, audioUri, imageUri and view models, and
 * an unset binding or view model throws an uninitialized-property exception rather than returning.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.activity.AddDoubtActivity;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import app.course.util.CourseUtils;
import app.ui.binding.QuestionLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddDoubtClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the post flow, and every other value runs the
     * audio-removal branch.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ AddDoubtActivity activity;

    public AddDoubtClickListener2(AddDoubtActivity addDoubtActivity, int i) {
        this.action = i;
        this.activity = addDoubtActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Starts as null and only ever takes the activity's binding. A missing binding throws
        // before any view is read.
        QuestionLayoutBinding questionLayoutBinding = null;
        switch (this.action) {
            case 0:
                AddDoubtActivity this$0 = this.activity;
                int i = AddDoubtActivity.initMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                QuestionLayoutBinding questionLayoutBinding2 = this$0.binding;
                if (questionLayoutBinding2 != null) {
                    questionLayoutBinding = questionLayoutBinding2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The input must be non-empty after StringsKt.trim. If it is empty, only the toast
                // shows and nothing uploads or posts.
                if (!CourseUtils.isEmptyString(StringsKt.trim(((EditText) questionLayoutBinding.doubtInput).getText().toString()).toString())) {
                    // Audio is checked before image, so when both audioUri and imageUri are set
                    // only the audio uploads and the image is not sent from this click.
                    Uri uri = this$0.audioUri;
                    if (uri != null) {
                        CustomDoubtsViewModel customDoubtsViewModel = this$0.viewModel;
                        if (customDoubtsViewModel != null) {
                            customDoubtsViewModel.uploadAudioByApi(this$0, "-1", uri);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Uri uri2 = this$0.imageUri;
                        if (uri2 != null) {
                            ImageHelperViewModel imageHelperViewModel = this$0.imageHelperViewModel;
                            if (imageHelperViewModel != null) {
                                // The image upload is handed the ".jpg" suffix and a null last
                                // argument, and the click ends here without calling postDoubt
                                // itself.
                                imageHelperViewModel.uploadByApi(this$0, ".jpg", uri2, null);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                                throw null;
                            }
                        } else {
                            // With no attachment the doubt is posted directly with two empty
                            // strings in place of upload results.
                            this$0.postDoubt("", "");
                            return;
                        }
                    }
                } else {
                    Toast.makeText(this$0, "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                AddDoubtActivity this$02 = this.activity;
                int i2 = AddDoubtActivity.initMarker;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                QuestionLayoutBinding questionLayoutBinding3 = this$02.binding;
                if (questionLayoutBinding3 != null) {
                    questionLayoutBinding = questionLayoutBinding3;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hiding the panel and nulling audioUri together keeps the UI and the state in
                // step: with audioUri null, the post flow above skips the audio upload.
                questionLayoutBinding.audioLayout.setVisibility(View.GONE);
                this$02.audioUri = null;
                return;
        }
    }
}
