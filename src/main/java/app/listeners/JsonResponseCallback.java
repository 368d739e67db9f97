package app.listeners;

import com.tornevo.core.activity.VideoJsPlayer;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.JsonObject;

import app.course.util.MiscUtils;

public final class JsonResponseCallback implements xd.d_2<JsonObject> {
    public final VideoJsPlayer player;
    public final String videoUrl;
    public final String videoData;

    public JsonResponseCallback(VideoJsPlayer videoJsPlayer, String str, String str2) {
        this.player = videoJsPlayer;
        this.videoUrl = str;
        this.videoData = str2;
    }

    /**
     * Failures are only logged; nothing is retried and the player gets no callback.
     */
    public final void onFailure(xd.b_2<JsonObject> apiCall, Throwable th) {
        o5.d_2.m(apiCall, "call");
        o5.d_2.m(th, "t");
        be.a_2.b("onFailure : token");
    }

    public final void onResponse(xd.b_2<JsonObject> apiCall, xd.x_2<JsonObject> apiResponse) {
        if (MiscUtils.checkResponse(apiCall, "call", apiResponse, "response")) {
            // Only when checkResponse passes is the body posted to the UI thread, together with
            // the URL and video data captured at construction.
            this.player.runOnUiThread(new BackgroundTask(this.videoUrl, this.player, (JsonObject) apiResponse.b, this.videoData));
            return;
        }
        Log.c();
    }
}
