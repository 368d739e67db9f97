/*
 * A single click listener serves three controls of VideoDoubtFragment, with the branch chosen by
 * the type fixed at construction. Type 0 opens the user's video doubts screen. Type 1 blocks
 * posting on a free course; otherwise it either launches the gallery picker or requests storage
 * permission, through launchers owned by the fragment. Every other type opens live doubts as a
 * video doubt and resets the fragment's image selection UI. The fragment's launchers and binding
 * must be initialized before the click, or the click throws.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import co.april2019.sank.R;

import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.VideoDoubtsUserActivity;

import app.course.util.CourseUtils;
import app.ui.binding.StudyItemBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.res.ResourcesCompat;

public final class DoubtsClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select their own branches. Every other value, such as 2 or -1, falls to the default
     * branch.
     */
    public final int type;
    public final VideoDoubtFragment fragment;

    public DoubtsClickListener(VideoDoubtFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                final VideoDoubtFragment owner = fragment;
                int flag = VideoDoubtFragment.DEFAULT_FLAG;
                // Throws at once if the fragment reference is null, before any of its members are
                // touched.
                Intrinsics.checkNotNullParameter(owner, "this$0");

                owner.startActivity(new Intent(owner.requireActivity(), VideoDoubtsUserActivity.class));
                break;
            }
            case 1: {
                final VideoDoubtFragment owner = fragment;

                int flag = VideoDoubtFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // A free course only gets a toast; neither the picker nor the permission request
                // runs.
                if (owner.isFree()) {
                    Toast.makeText(owner.getContext(), "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (CourseUtils.hasStoragePermission(owner.getActivity())) {
                    final Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    final ActivityResultLauncher galleryLauncher = owner.galleryLauncher;
                    if (galleryLauncher != null) {
                        galleryLauncher.launch(Intent.createChooser(intent, CourseUtils.getString2(R.string.select_image)));
                    } else {
                        // The helper always throws, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                } else {
                    // The permission launcher is a fragment field, so it must be registered before
                    // the first click.
                    final ActivityResultLauncher permissionLauncher = owner.readStoragePermission;
                    if (permissionLauncher != null) {
                        CourseUtils.requestStoragePermission(permissionLauncher);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                }
                break;
            }
            default: {
                final VideoDoubtFragment owner = fragment;

                int flag = VideoDoubtFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                final Intent intent = new Intent(owner.requireActivity(), CourseLiveDoubtsActivity.class);
                // The "isVideoDoubt" flag tells the live doubts screen that it was opened from
                // video doubts.
                intent.putExtra("isVideoDoubt", true);
                owner.startActivity(intent);
                // After live doubts open, the image selection is cleared. imgUp is hidden, image
                // is shown, photoUri is nulled and the placeholder is restored. A null
                // binding at any step ends in throw null.
                StudyItemBinding binding = owner.binding;
                if (binding != null) {
                    ((RelativeLayout) binding.imgUp).setVisibility(View.GONE);
                    binding = owner.binding;
                    if (binding != null) {
                        ((LinearLayout) binding.image).setVisibility(View.VISIBLE);
                        owner.photoUri = null;
                        binding = owner.binding;
                        if (binding != null) {
                            // Reset the preview to the placeholder image
                            ImageView preview = (ImageView) binding.title;
                            final Resources resources = owner.getResources();
                            // The placeholder is resolved against a fresh, empty theme made from
                            // the fragment's resources, not the activity's theme.
                            final Resources.Theme theme = owner.getResources().newTheme();
                            preview.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                            // The break is reached only when all three binding reads succeed.
                            // Every other exit from this branch throws.
                            break;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

    }
}
