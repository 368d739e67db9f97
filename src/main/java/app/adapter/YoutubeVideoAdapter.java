/*
 * Shows YouTube channel videos as rows with a medium-size thumbnail, a title and a play button,
 * reading from the list and context given at construction. Each bind attaches two listeners that
 * carry the row's position, one on the play button and one on the thumbnail, each made with this
 * adapter and its own code.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.listeners.IndexedClickListener;
import app.listeners.TestGridClickListener;

import co.april2019.sank.R;

import com.tornevo.core.model.YoutubeChannelVideoItemModel;

import java.util.List;

public final class YoutubeVideoAdapter extends RecyclerView.Adapter<YoutubeVideoAdapter.YoutubeVideoViewHolder> {

    public List<YoutubeChannelVideoItemModel> videos;
    public Context context;

    public YoutubeVideoAdapter(Context context, List<YoutubeChannelVideoItemModel> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public YoutubeVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's and attaches nothing, since
        // RecyclerView adds the row itself.
        return new YoutubeVideoViewHolder(LayoutInflater.from(context).inflate(R.layout.youtube_video_single, parent, false));
    }

    @Override
    public void onBindViewHolder(YoutubeVideoViewHolder holder, int position) {
        // The thumbnail URL is reached through the snippet, its thumbnail set and the medium
        // entry; a null anywhere in that chain throws while binding.
        CourseUtils.loadImage(context, holder.thumbnail, videos.get(position).getYoutubeChannelVideoSnippetModel().getYoutubeChannelVideoThumbnailModel().getYoutubeChannelVideoThumbnailMedium().getUrl());
        holder.titleView.setText(videos.get(position).getYoutubeChannelVideoSnippetModel().getTitle());

        String videoId = videos.get(position).getId().getVideoId();

        // The play button is made visible on every bind, so a recycled row always shows it.
        holder.playButton.setVisibility(View.VISIBLE);
        holder.playButton.setOnClickListener(new IndexedClickListener(YoutubeVideoAdapter.this,position,16));
        holder.thumbnail.setOnClickListener(new TestGridClickListener(YoutubeVideoAdapter.this,position,11));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public final class YoutubeVideoViewHolder extends RecyclerView.ViewHolder{
        public ImageView thumbnail;
        public TextView titleView;
        public ImageButton playButton;

        public YoutubeVideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.youtube_thumbnail);
            titleView = itemView.findViewById(R.id.youtube_title);
            playButton = itemView.findViewById(R.id.youtubeVideoView);
        }
    }
}
