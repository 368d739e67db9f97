/*
 * Shows live-class videos from the videos list as card rows, each with a YouTube thumbnail, a
 * title and a view button. onCreateViewHolder resolves the three child views into a
 * CardButtonBinding, and LiveClassViewHolder keeps that binding. onBindViewHolder loads the
 * thumbnail with Glide and attaches click listeners to the card and to the button. openVideo
 * starts YoutubePlayer2Activity with the video ID and title passed as extras.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;
import app.ui.binding.CardButtonBinding;
import co.april2019.sank.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import app.course.util.CourseUtils;

import java.util.List;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class LiveClassAdapter2 extends RecyclerView.Adapter {
    /**
     * Serves as Glide's lifecycle owner for thumbnail loads and as the context that starts the
     * player activity.
     */
    public MainActivity activity;
    /**
     * Stored exactly as passed to the constructor; getItemCount and onBindViewHolder read it
     * directly.
     */
    public List<NavigationLiveClassDataModel> videos;

    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public CardButtonBinding binding;

        public LiveClassViewHolder(CardButtonBinding binding2) {
            super(rootOf(binding2));
            this.binding = binding2;
        }
    }

    // Root card of the binding for its layout variant.
    private static CardView rootOf(CardButtonBinding binding) {
        // Every variant returns rootView, so the ViewHolder's item view is the binding's root card
        // whichever variant was built.
        switch (binding.variant) {
            case 1:
                return binding.rootView;
            default:
                return binding.rootView;
        }
    }

    public final void openVideo(NavigationLiveClassDataModel navigationLiveClassDataModel) {
        // The whole model is logged before the activity starts. The player receives the model's
        // videoId and title under the extras "videoId" and "title".
        Intent intent = new Intent(this.activity, YoutubePlayer2Activity.class);
        Timber.d(navigationLiveClassDataModel.toString());
        intent.putExtra("videoId", navigationLiveClassDataModel.getVideoId());
        intent.putExtra("title", navigationLiveClassDataModel.getTitle());
        this.activity.startActivity(intent);
    }

    public LiveClassAdapter2(List<NavigationLiveClassDataModel> list, MainActivity mainActivity) {
        this.videos = list;
        this.activity = mainActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.horizontal_home_featured_video_item, viewGroup, false);
        CardView cardView = (CardView) view;
        // id follows the lookup in progress, so the exception names the first missing view.
        int id = R.id.thumbnail;
        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
        if (thumbnail != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                id = R.id.viewButton;
                Button viewButton = (Button) ViewBindings.findChildViewById(view, R.id.viewButton);
                if (viewButton != null) {
                    // The card is passed as both of the first two arguments, and variant 1 is the
                    // value that rootOf switches on.
                    CardButtonBinding binding = new CardButtonBinding(cardView, cardView, thumbnail, title, viewButton, 1);
                    return new LiveClassViewHolder(binding);
                }
            }
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LiveClassViewHolder liveclassviewholder = (LiveClassViewHolder) viewHolder;
        NavigationLiveClassDataModel navigationLiveClassDataModel = this.videos.get(i);
        Timber.d(navigationLiveClassDataModel.getVideoId());
        // A video ID written as an https URL has its first 24 characters cut off before the
        // thumbnail helpers see it; a plain ID is used unchanged. In both cases the
        // getYoutubeMqThumb URL is loaded first, and the getYoutubeHqThumb request serves as
        // Glide's error fallback. DiskCacheStrategy.ALL lets Glide keep both the source and the
        // transformed images on disk.
        if (navigationLiveClassDataModel.getVideoId().startsWith("https://")) {
            Glide.with(this.activity).load(CourseUtils.getYoutubeMqThumb(navigationLiveClassDataModel.getVideoId().substring(24))).error(Glide.with(this.activity).load(CourseUtils.getYoutubeHqThumb(navigationLiveClassDataModel.getVideoId().substring(24)))).diskCacheStrategy(DiskCacheStrategy.ALL).into(liveclassviewholder.binding.image);
        } else {
            Glide.with(this.activity).load(CourseUtils.getYoutubeMqThumb(navigationLiveClassDataModel.getVideoId())).error(Glide.with(this.activity).load(CourseUtils.getYoutubeHqThumb(navigationLiveClassDataModel.getVideoId()))).diskCacheStrategy(DiskCacheStrategy.ALL).into(liveclassviewholder.binding.image);
        }
        // Selecting the title lets a TextView with marquee ellipsizing scroll its text.
        liveclassviewholder.binding.title.setSelected(true);
        liveclassviewholder.binding.title.setText(navigationLiveClassDataModel.getTitle());
        // The card and the button each get a listener built with this adapter and the row's model,
        // told apart by the codes 7 and 6.
        liveclassviewholder.binding.cardTwo.setOnClickListener(new ClickActionListener(this, navigationLiveClassDataModel, 7));
        liveclassviewholder.binding.button.setOnClickListener(new ClickHandler2(this, navigationLiveClassDataModel, 6));

    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }
}
