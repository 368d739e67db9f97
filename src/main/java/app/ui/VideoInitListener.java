/*
 * Starts a YouTube video once the player initializes: it cues the given video ID and plays it,
 * wires the owner's play button to the player, and registers a playback listener that toggles that
 * button. Initialization failure does nothing.
 */
package app.ui;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import app.listeners.YouTubePlayListener;

public final class VideoInitListener implements YouTubePlayer.OnInitializedListener {
    public final GoogleDriveCourseDetailFragment owner;
    public final String videoId;

    public VideoInitListener(GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment, String videoId) {
        this.owner = googleDriveCourseDetailFragment;
        this.videoId = videoId;
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        YouTubePlayer youTubePlayer2 = youTubePlayer;
        // cueVideo loads the video without starting it, so play() right after starts playback.
        youTubePlayer2.cueVideo(this.videoId);
        youTubePlayer2.play();
        this.owner.playVideoButton.setOnClickListener(new YouTubePlayListener(youTubePlayer2, 4));
        // The playback listener reaches the play button through this object's owner field.
        youTubePlayer2.setPlaybackEventListener(new PlaybackVisibilityListener(this));
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }
}
