/*
 * Shows the download size of one video quality on the matching download control of a streaming
 * screen. The constructor's argument order picks the screen: activity first gives mode 1 for
 * StreamingActivity, bytes first gives mode 0 for NewStreamingActivity, and run casts activity
 * back to that type. Because run sets view text, it must execute on the UI thread.
 */
package app.listeners;

import android.widget.Button;

import app.course.util.CourseUtils;
import app.ui.binding.ProfileViews;
import app.util.FlowSend;
import kotlin.jvm.internal.Intrinsics;

import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.VideoDownloadQuality;

import java.util.Arrays;
import java.util.Objects;

public final class StreamingDownloadQualityRunnable implements Runnable {
    public final long bytes;
    public final PurchaseActivity activity;
    public final VideoDownloadQuality quality;
    public final int mode;

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 is set only by the NewStreamingActivity constructor; every other value takes the
        // StreamingActivity branch.
        switch (this.mode) {
            case 0:
                long byteCount = this.bytes;
                VideoDownloadQuality videoDownloadQuality = this.quality;
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.activity;
                int marker = NewStreamingActivity.MARKER;
                Intrinsics.checkNotNullParameter(videoDownloadQuality, "$type");
                Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
                String sizeText = FlowSend.formatSize(byteCount);
                // Nothing is written when the formatted size is empty or exactly "0K", so the
                // control keeps its earlier label for a size that formats to zero.
                if (!CourseUtils.isEmptyString(sizeText) && !Intrinsics.areEqual(sizeText, "0K")) {
                    // HIGH_QUALITY updates editButton; every other quality updates cancelButton
                    // with the same text.
                    if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                        app.ui.binding.NewStreamingBinding profileViews = newStreamingActivity.binding;
                        if (profileViews != null) {
                            // Arrays.copyOf only makes a one-element copy of the argument array,
                            // so this formats exactly like String.format with sizeText passed
                            // directly.
                            profileViews.editButton.setText(String.format("Download Video (%s)", Arrays.copyOf(new Object[]{sizeText}, 1)));
                            return;
                        } else {
                            // A binding that is still null on this screen throws Kotlin's
                            // uninitialized-property exception instead of skipping the update.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    app.ui.binding.NewStreamingBinding profileViews2 = newStreamingActivity.binding;
                    if (profileViews2 != null) {
                        profileViews2.cancelButton.setText(String.format("Download Video (%s)", Arrays.copyOf(new Object[]{sizeText}, 1)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                StreamingActivity streamingActivity = (StreamingActivity) this.activity;
                long byteCount2 = this.bytes;
                VideoDownloadQuality videoDownloadQuality2 = this.quality;
                int marker2 = StreamingActivity.MARKER;
                Objects.requireNonNull(streamingActivity);
                String sizeText2 = FlowSend.formatSize(byteCount2);
                // Same rule as mode 0: an empty or "0K" size leaves both labels untouched.
                if (!CourseUtils.isEmptyString(sizeText2) && !sizeText2.equals("0K")) {
                    if (videoDownloadQuality2 == VideoDownloadQuality.HIGH_QUALITY) {
                        // Here HIGH_QUALITY goes to downloadHighQualityText and every other
                        // quality to downloadOtherQualityButton; this screen's binding is used
                        // without a null check.
                        streamingActivity.binding.downloadHighQualityText.setText(String.format("Download Video (%s)", sizeText2));
                        return;
                    } else {
                        ((Button) streamingActivity.binding.downloadOtherQualityButton).setText(String.format("Download Video (%s)", sizeText2));
                        return;
                    }
                }
                return;
        }
    }

    public StreamingDownloadQualityRunnable(StreamingActivity streamingActivity, long bytes, VideoDownloadQuality videoDownloadQuality) {
        this.mode = 1;
        this.activity = streamingActivity;
        this.bytes = bytes;
        this.quality = videoDownloadQuality;
    }

    public StreamingDownloadQualityRunnable(long bytes, VideoDownloadQuality videoDownloadQuality, NewStreamingActivity newStreamingActivity) {
        this.mode = 0;
        this.bytes = bytes;
        this.quality = videoDownloadQuality;
        this.activity = newStreamingActivity;
    }
}
