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

import intrinsics.Intrinsics;

public final class PlayerFactory {
  public static final ExoPlayer createPlayer(Context context, File video) {
    Intrinsics.m(context, "context");
      DefaultBandwidthMeter bandwidthMeter = (new DefaultBandwidthMeter.Builder(context)).a();
      DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
      DefaultLoadControl loadControl = (new DefaultLoadControl.Builder()).c(60000, 120000).e().d().a();
      ExoPlayer player =  new ExoPlayer.Builder(context)
              .b(bandwidthMeter)
              .c(loadControl)
              .f(trackSelector)
              .e()
              .d()
              .a();
    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
    ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory());
      MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
      mediaItemBuilder.b = Uri.fromFile(video);
      MediaItem mediaItem = mediaItemBuilder.a();
      player.a(mediaSourceFactory.a(mediaItem));
    return player;
  }

}
