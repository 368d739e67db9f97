/*
 * Holds an image view, a progress view and a video view under a RelativeLayout root, built
 * directly by callers. progressBar and videoView are typed View because one constructor passes a
 * RelativeLayout and a TextView, the other a ProgressBar and a VideoView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

public final class VideoPlayerBinding {

  public final ImageView imageView;

  public final View progressBar;

  public final RelativeLayout root;

  public final View videoView;

  public VideoPlayerBinding(final RelativeLayout root, final ImageView imageView,
    final TextView videoView, final RelativeLayout progressBar) {
    this.root = root;
    this.imageView = imageView;
    this.videoView = videoView;
    this.progressBar = progressBar;
  }

  public VideoPlayerBinding(final RelativeLayout root, final ProgressBar progressBar,
    final ImageView imageView, final VideoView videoView) {
    this.root = root;
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.videoView = videoView;
  }
}
