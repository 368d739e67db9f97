/*
 * YouTube player listener that, once the player is ready, stores it on YoutubePlayer2Activity and
 * loads the activity's video. An empty videoId shows an "Invalid Url" toast and finishes the
 * activity. Otherwise videoId is replaced by the ID extracted from it and loaded from 0 seconds.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.YoutubePlayer2Activity;

import app.course.util.CourseUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import kotlin.jvm.internal.Intrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class YoutubeReadyListener extends AbstractYouTubePlayerListener {
    public final YoutubePlayer2Activity activity;

    public YoutubeReadyListener(YoutubePlayer2Activity youtubePlayer2Activity) {
        this.activity = youtubePlayer2Activity;
    }

    public final void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        YoutubePlayer2Activity youtubePlayer2Activity = this.activity;
        // The player is stored before the empty check, so the activity holds it even on the
        // finishing path.
        youtubePlayer2Activity.youTubePlayer = youTubePlayer;
        if (CourseUtils.isEmptyString(youtubePlayer2Activity.videoId)) {
            Toast.makeText(this.activity, "Invalid Url", Toast.LENGTH_SHORT).show();
            this.activity.finish();
            return;
        }
        YoutubePlayer2Activity youtubePlayer2Activity2 = this.activity;
        String extractYoutubeId = CourseUtils.extractYoutubeId(youtubePlayer2Activity2.videoId);
        Intrinsics.checkNotNullExpressionValue(extractYoutubeId, "getYoutubeVideoIdFromUrl(...)");
        // videoId is overwritten with the extracted ID, so later reads of the field see the ID
        // rather than the value first stored.
        youtubePlayer2Activity2.videoId = extractYoutubeId;
        youTubePlayer.loadVideo(youtubePlayer2Activity2.videoId, 0.0f);
    }
}
