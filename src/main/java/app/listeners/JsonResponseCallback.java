/*
 * Retrofit callback for a JSON request made for a VideoJsPlayer. An accepted response's body goes,
 * with the stored video URL and data, to a BackgroundTask run on the player's UI thread. Rejected
 * responses log their HTTP code, and failures are only logged.
 */
package app.listeners;

import com.tornevo.core.activity.VideoJsPlayer;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.JsonObject;

import app.course.util.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public final class JsonResponseCallback implements Callback<JsonObject> {
    public final VideoJsPlayer player;
    public final String videoUrl;
    public final String videoData;

    public JsonResponseCallback(VideoJsPlayer videoJsPlayer, String videoUrl, String videoData) {
        this.player = videoJsPlayer;
        this.videoUrl = videoUrl;
        this.videoData = videoData;
    }

    public final void onFailure(Call<JsonObject> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // The Throwable itself is not logged, and nothing is passed on to the player.
        Timber.d("onFailure : token");
    }

    public final void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {
        if (MiscUtils.isValid(apiCall, "call", apiResponse, "response")) {
            this.player.runOnUiThread(new BackgroundTask(this.videoUrl, this.player, apiResponse.body(), this.videoData));
            return;
        }
        Log.e("JsonResponseCallback", String.valueOf(apiResponse.code()));
    }
}
