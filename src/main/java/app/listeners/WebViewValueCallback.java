/*
 * A single shared ValueCallback that casts each value a WebView delivers to String, which throws
 * on a non-String, and then discards it.
 */
package app.listeners;

import android.webkit.ValueCallback;

public final class WebViewValueCallback implements ValueCallback {
    public static final WebViewValueCallback INSTANCE = new WebViewValueCallback();

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // The received value is not used.
        String value = (String) obj;
    }
}
