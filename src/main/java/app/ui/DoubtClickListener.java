/*
 * Serves three buttons of CustomDoubtExpandedFragment with one listener class, choosing the
 * behaviour by the action code given at construction. Code 0 opens the doubt's image full screen,
 * 1 posts the typed doubt, and any other value removes the attached audio. It reads and writes the
 * fragment's fields directly, so the audio cleared by the third action decides what a later post
 * uploads.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.course.util.CourseUtils;
import app.ui.binding.DetailScrollBinding;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import kotlin.text.StringsKt;

public final class DoubtClickListener implements View.OnClickListener {
    public final int action;
    public final CustomDoubtExpandedFragment fragment;

    public DoubtClickListener(final CustomDoubtExpandedFragment doubtFragment, final int i) {
        this.action = i;
        this.fragment = doubtFragment;
    }

    @Override
    public final void onClick(final View view) {
        CustomDoubtExpandedFragment doubtFragment = this.fragment;
        switch (action) {
            case 0: {
                Intent intent = new Intent(doubtFragment.requireContext(), FullImageViewActivity.class);
                DoubtListDataModel doubt = doubtFragment.doubt;
                // The image value is handed to the viewer under the "image" extra key.
                intent.putExtra("image", doubt.getImage());
                doubtFragment.startActivity(intent);
                return;
            }
            case 1: {
                DetailScrollBinding binding = doubtFragment.binding;
                // The text is trimmed before the empty check, so input made only of spaces gets
                // the toast instead of being posted.
                if (!CourseUtils.isEmptyString(StringsKt.trim(binding.doubtEditText.getText().toString()).toString())) {
                    // Upload an attachment first if there is one, otherwise post the text right away
                    Uri audioUri = doubtFragment.audioUri;
                    if (audioUri != null) {
                        CustomDoubtsViewModel viewModel = doubtFragment.viewModel;
                        // An audio attachment wins over a selected image, and only one of them is
                        // uploaded per post.
                        viewModel.uploadAudioByApi(doubtFragment, "-1", audioUri);
                    } else {
                        Uri imageUri = doubtFragment.getSelectedImageUri();
                        if (imageUri != null) {
                            ImageHelperViewModel imageHelperViewModel = doubtFragment.imageHelperViewModel;
                            // The image goes up with the ".jpg" extension argument and no fourth
                            // argument.
                            imageHelperViewModel.uploadByApi(doubtFragment, ".jpg", imageUri, null);
                        } else {
                            // With no attachment, showDialog is called with two empty strings.
                            doubtFragment.showDialog("", "");
                        }
                    }
                } else {
                    Toast.makeText(doubtFragment.requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                DetailScrollBinding binding = doubtFragment.binding;
                binding.audioLayout.setVisibility(View.GONE);
                // Clearing audioUri as well as hiding the layout means the next post takes the
                // image or plain-text path.
                doubtFragment.audioUri = null;
            }
        }
    }
}
