/*
 * Asks the page in the player's WebView to jump to a position fixed at construction, by running a
 * seek_to call through evaluateJavascript.
 */
package app.listeners;

import com.tornevo.core.activity.WebViewPlayerActivityNew;

import app.ui.binding.PlayerActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SeekRunnable implements Runnable {
    public final long seekPosition;
    public final WebViewPlayerActivityNew activity;

    public SeekRunnable(long seekPosition, WebViewPlayerActivityNew webViewPlayerActivityNew) {
        this.seekPosition = seekPosition;
        this.activity = webViewPlayerActivityNew;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long position = this.seekPosition;
        WebViewPlayerActivityNew activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Example: a position of 12000 builds "seek_to(12000);". The unit is whatever the page's
        // seek_to function expects.
        String script = "seek_to(" + position + ");";
        PlayerActivityBinding playerActivityBinding = activity.binding;
        if (playerActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // WebView requires evaluateJavascript to be called on the UI thread. The script's result
        // goes to WebViewValueCallback.INSTANCE.
        playerActivityBinding.videoView.evaluateJavascript(script, WebViewValueCallback.INSTANCE);
    }
}
