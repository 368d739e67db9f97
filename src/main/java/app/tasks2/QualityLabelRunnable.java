/*
 * Bundles five deferred actions into one Runnable that holds an Object value, an int and an Object
 * owner, whose real types depend on mode. Modes 0 and 1 forward the int and owner to a
 * ProfileInstaller DiagnosticsCallback. Modes 2 and 3 format a download size and write it onto the
 * high- or low-quality button of one of two player activities. Any other mode, which the DRM
 * constructor fixes at 4, reports an acquired DRM session to a listener. run casts without checks,
 * so a caller whose mode and argument types disagree gets a ClassCastException when run executes.
 */
package app.tasks2;

import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.Arrays;

import app.course.util.CourseUtils;
import app.listeners.PurchaseActivity;
import app.ui.binding.PlayerActivityBinding;
import app.ui.binding.PlayerLayoutBinding2;
import app.util.FlowSend;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable shared by several callbacks; {@code mode} selects which action runs.
 */
public final class QualityLabelRunnable implements Runnable {
    /**
     * Picks the branch in run; every value above 3 reaches the default branch.
     */
    public final int mode;
    /**
     * Holds the callback, the VideoDownloadQuality or the DRM event dispatcher, depending on mode.
     */
    public final Object value;
    /**
     * Holds a result or diagnostic code for modes 0 and 1, a size for modes 2 and 3, and the DRM
     * state for the default branch.
     */
    public final int number;
    /**
     * Holds the callback data for modes 0 and 1, the player activity for modes 2 and 3, or the DRM
     * listener.
     */
    public final Object owner;

    public QualityLabelRunnable(Object value, int number, Object owner, int mode) {
        this.mode = mode;
        this.value = value;
        this.number = number;
        this.owner = owner;
    }

    /**
     * Stores the same three values as the first constructor, with the int first; run casts owner
     * according to mode, whatever its declared type here.
     */
    public QualityLabelRunnable(int number, VideoDownloadQuality videoDownloadQuality, PurchaseActivity purchaseActivity, int mode) {
        this.mode = mode;
        this.number = number;
        this.value = videoDownloadQuality;
        this.owner = purchaseActivity;
    }

    /**
     * Fixes mode at 4, so run always takes the default branch; state becomes the last argument of
     * the second listener call.
     */
    public QualityLabelRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int state) {
        this.mode = 4;
        this.value = eventDispatcher;
        this.owner = drmSessionEventListener;
        this.number = state;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback) this.value).onResultReceived(this.number, this.owner);
                return;
            case 1:
                ((androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback) this.value).onDiagnosticReceived(this.number, this.owner);
                return;
            case 2:
                int size = this.number;
                VideoDownloadQuality videoDownloadQuality = (VideoDownloadQuality) this.value;
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.owner;
                int marker = WebViewPlayerActivity.STATIC_MARKER;
                Intrinsics.checkNotNullParameter(videoDownloadQuality, "$quality");
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                String sizeLabel = FlowSend.formatSize(size);
                // Only show a size when one is known and not zero
                if (!CourseUtils.isEmptyString(sizeLabel) && !Intrinsics.areEqual(sizeLabel, "0K")) {
                    // Every quality other than HIGH_QUALITY updates the low-quality button.
                    if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                        PlayerLayoutBinding2 playerLayoutBinding2 = webViewPlayerActivity.binding;
                        if (playerLayoutBinding2 != null) {
                            // With a label L, the button text becomes "Download Video (L)"; the
                            // one-element array supplies the single %s argument.
                            playerLayoutBinding2.highQualityDownload.setText(String.format("Download Video (%s)", Arrays.copyOf(new Object[]{sizeLabel}, 1)));
                            return;
                        } else {
                            // The activity's binding is null until the activity assigns it; the
                            // Kotlin helper then throws UninitializedPropertyAccessException
                            // naming binding.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        PlayerLayoutBinding2 playerLayoutBinding22 = webViewPlayerActivity.binding;
                        if (playerLayoutBinding22 != null) {
                            playerLayoutBinding22.lowQualityDownload.setText(String.format("Download Video (%s)", Arrays.copyOf(new Object[]{sizeLabel}, 1)));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
            // Follows the same steps as mode 2, but for WebViewPlayerActivityNew, whose binding is
            // a PlayerActivityBinding.
            case 3:
                int size2 = this.number;
                VideoDownloadQuality videoDownloadQuality2 = (VideoDownloadQuality) this.value;
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.owner;
                int marker2 = WebViewPlayerActivityNew.STATIC_MARKER;
                Intrinsics.checkNotNullParameter(videoDownloadQuality2, "$quality");
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                String sizeLabel2 = FlowSend.formatSize(size2);
                // A blank label or "0K" leaves both buttons unchanged.
                if (!CourseUtils.isEmptyString(sizeLabel2) && !Intrinsics.areEqual(sizeLabel2, "0K")) {
                    if (videoDownloadQuality2 == VideoDownloadQuality.HIGH_QUALITY) {
                        PlayerActivityBinding playerActivityBinding = webViewPlayerActivityNew.binding;
                        if (playerActivityBinding != null) {
                            playerActivityBinding.highQualityDownload.setText(String.format("Download Video (%s)", Arrays.copyOf(new Object[]{sizeLabel2}, 1)));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        PlayerActivityBinding playerActivityBinding2 = webViewPlayerActivityNew.binding;
                        if (playerActivityBinding2 != null) {
                            playerActivityBinding2.lowQualityDownload.setText(String.format("Download Video (%s)", Arrays.copyOf(new Object[]{sizeLabel2}, 1)));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
            default:
                // windowIndex and mediaPeriodId are read from the dispatcher when run executes,
                // not when the runnable is built.
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.value;
                DrmSessionEventListener listener = (DrmSessionEventListener) this.owner;
                int windowIndex = dispatcher.windowIndex;
                // Both onDrmSessionAcquired overloads are called in turn, so a listener that
                // overrides either one receives the event.
                listener.onDrmSessionAcquired(windowIndex, dispatcher.mediaPeriodId);
                listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, this.number);
                return;
        }
    }
}
