/*
 * Forwards network changes to WebViewPlayerActivityNew by running work through its runOnUiThread:
 * onAvailable runs NoOpRunnable.instance and onLost runs a WebViewPlayerActions with mode 1.
 * runOnUiThread executes at once when the caller is already on the UI thread and posts otherwise,
 * so both runnables always run on the activity's UI thread.
 */
package app.listeners;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

import com.tornevo.core.activity.WebViewPlayerActivityNew;

public final class WebViewNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final WebViewPlayerActivityNew activity;
    public static final int DEFAULT_MODE = 0;

    public WebViewNetworkCallback(WebViewPlayerActivityNew activity) {
        this.activity = activity;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.activity.runOnUiThread(NoOpRunnable.instance);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        WebViewPlayerActivityNew webViewPlayerActivityNew = this.activity;
        webViewPlayerActivityNew.runOnUiThread(new WebViewPlayerActions(webViewPlayerActivityNew, 1));
    }
}
