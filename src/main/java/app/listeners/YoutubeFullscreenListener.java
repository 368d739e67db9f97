/*
 * Switches a YouTube player screen between normal and full-screen layouts. Entering hides the
 * regular views, moves the library's full-screen view into a container, hides the system bars and
 * action bar, and turns to landscape. Leaving reverses each of these steps. isFullscreen on the
 * activity records the current mode for other code to read.
 */
package app.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;

public final class YoutubeFullscreenListener implements FullscreenListener {

    public final YoutubePlayer2Activity activity;

    public YoutubeFullscreenListener(final YoutubePlayer2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onExitFullscreen() {
        // Leaving full screen restores the views and empties the container, so the view can be
        // added again on the next entry. It then clears the system UI flags and requests portrait.
        activity.isFullscreen = false;
        ((YouTubePlayerView) activity.binding.playerView).setVisibility(View.VISIBLE);
        ((TextView) activity.binding.titleView).setVisibility(View.VISIBLE);
        activity.binding.detailsView.setVisibility(View.VISIBLE);
        ((RecyclerView) activity.binding.recyclerView).setVisibility(View.VISIBLE);
        ((FrameLayout) activity.binding.fullscreenContainer).setVisibility(View.GONE);
        ((FrameLayout) activity.binding.fullscreenContainer).removeAllViews();
        activity.getWindow().getDecorView().setSystemUiVisibility(0);
        // The action bar may be absent, so it is shown only when one exists.
        if (activity.getSupportActionBar() != null) activity.getSupportActionBar().show();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public final void onEnterFullscreen(View view, Function0<Unit> exitFullscreen) {
        // Throws at once if the library passes a null view, before any layout change is made.
        Intrinsics.checkNotNullParameter(view, "fullscreenView");

        // The exitFullscreen function is neither stored nor called here, so leaving full screen
        // relies on the library calling onExitFullscreen.
        activity.isFullscreen = true;
        ((YouTubePlayerView) activity.binding.playerView).setVisibility(View.GONE);
        ((TextView) activity.binding.titleView).setVisibility(View.GONE);
        activity.binding.detailsView.setVisibility(View.GONE);
        ((RecyclerView) activity.binding.recyclerView).setVisibility(View.GONE);
        ((FrameLayout) activity.binding.fullscreenContainer).setVisibility(View.VISIBLE);
        ((FrameLayout) activity.binding.fullscreenContainer).addView(view);

        // go fullscreen
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // As on exit, the action bar is touched only when the activity has one.
        if (activity.getSupportActionBar() != null) activity.getSupportActionBar().hide();
        // Sensor landscape, matching the immersive flags set above.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }
}
