package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.course.util.CourseUtils;
import app.imageviewer.ImageLoader;
import app.recorder.RecordPermissionCheck;

/**
 * Image loading and record-permission hooks that act through the given fragment.
 */
public final class MediaCallbacks implements ImageLoader, RecordPermissionCheck {
    public final DialogDismissClickListener fragment;

    public MediaCallbacks(DialogDismissClickListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void loadImage(ImageView view, String imageUrl) {
        DialogDismissClickListener frag = this.fragment;
        int i = DialogDismissClickListener.INDEX;
        o5.d_2.m(frag, "this$0");
        // An empty URL leaves the ImageView untouched, so any earlier image stays visible.
        if (!CourseUtils.isEmptyString(imageUrl)) {
            RequestBuilder<Drawable> glideBuilder = (RequestBuilder) Glide.with(frag).load(imageUrl)
                    .diskCacheStrategy(i4.l_2.a);
            o5.d_2.j(view);
            glideBuilder.into(view);
        }
    }

    @Override
    public final boolean checkRecordAudioPermission() {
        DialogDismissClickListener frag = this.fragment;
        int i = DialogDismissClickListener.INDEX;
        o5.d_2.m(frag, "this$0");
        // 0 is PackageManager.PERMISSION_GRANTED.
        boolean isGranted = g0.a_2.checkSelfPermission(frag.T3(), "android.permission.RECORD_AUDIO") == 0;
        if (!isGranted) {
            // The request is asynchronous. This call returns false at once, and the grant result
            // arrives later through the activity, with request code 0.
            ActivityCompat.requestPermissions(
                    frag.P3(),
                    new String[]{"android.permission.RECORD_AUDIO"},
                    0);
        }
        return isGranted;
    }
}
