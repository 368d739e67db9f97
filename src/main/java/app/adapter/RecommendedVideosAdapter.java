/*
 * RecyclerView adapter that lists ExamSpecialModel entries as video cards, showing a YouTube
 * thumbnail taken from the entry's link and the entry's title. The constructor drops the first
 * entry whose title matches the given title, ignoring case. The removal is made on the caller's
 * own list, not on a copy. Each holder attaches its click listeners once, when it is created: one
 * on the watch button and one on the whole row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener2;

import co.april2019.sank.R;

import com.tornevo.core.model.ExamSpecialModel;

import java.util.List;

public final class RecommendedVideosAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ExamSpecialModel> models;
    public ExamSpecialListener listener;

    public String title;

    public RecommendedVideosAdapter(Context context, List<ExamSpecialModel> models, String title) {
        this.context = context;
        this.models = models;

        this.title = title;
        // Leave out the entry whose title matches the current one
        for (ExamSpecialModel model : models) {
            if(model.getTitle().equalsIgnoreCase(this.title)) {
                // Removes from the list that was passed in, so the caller's list shrinks too. The
                // break is required, because continuing the for-each after remove makes its
                // iterator throw ConcurrentModificationException.
                this.models.remove(model);
                break;
            }
        }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final RecommendedVideosAdapter adapter = RecommendedVideosAdapter.this;
        public ImageView thumbnail;
        public TextView titleView;

        public VideoViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.img);
            titleView = (TextView) view.findViewById(R.id.title);

            view.findViewById(R.id.watch).setOnClickListener(new ClickDispatcher3(this, 2));
            view.setOnClickListener(new DispatchClickListener2(this, 29));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommended_videos, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        ExamSpecialModel model = models.get(position);

        CourseUtils.loadYoutubeThumbnail(context, viewHolder.thumbnail, model.getLink());
        viewHolder.titleView.setText(model.getTitle());
    }

    @Override
    public final int getItemCount() {
        // Counts the list after the constructor's removal: five entries with one matching title
        // give four rows.
        return models.size();
    }
}
