/*
 * Lists upcoming live videos using the upcomingmycourserow layout, one row per LiveVideoModel.
 * Binding sets the title, loads a thumbnail (the model's own, or one derived from its file link),
 * shades rows by alternating position, writes a "live at" caption with the date and time, and
 * shows a PDF link only when one exists. Row and PDF taps go to ItemClickListener and
 * ClickHandler2 instances created on each bind.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

import app.course.util.CourseUtils;
import app.listeners.ItemClickListener;
import app.ui.binding.ChatBinding2;

public final class LiveVideoAdapter3 extends RecyclerView.Adapter {
    public Context context;
    /**
     * Indexed by adapter position in onBindViewHolder and sized by getItemCount.
     */
    public List<LiveVideoModel> videos;

    public LiveVideoAdapter3(final Context context, final List<LiveVideoModel> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final LiveVideoViewHolder liveVideoViewHolder = (LiveVideoViewHolder)holder;
        final LiveVideoModel liveVideoModel = this.videos.get(n);
        ((TextView)liveVideoViewHolder.binding.countView).setText((CharSequence)liveVideoModel.getTitle());
        // An empty or missing thumbnail falls back to CourseUtils.loadYoutubeThumbnail with the
        // video's file link.
        if (!CourseUtils.isEmptyString(liveVideoModel.getThumbnail())) {
            CourseUtils.loadImage(this.context, (ImageView)liveVideoViewHolder.binding.imageView, liveVideoModel.getThumbnail());
        } else {
            CourseUtils.loadYoutubeThumbnail(this.context, (ImageView)liveVideoViewHolder.binding.imageView, liveVideoModel.getFileLink());
        }
        // Colors alternate by the position being bound: 3 % 2 = 1 gives #F5F5F5, and 4 % 2 = 0
        // gives #FCFCFC. RecyclerView positions are never negative, so the default case doesn't
        // run.
        switch (n % 2) {
            default: {
                break;
            }
            case 1: {
                ((LinearLayout)liveVideoViewHolder.binding.holder).setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
            }
            case 0: {
                ((LinearLayout)liveVideoViewHolder.binding.holder).setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            }
        }
        ((TextView)liveVideoViewHolder.binding.captionView).setText((CharSequence)(this.context.getResources().getString(R.string.live_at) + " " + liveVideoModel.getDateAndTime()));

        ((LinearLayout)liveVideoViewHolder.binding.extraView).setOnClickListener(new ItemClickListener(this, 25));
        // The PDF link counts only when it is non-null, not "0" and non-empty. Otherwise the view
        // is INVISIBLE rather than GONE, so it keeps its space and row layouts stay aligned.
        if (liveVideoModel.getPdfLink() != null && !"0".equals(liveVideoModel.getPdfLink()) && !liveVideoModel.getPdfLink().isEmpty()) {
            ((TextView)liveVideoViewHolder.binding.titleView).setVisibility(View.VISIBLE);
            ((TextView)liveVideoViewHolder.binding.titleView).setOnClickListener(new ClickHandler2(this, liveVideoModel, 11));
         } else {
            ((TextView)liveVideoViewHolder.binding.titleView).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Inflates with the adapter's context and attachToRoot false, leaving RecyclerView to
        // attach the row.
        return new LiveVideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.upcomingmycourserow, viewGroup, false));
    }

    public static final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public ChatBinding2 binding;

        public LiveVideoViewHolder(final View view) {
            super(view);
            // bindUpcoming maps this layout's views onto the ChatBinding2 fields used in
            // onBindViewHolder.
            this.binding = ChatBinding2.bindUpcoming(view);
        }
    }
}
