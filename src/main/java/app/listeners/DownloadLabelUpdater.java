/*
 * Runs one of four UI or event tasks, picked by the kind given at construction. Kinds 0, 1 and 2
 * turn a size into text with FlowSend.formatSize. Unless that text is empty or "0K", they write
 * "Download Video (text)" onto one of two buttons of a player or download activity: the
 * high-quality one when the quality is HIGH_QUALITY, and the other one otherwise. Any other kind
 * delivers an event through an ExoPlayer ListenerSet. Target and quality are stored as Object so
 * one class serves all these targets, and each branch casts them to the type it expects.
 */
package app.listeners;

import android.widget.Button;
import android.widget.TextView;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArraySet;

import app.course.util.CourseUtils;
import app.ui.binding.FormLayoutBinding;
import app.util.FlowSend;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadLabelUpdater implements Runnable {
    public final Object quality;
    /**
     * Cast per kind: CoreYoutubePlayer2Activity for 0, PlayerRecordYoutube2Activity for 1,
     * VideoDownloadActivity for 2 and ListenerSet otherwise. A mismatch throws ClassCastException
     * in run.
     */
    public final Object target;
    public final int kind;
    /**
     * Holds the size for kinds 0 to 2; in the ListenerSet branch it is passed as the event flag.
     */
    public final int size;

    public DownloadLabelUpdater(final Object target, final int size, final Object quality, final int kind) {
        this.kind = kind;
        this.target = target;
        this.size = size;
        this.quality = quality;
    }

    /**
     * Fixes kind at 1, the PlayerRecordYoutube2Activity branch, so callers need not pass a kind
     * that matches the target type.
     */
    public DownloadLabelUpdater(final int size, final VideoDownloadQuality quality, final PlayerRecordYoutube2Activity target) {
        this.kind = 1;
        this.size = size;
        this.quality = quality;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Delivers the event to the set's listeners.
                ((ListenerSet) this.target).sendEvent(this.size, (ListenerSet.Event) this.quality);
                return;
            }
            case 2: {
                final VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity)this.target;
                final int size2 = this.size;
                final VideoDownloadQuality videoDownloadQuality = (VideoDownloadQuality)this.quality;
                final String sizeText = FlowSend.formatSize(size2);
                // An empty or "0K" text leaves the button label unchanged.
                if (!CourseUtils.isEmptyString(sizeText) && !sizeText.equals("0K")) {
                    if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                        ((Button)videoDownloadActivity.binding.downloadHighQuality).setText(String.format("Download Video (%s)", sizeText));
                    }
                    else {
                        ((Button)videoDownloadActivity.binding.downloadLowQuality).setText(String.format("Download Video (%s)", sizeText));
                    }
                    return;
                }
                return;
            }
            case 1: {
                final int i = this.size;
                final VideoDownloadQuality videoDownloadQuality2 = (VideoDownloadQuality)this.quality;
                final PlayerRecordYoutube2Activity playerRecordYoutube2Activity = (PlayerRecordYoutube2Activity)this.target;
                final String sizeText = FlowSend.formatSize(i);
                // Intrinsics.areEqual compares without throwing even when the text is null.
                if (!CourseUtils.isEmptyString(sizeText) && !Intrinsics.areEqual(sizeText, "0K")) {
                    if (videoDownloadQuality2 == VideoDownloadQuality.HIGH_QUALITY) {
                        final FormLayoutBinding binding = playerRecordYoutube2Activity.binding;
                        // On this activity the high-quality text goes to labelView, and
                        // dividerView gets it otherwise.
                        final TextView labelView = (Button)binding.labelView;
                        // Arrays.copyOf builds the same one-element varargs array that the other
                        // branches pass implicitly, so the output matches theirs.
                        final String format = String.format("Download Video (%s)", Arrays.copyOf(new Object[] { sizeText }, 1));
                        labelView.setText(format);
                    }
                    else {
                        final FormLayoutBinding binding2 = playerRecordYoutube2Activity.binding;
                        final TextView dividerView = (Button)binding2.dividerView;
                        final String format2 = String.format("Download Video (%s)", Arrays.copyOf(new Object[] { sizeText }, 1));
                        dividerView.setText(format2);
                    }
                    return;
                }
                return;
            }
            case 0: {
                final CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity)this.target;
                final int size3 = this.size;
                final VideoDownloadQuality videoDownloadQuality3 = (VideoDownloadQuality)this.quality;
                final String sizeText = FlowSend.formatSize(size3);
                // Same rule as the other branches: nothing is written for empty or "0K" text.
                if (!CourseUtils.isEmptyString(sizeText) && !sizeText.equals("0K")) {
                    if (videoDownloadQuality3 == VideoDownloadQuality.HIGH_QUALITY) {
                        coreYoutubePlayer2Activity.binding.downloadHighQuality.setText(String.format("Download Video (%s)", sizeText));
                    }
                    else {
                        ((Button)coreYoutubePlayer2Activity.binding.downloadLowQuality).setText(String.format("Download Video (%s)", sizeText));
                    }
                }
            }
        }
    }
}
