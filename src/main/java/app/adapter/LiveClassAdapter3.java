/*
 * Shows live-class entries as cards, each with a title, a Glide-loaded video thumbnail and two
 * click targets. onCreateViewHolder inflates the row and gathers its views into an
 * OverviewScoreBinding. The holder's constructor then narrows the card whenever useFixedWidth is
 * set. onBindViewHolder fills the title and thumbnail from the entry at that position and attaches
 * new click listeners. The constructor builds one player Intent for YoutubePlayer2Activity and
 * stores it in both playerIntent and intent, so either field reaches the same object.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener2;
import app.listeners.MultiClickListener;
import app.ui.binding.OverviewScoreBinding;

import co.april2019.sank.R;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class LiveClassAdapter3 extends RecyclerView.Adapter {
    public Activity activity;

    public List<NavigationLiveClassDataModel> items;

    /**
     * Built once per adapter in the constructor, not once per bind, and shared with the intent
     * field below.
     */
    public Intent playerIntent;
    /** The same player intent, by the name the row click (MultiClickListener) uses. */
    public Intent intent;

    /**
     * Every LiveClassViewHolder reads this while it is constructed. The adapter's constructor sets
     * it to true, so cards are narrowed unless it is set false before their holders are created.
     */
    public boolean useFixedWidth;

    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public OverviewScoreBinding binding;

        public LiveClassViewHolder(OverviewScoreBinding overviewScoreBinding) {
            super(overviewScoreBinding.getCardView());
            this.binding = overviewScoreBinding;
            // Width example: on a display 1080 pixels wide, the card gets 1080 / 1.45 ≈ 744.8
            // pixels, and the int cast below truncates that to 744.
            if (LiveClassAdapter3.this.useFixedWidth) {
                // Card width is the screen width divided by 1.45
                DisplayMetrics displayMetrics = new DisplayMetrics();
                LiveClassAdapter3.this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                double width = displayMetrics.widthPixels / 1.45d;
                LinearLayout linearLayout = (LinearLayout) this.binding.cardLayout;
                // The cast requires the card layout's parent to be a FrameLayout; any other parent
                // type throws ClassCastException while the holder is being created.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                layoutParams.width = (int) width;
                linearLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * The list is stored as given, so later changes to it by the caller appear only after the
     * adapter is notified.
     */
    public LiveClassAdapter3(List list, Activity activity) {
        this.items = list;
        this.activity = activity;
        this.useFixedWidth = true;
        // The Intent is built from the application context rather than from the activity itself.
        this.playerIntent = new Intent(activity.getApplicationContext(), YoutubePlayer2Activity.class);
        this.intent = this.playerIntent;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        LiveClassViewHolder liveClassViewHolder = (LiveClassViewHolder) viewHolder;
        // The click listeners attached below capture this entry, so they are created again on
        // every bind and a recycled holder never keeps the previous entry's handlers.
        NavigationLiveClassDataModel liveClassDataModel = this.items.get(position);
        ((TextView) liveClassViewHolder.binding.titleText).setText(liveClassDataModel.getTitle());
        if (liveClassDataModel.getVideoId().startsWith("https://")) {
            Activity mactivity = this.activity;
            // Glide tries the medium-quality thumbnail first and switches to the high-quality one
            // only if that load fails. It shows the app logo while loading.
            Glide.with(mactivity).load(CourseUtils.getYoutubeMqThumb(liveClassDataModel.getVideoId().substring(24))).error(Glide.with(mactivity).load(CourseUtils.getYoutubeHqThumb(liveClassDataModel.getVideoId().substring(24)))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.app_logo).into((ImageView) liveClassViewHolder.binding.scoreText);
        } else {
            Activity mactivity2 = this.activity;
            Glide.with(mactivity2).load(CourseUtils.getYoutubeMqThumb(liveClassDataModel.getVideoId())).error(Glide.with(mactivity2).load(CourseUtils.getYoutubeHqThumb(liveClassDataModel.getVideoId()))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.app_logo).into((ImageView) liveClassViewHolder.binding.scoreText);
        }
        ((Button) liveClassViewHolder.binding.extraView).setOnClickListener(new MultiClickListener(this, liveClassDataModel, 29));
        ((CardView) liveClassViewHolder.binding.footerView).setOnClickListener(new DispatchClickListener2(liveClassViewHolder, 10));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row to the list itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fitapp_featured_video_item, viewGroup, false);
        // id is updated before each lookup, so it always names the view currently being searched
        // for.
        int id = R.id.card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.card);
        if (cardView != null) {
            id = R.id.content;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.content);
            if (linearLayout != null) {
                id = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                if (imageView != null) {
                    // The inflated root is itself the card, and it fills two slots of the binding:
                    // the root and one other view.
                    CardView cardView2 = (CardView) inflate;
                    id = R.id.main_layout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.main_layout);
                    if (linearLayout2 != null) {
                        id = R.id.name;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.name);
                        if (textView != null) {
                            id = R.id.play;
                            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.play);
                            if (button != null) {
                                return new LiveClassViewHolder(new OverviewScoreBinding(cardView2, cardView, linearLayout, imageView, cardView2, linearLayout2, textView, button));
                            }
                        }
                    }
                }
            }
        }
        // id names the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
