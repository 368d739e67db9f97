/*
 * Lists live classes, each showing a video thumbnail, a title, an optional date and a live badge.
 * featuredMode picks between a featured card layout and a plain row layout. Thumbnails are fetched
 * with Glide from a video id taken from each item, falling back to a second image size. The watch
 * button hands the class and this adapter to a ClickActionListener, and a tap on the row goes to a
 * DispatchClickListener2 over the holder. featuredMode starts false and also decides whether rows
 * get alternating backgrounds and a play icon.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener2;
import androidx.core.content.ContextCompat;
import timber.log.Timber;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class LiveClassAdapter extends RecyclerView.Adapter {
    public FragmentActivity context;
    /**
     * Read in onCreateViewHolder, so it must be set before rows are created; holders made under
     * the other value keep their layout when rebound.
     */
    public boolean featuredMode;
    public List<NavigationLiveClassDataModel> items;
    /**
     * Built once, for the player activity, and only when an activity is given.
     */
    public Intent youtubeIntent;

    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public GifImageView liveTag;
        public LinearLayout layout;
        public TextView examName;
        public ImageView thumbnail;
        public TextView title;
        public Button watchButton;

        public LiveClassViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.video_layout_thumbnail);
            this.title = (TextView) view.findViewById(R.id.video_layout_title);
            this.liveTag = (GifImageView) view.findViewById(R.id.livetag);
            this.examName = (TextView) view.findViewById(R.id.video_layout_exam_name);
            this.watchButton = (Button) view.findViewById(R.id.video_layout_button_watch);
            // findViewById returns null for a missing id, so both row layouts must contain all six
            // views or binding fails the first time it uses one.
            this.layout = (LinearLayout) view.findViewById(R.id.video_layout_linear_layout);
        }
    }

    public LiveClassAdapter(List list, FragmentActivity activity) {
        this.items = list;
        this.context = activity;
        this.featuredMode = false;
        if (activity != null) {
            activity.getApplicationContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
            this.youtubeIntent = new Intent(activity.getApplicationContext(), YoutubePlayer2Activity.class);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveClassViewHolder viewHolder2 = (LiveClassViewHolder) viewHolder;
        NavigationLiveClassDataModel liveClass = this.items.get(position);
        // Logs each item's text form on every bind.
        Timber.d(liveClass.toString());
        viewHolder2.title.setText(liveClass.getTitle());
        String videoId = liveClass.getVideoId();
        // The second thumbnail is loaded if the first one fails.
        if (videoId.startsWith("https://")) {
            // For a link, everything after the first 24 characters is used as the id, and a link
            // shorter than that throws StringIndexOutOfBoundsException. The app logo shows while
            // the image loads, and Glide keeps both sizes in its disk cache.
            RequestBuilder<Drawable> load = Glide.with(this.context).load(CourseUtils.getYoutubeMqThumb(videoId.substring(24))).error(Glide.with(this.context).load(CourseUtils.getYoutubeHqThumb(videoId.substring(24)))).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.app_logo);
            ImageView imageView = viewHolder2.thumbnail;
            load.into(imageView);
        } else {
            // A bare id is cut to at most 11 characters, so "abcdefghijkXY" becomes "abcdefghijk";
            // shorter ids pass unchanged.
            if (videoId.length() > 11) {
                videoId = videoId.substring(0, 11);
            }
            RequestBuilder<Drawable> load2 = Glide.with(this.context).load(CourseUtils.getYoutubeMqThumb(videoId)).error(Glide.with(this.context).load(CourseUtils.getYoutubeHqThumb(videoId))).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.app_logo);
            ImageView imageView2 = viewHolder2.thumbnail;
            load2.into(imageView2);
        }
        // An empty date hides the view so the row collapses; otherwise the view is made visible
        // again, which a recycled row needs after being hidden.
        if (CourseUtils.isEmptyString(liveClass.getDateAndTime())) {
            viewHolder2.examName.setVisibility(View.GONE);
        } else {
            viewHolder2.examName.setVisibility(View.VISIBLE);
            viewHolder2.examName.setText(liveClass.getDateAndTime());
        }
        // Alternating row colours in the plain list layout.
        if (!this.featuredMode) {
            // Even positions get white and odd ones grey, so rows 0, 1 and 2 come out white, grey,
            // white. Both branches set a colour, so a recycled row never keeps a stale one.
            if (position % 2 == 0) {
                viewHolder2.layout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
            } else {
                viewHolder2.layout.setBackgroundColor(this.context.getResources().getColor(R.color.background_list_grey));
            }
        }
        // Only the exact string "1" shows the animated live badge, and any other status hides it.
        if (liveClass.getLiveStatus().equals("1")) {
            viewHolder2.liveTag.setVisibility(View.VISIBLE);
        } else {
            viewHolder2.liveTag.setVisibility(View.GONE);
        }
        viewHolder2.watchButton.setOnClickListener(new ClickActionListener(this, liveClass, 15));
        viewHolder2.layout.setOnClickListener(new DispatchClickListener2(viewHolder2, 19));
        Drawable drawable = ContextCompat.getDrawable(this.context, R.drawable.ic_play_icon);
        // The play icon is placed at the start of the button only in the plain layout.
        if (!this.featuredMode) {
            viewHolder2.watchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new LiveClassViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(this.featuredMode ? R.layout.element_home_featured_video : R.layout.item_live_classes_row, viewGroup, false));
    }
}
