/*
 * Bridges image loading and microphone-permission checks to the held DialogDismissClickListener
 * fragment, which supplies the Glide lifecycle, context and activity for both methods. loadImage
 * hands a non-empty URL to Glide with full disk caching, and checkRecordAudioPermission reports
 * the current RECORD_AUDIO grant and requests it when it is missing.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.course.util.CourseUtils;
import app.imageviewer.ImageLoader;
import app.recorder.RecordPermissionCheck;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;

public final class MediaCallbacks implements ImageLoader, RecordPermissionCheck {
    public final DialogDismissClickListener fragment;

    public MediaCallbacks(DialogDismissClickListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void loadImage(ImageView view, String imageUrl) {
        DialogDismissClickListener frag = this.fragment;
        int i = DialogDismissClickListener.INDEX;
        Intrinsics.checkNotNullParameter(frag, "this$0");
        if (!CourseUtils.isEmptyString(imageUrl)) {
            RequestBuilder<Drawable> glideBuilder = (RequestBuilder) Glide.with(frag).load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // A null view fails here with an exception before Glide is given a target, while an
            // empty URL returns earlier and never reaches this check.
            Intrinsics.checkNotNull(view);
            glideBuilder.into(view);
        }
    }

    @Override
    public final boolean checkRecordAudioPermission() {
        DialogDismissClickListener frag = this.fragment;
        int i = DialogDismissClickListener.INDEX;
        Intrinsics.checkNotNullParameter(frag, "this$0");
        boolean isGranted = ContextCompat.checkSelfPermission(frag.requireContext(), "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        // When permission is missing, the request starts and false is returned at once. The user's
        // answer comes later through the activity's permission result with request code 0, so a
        // caller sees true only on a call made after the grant.
        if (!isGranted) {
            ActivityCompat.requestPermissions(
                    frag.requireActivity(),
                    new String[]{"android.permission.RECORD_AUDIO"},
                    0);
        }
        return isGranted;
    }
}
