/*
 * Builds an ExoPlayer that plays one local video file through a progressive media source.
 * Buffering keeps 60 to 120 seconds ahead, with time taking priority over the byte target.
 * Playback pauses when audio becomes noisy. The player comes back with its source set but not
 * prepared, so the caller must call prepare and start playback.
 */
package app.course.util;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerFactory {
  public static final ExoPlayer createPlayer(Context context, File video) {
    Intrinsics.checkNotNullParameter(context, "context");
      DefaultBandwidthMeter bandwidthMeter = (new DefaultBandwidthMeter.Builder(context)).build();
      DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
      // The minimum and maximum buffer are 60000 and 120000 ms; the start and rebuffer thresholds
      // and the byte target keep the library defaults.
      DefaultLoadControl loadControl = (new DefaultLoadControl.Builder()).setBufferDurationsMs(60000, 120000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS).setPrioritizeTimeOverSizeThresholds(true).setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES).build();
      ExoPlayer player =  new ExoPlayer.Builder(context)
              .setBandwidthMeter(bandwidthMeter)
              .setLoadControl(loadControl)
              .setTrackSelector(trackSelector)
              .setHandleAudioBecomingNoisy(true)
              .setUseLazyPreparation(true)
              .build();
    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
    ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory());
      MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
      // Uri.fromFile gives a file URI, which the default data source reads from local storage; a
      // null file throws here.
      mediaItemBuilder.setUri(Uri.fromFile(video));
      MediaItem mediaItem = mediaItemBuilder.build();
      player.setMediaSource(mediaSourceFactory.createMediaSource(mediaItem));
    return player;
  }

}
