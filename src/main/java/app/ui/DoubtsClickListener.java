package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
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
import o5.d_2;

/**
 * One listener class serves three actions of VideoDoubtFragment, chosen by type. 0 opens the
 * user's doubts, 1 picks an image to post, and any other value opens live doubts and resets the
 * image preview.
 */
public final class DoubtsClickListener implements View.OnClickListener {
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
                d_2.m(owner, "this$0");

                owner.q5(new Intent(owner.P3(), VideoDoubtsUserActivity.class));
                break;
            }
            case 1: {
                final VideoDoubtFragment owner = fragment;

                int flag = VideoDoubtFragment.DEFAULT_FLAG;
                d_2.m(owner, "this$0");

                // Purchase is checked before permission, so an unpurchased course gets only the
                // toast.
                if (owner.isPurchaseRequired()) {
                    Toast.makeText(owner.r0, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (CourseUtils.hasStoragePermission(owner.Z())) {
                    final Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    final androidx.fragment.app.n_2 galleryLauncher = owner.galleryLauncher;
                    // An unset launcher ends in throw null, which raises a NullPointerException.
                    if (galleryLauncher != null) {
                        galleryLauncher.a(Intent.createChooser(intent, CourseUtils.getString2(R.string.select_image)));
                    } else {
                        d_2.T("galleryLauncher");
                        throw null;
                    }
                } else {
                    final androidx.fragment.app.n_2 permissionLauncher = owner.readStoragePermission;
                    if (permissionLauncher != null) {
                        CourseUtils.requestStoragePermission((androidx.activity.result.c_2) permissionLauncher);
                    } else {
                        d_2.T("readStoragePermission");
                        throw null;
                    }
                }
                break;
            }
            default: {
                final VideoDoubtFragment owner = fragment;

                int flag = VideoDoubtFragment.DEFAULT_FLAG;
                d_2.m(owner, "this$0");

                final Intent intent = new Intent(owner.P3(), CourseLiveDoubtsActivity.class);
                intent.putExtra("isVideoDoubt", true);
                owner.q5(intent);
                // After live doubts open, the image selection is cleared. imgUp is hidden, image
                // is shown, selectedImage is nulled and the placeholder is restored. A null
                // binding at any step ends in throw null.
                StudyItemBinding binding = owner.binding;
                if (binding != null) {
                    ((RelativeLayout) binding.imgUp).setVisibility(8);
                    binding = owner.binding;
                    if (binding != null) {
                        ((LinearLayout) binding.image).setVisibility(0);
                        owner.selectedImage = null;
                        binding = owner.binding;
                        if (binding != null) {
                            // Reset the preview to the placeholder image
                            ImageView preview = (ImageView) binding.title;
                            final Resources resources = owner.L0();
                            // A fresh theme from the same resources is used to resolve the
                            // placeholder drawable.
                            final Resources.Theme theme = owner.L0().newTheme();
                            ThreadLocal<TypedValue> typedValueCache = i0.f.a;
                            preview.setImageDrawable(i0.f.a_2.a(resources, R.drawable.sample_image_placeholder, theme));
                            break;
                        }

                        d_2.T("binding");
                        throw null;
                    }

                    d_2.T("binding");
                    throw null;
                }

                d_2.T("binding");
                throw null;
            }
        }

    }
}
