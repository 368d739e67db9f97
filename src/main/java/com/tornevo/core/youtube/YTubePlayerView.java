package com.tornevo.core.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The app's YouTube player: the library's player view with a loader over it until the player is
 * ready, and the two seek overlays that a double tap shows while the video jumps ten seconds
 * forward ("+") or back ("-").
 */
public class YTubePlayerView extends FrameLayout {
    /** Read by callers only to make sure this class is set up before they use it. */
    public static final int INIT_FLAG = 0;
    public static final float SEEK_SECONDS = 10f;

    public final YouTubePlayerView playerView;
    public final ProgressBar loader;
    /** The forward overlay; container is the same overlay under the name its hider uses. */
    public final TextView seekOverlay;
    public final View container;
    /** The backward overlay. */
    public final TextView nextVideoView;
    public final YouTubePlayerTracker tracker = new YouTubePlayerTracker();
    public YouTubePlayer player;

    public YTubePlayerView(Context context) {
        this(context, null);
    }

    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new YouTubePlayerView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loader = new ProgressBar(context);
        addView(loader, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        seekOverlay = overlay(context, "+10s", Gravity.CENTER_VERTICAL | Gravity.END);
        container = seekOverlay;
        nextVideoView = overlay(context, "-10s", Gravity.CENTER_VERTICAL | Gravity.START);
        playerView.addYouTubePlayerListener(tracker);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                player = youTubePlayer;
                loader.setVisibility(View.GONE);
            }
        });
    }

    private TextView overlay(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setVisibility(View.GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /** Loads the video and plays it once the player is ready. */
    public void play(String videoId) {
        if (player != null) {
            player.loadVideo(videoId, 0f);
        } else {
            playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    youTubePlayer.loadVideo(videoId, 0f);
                }
            });
        }
    }

    /** Jumps ten seconds forward for "+", back for anything else, not before the start. */
    public void seek(String direction) {
        if (player == null) {
            return;
        }
        float delta = "+".equals(direction) ? SEEK_SECONDS : -SEEK_SECONDS;
        player.seekTo(Math.max(0f, tracker.getCurrentSecond() + delta));
    }

    public void showStatus(String direction) {
        seek(direction);
    }
}
