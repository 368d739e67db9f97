/*
 * Once a video is ready, hides the loading spinner and placeholder image, starts playback and
 * scales the VideoView so the video fills it.
 */
package app.adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import app.ui.binding.VideoPlayerBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayerBinding binding;

    public VideoPreparedListener(VideoPlayerBinding videoPlayerBinding) {
        this.binding = videoPlayerBinding;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoPlayerBinding videoPlayerBinding = this.binding;
        ((ProgressBar) videoPlayerBinding.progressBar).setVisibility(View.GONE);
        videoPlayerBinding.imageView.setVisibility(View.GONE);
        mediaPlayer.start();
        // Both values are width-to-height ratios, one for the video and one for the view.
        float videoWidth = ((float) mediaPlayer.getVideoWidth()) / ((float) mediaPlayer.getVideoHeight());
        float width = ((float) ((VideoView) videoPlayerBinding.videoView).getWidth()) / ((float) ((VideoView) videoPlayerBinding.videoView).getHeight());
        // Stretch the view along one axis so the video's aspect ratio fills it.
        float scale = videoWidth / width;
        // A 1280x720 video (1.78) in a 1080x1920 view (0.56) gives 3.16, which widens the view; a
        // 720x1280 video in a square view gives 0.56, which stretches the height by 1.78.
        if (scale >= 1.0f) {
            ((VideoView) videoPlayerBinding.videoView).setScaleX(scale);
        } else {
            ((VideoView) videoPlayerBinding.videoView).setScaleY(1.0f / scale);
        }
    }
}
