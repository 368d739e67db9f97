/*
 * Binds short videos to rows that each hold a thumbnail, a loading spinner and a VideoView. The
 * list starts empty and belongs to the adapter, while the fragment supplies the ProxyServer used
 * at bind time. onBindViewHolder shows or hides the thumbnail and stops playback when the video
 * URL is empty. Otherwise it shows the spinner and sets the VideoView path to a cached proxy URL
 * or the original URL, with listeners for prepare and for completion.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.course.util.CourseUtils;
import timber.log.Timber;
import app.proxy.ProxyServer;
import app.ui.ShortsFragment;
import app.ui.binding.VideoPlayerBinding;

import co.april2019.sank.R;

import com.tornevo.core.model.ShortsDataModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ShortsAdapter extends RecyclerView.Adapter {
    public final ShortsFragment fragment;
    /**
     * Starts empty; it is public and final, so callers change its contents rather than replacing
     * it.
     */
    public final ArrayList<ShortsDataModel> shorts;

    public final class ShortsViewHolder extends RecyclerView.ViewHolder {
        public static final int UNUSED_INDEX = 0;
        public final VideoPlayerBinding binding;

        /**
         * Resolves the spinner, thumbnail and video view in that order; id is updated before each
         * lookup so the exception names the first missing one.
         */
        public ShortsViewHolder(View view) {
            super(view);
            int id = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
            if (loading != null) {
                id = R.id.thumbnail;
                ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                if (thumbnail != null) {
                    id = R.id.video_view;
                    VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, R.id.video_view);
                    if (videoView != null) {
                        this.binding = new VideoPlayerBinding((RelativeLayout) view, loading, thumbnail, videoView);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public ShortsAdapter(ShortsFragment shortsFragment) {
        Intrinsics.checkNotNullParameter(shortsFragment, "shortsFragment");
        this.fragment = shortsFragment;
        this.shorts = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.shorts.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShortsViewHolder shortsViewHolder = (ShortsViewHolder) viewHolder;
        ShortsDataModel shortsDataModel = this.shorts.get(position);
        Intrinsics.checkNotNullParameter(shortsDataModel, "data");
        VideoPlayerBinding videoPlayerBinding = shortsViewHolder.binding;
        // The thumbnail is loaded through Glide only when an image URL is present; otherwise it is
        // hidden.
        if (CourseUtils.isEmptyString(shortsDataModel.getImageUrl())) {
            videoPlayerBinding.imageView.setVisibility(View.GONE);
        } else {
            videoPlayerBinding.imageView.setVisibility(View.VISIBLE);
            Glide.with(videoPlayerBinding.root).load(shortsDataModel.getImageUrl()).into(videoPlayerBinding.imageView);
        }
        // With no video URL, playback stops and the URI is cleared so a recycled holder does not
        // keep the previous video, then a Toast is shown and binding ends with the spinner left as
        // it was.
        if (CourseUtils.isEmptyString(shortsDataModel.getVideoUrl())) {
            ((VideoView) videoPlayerBinding.videoView).stopPlayback();
            ((VideoView) videoPlayerBinding.videoView).setVideoURI(null);
            Toast.makeText(videoPlayerBinding.root.getContext(), "Empty video url", Toast.LENGTH_SHORT).show();
            return;
        }
        ((ProgressBar) videoPlayerBinding.progressBar).setVisibility(View.VISIBLE);
        ShortsFragment shortsFragment = this.fragment;
        ProxyServer proxyServer = shortsFragment.proxyServer;
        // proxyServer is a late-initialized field of the fragment; binding before it is set throws
        // UninitializedPropertyAccessException.
        if (proxyServer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("proxyServer");
            throw null;
        }
        // Play from the local cache proxy when the video is already cached
        String proxyUrl;
        // Example: a URL the proxy reports as cached plays from getProxyUrl's result, which must
        // be non-null; an uncached URL is passed to the VideoView unchanged.
        if (proxyServer.isCached(shortsDataModel.getVideoUrl())) {
            ProxyServer proxyServer2 = shortsFragment.proxyServer;
            if (proxyServer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proxyServer");
                throw null;
            }
            proxyUrl = proxyServer2.getProxyUrl(shortsDataModel.getVideoUrl());
            Intrinsics.checkNotNull(proxyUrl);
        } else {
            proxyUrl = shortsDataModel.getVideoUrl();
        }
        // Logs the chosen URL, then sets it as the path; the prepared listener receives the whole
        // binding, and completion uses the shared RESTART listener.
        Timber.d("Shorts Cache - " + proxyUrl);
        ((VideoView) videoPlayerBinding.videoView).setVideoPath(proxyUrl);
        ((VideoView) videoPlayerBinding.videoView).setOnPreparedListener(new VideoPreparedListener(videoPlayerBinding));
        ((VideoView) videoPlayerBinding.videoView).setOnCompletionListener(PlaybackCompletionListener.RESTART);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot false lets RecyclerView attach the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shorts_item_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ShortsViewHolder(inflate);
    }
}
