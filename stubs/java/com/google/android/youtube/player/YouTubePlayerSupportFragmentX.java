// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which the registry doesn't serve: the androidx fragment that holds a player. The player needs the YouTube app's service,
// which is not on this device, so initialize answers with the API's own failure, SERVICE_MISSING.
package com.google.android.youtube.player;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
    }
}
