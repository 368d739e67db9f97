package app.listeners;

import android.webkit.ValueCallback;

import com.tornevo.core.activity.VideoPlayerActivity;

import timber.log.Timber;

/**
 * Receives the result of a script injected into a player page: mode 0 the time-listener script and
 * mode 1 the full-screen style script (WebViewPlayerActions), mode 2 VideoJsPlayer's init_player
 * call, after which its play-time script runs (TaskDispatcher case 1). None returns a value the
 * player needs, so the result is only logged.
 */
public final class WebViewScriptCallback implements ValueCallback<String> {
    public final VideoPlayerActivity activity;
    public final int mode;

    public WebViewScriptCallback(VideoPlayerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onReceiveValue(String value) {
        Timber.d("script %d result: %s", this.mode, value);
        if (this.mode == 2) {
            new TaskDispatcher(this.activity, 1).run();
        }
    }
}
