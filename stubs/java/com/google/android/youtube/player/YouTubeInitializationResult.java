// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which the registry doesn't serve: why a player could not be had.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING
}
