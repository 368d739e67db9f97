// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which the registry doesn't serve: a player of YouTube videos, and its listeners.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void cueVideo(String videoId);

    void play();

    void pause();

    int getCurrentTimeMillis();

    void seekToMillis(int milliSeconds);

    void setFullscreen(boolean fullscreen);

    void setPlaybackEventListener(PlaybackEventListener listener);

    /** What gives a player: a view or fragment that needs the YouTube service. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }
}
