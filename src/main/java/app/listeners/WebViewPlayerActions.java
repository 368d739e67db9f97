/*
 * Runs one of four actions on a player activity's WebView, chosen by mode. Mode 0 calls the page's
 * get_current_time function. Mode 1 shows a toast and calls loadUrl on the video view. Mode 2
 * injects a script that defines get_current_time and seek_to and reports playback through the
 * Android bridge. Any other mode stretches the first video element to fill the view. Mode 0
 * depends on mode 2's script having already run in the loaded page, since that script defines the
 * function.
 */
package app.listeners;

import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.tornevo.core.activity.WebViewPlayerActivityNew;

import app.ui.binding.PlayerActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewPlayerActions implements Runnable
{
    /**
     * Values 0 to 2 pick specific actions; any other value runs the fill-screen script.
     */
    public final int mode;
    public final WebViewPlayerActivityNew activity;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final WebViewPlayerActivityNew playerActivity = this.activity;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                final PlayerActivityBinding binding = playerActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final WebView getVideoView = binding.videoView;
                // A null view skips the call without any message.
                if (getVideoView != null) {
                    // The script's return value goes to WebViewValueCallback; the position itself
                    // is sent from the page through AndroidInterface.sendDataToAndroid1.
                    getVideoView.evaluateJavascript("get_current_time();", WebViewValueCallback.INSTANCE);
                }
                return;
            }
            case 1: {
                final WebViewPlayerActivityNew webViewPlayerActivityNew = this.activity;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                // The toast is shown before the binding check, so
                // it appears even if that check then throws.
                Toast.makeText(webViewPlayerActivityNew, "Please On your internet", Toast.LENGTH_SHORT).show();
                final PlayerActivityBinding binding = webViewPlayerActivityNew.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.videoView.loadUrl("");
                return;
            }
            case 2: {
                final WebViewPlayerActivityNew playerActivity = this.activity;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                final PlayerActivityBinding binding = playerActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // For the first video, the script counts each change of whole-second currentTime
                // as one played second and sends the count and current second through
                // sendDataToAndroid; timeupdate at 4.2 s then 4.7 s counts once, and 5.1 s counts
                // again. Every 2000 ms it compares the first h4's text with a fixed string, and on
                // a match calls sendDataToAndroid2 and stops polling. It also forwards pause and
                // play through pausePlay. Injecting it twice adds a second set of listeners and a
                // second interval.
                binding.videoView.evaluateJavascript("var videos = document.getElementsByTagName('video')[0];if (videos) {   var prev_time = null;   var total_play_time = 0;   videos.addEventListener('timeupdate', function () {       let c_time = parseInt(videos.currentTime);       if (prev_time !== c_time) {           prev_time = c_time;           ++total_play_time;           console.log('Current Time: ' + c_time + ', Total Play Seconds:' + total_play_time);           AndroidInterface.sendDataToAndroid(total_play_time, c_time);       }   });}function seek_to(seconds) {    videos ? videos.currentTime = seconds : '';}function get_current_time() {    videos ? AndroidInterface.sendDataToAndroid1(parseInt(videos.currentTime)) : '';}var interval = setInterval(function(){    var h2Elements = document.querySelectorAll('h4');    let text = h2Elements[0].textContent;    console.log(text);    if(text === '1003'){        AndroidInterface.sendDataToAndroid2('expired', 'expired');        clearInterval(interval);    }}, 2000);videos.addEventListener('pause', function() { console.log('pause');    videos ? AndroidInterface.pausePlay('pause') : '';});videos.addEventListener('play', function() {console.log('play');    videos ? AndroidInterface.pausePlay('play') : '';});", new WebViewScriptCallback(playerActivity, 0));
                return;
            }
            default: {
                final WebViewPlayerActivityNew playerActivity = this.activity;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                final PlayerActivityBinding binding = playerActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Sets the first video's width and height to 100%, positions it absolutely at the
                // top-left and sets objectFit to fill, so the picture is stretched rather than
                // letterboxed. WebViewScriptCallback receives the result with mode 1.
                binding.videoView.evaluateJavascript("var videos = document.getElementsByTagName('video')[0];\nif (videos) {\n    videos.style.width = '100%';\n    videos.style.height = '100%';\n    videos.style.position = 'absolute';\n    videos.style.top = '0';\n    videos.style.left = '0';\n    videos.style.objectFit = 'fill';  // Make sure the video covers the full screen\n    // Additional JavaScript code to handle other events...\n}", new WebViewScriptCallback(playerActivity, 1));
                return;
            }
        }
    }
    
    /**
     * The mode is stored without a range check, so any value other than 0 to 2 runs the default
     * branch.
     */
    public WebViewPlayerActions(final WebViewPlayerActivityNew activity, final int n) {
        this.mode = n;
        this.activity = activity;
    }
}
