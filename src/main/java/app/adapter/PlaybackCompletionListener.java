/*
 * Reacts to a MediaPlayer finishing playback in one of two ways, chosen by mode: mode 0 starts the
 * player again, any other mode stops, resets and releases it.
 */
package app.adapter;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;

    public PlaybackCompletionListener(int mode) {
        this.mode = mode;
    }

    /**
     * Shared listener that loops playback by restarting the player each time it completes.
     */
    public static final PlaybackCompletionListener RESTART = new PlaybackCompletionListener(0);
    /**
     * Shared listener that frees the player when it completes; after this the player must not be
     * used again.
     */
    public static final PlaybackCompletionListener RELEASE = new PlaybackCompletionListener(1);

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (mode) {
            case 0:
                mp.start();
                return;
            default:
                mp.stop();
                mp.reset();
                mp.release();
        }
    }
}
