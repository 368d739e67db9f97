/*
 * Shows a feed in a RecyclerView where each non-null entry of items is a feed post and each null
 * entry is a loading row. Post rows get a title, an HTML description that is hidden when empty, a
 * relative "ago" label, an image and click listeners. Whether the time label and the share control
 * show is read from app configuration once, when each holder is created. This class only reads
 * items and never modifies the list itself.
 */
package app.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener;
import app.listeners.ItemClickListener;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.view.FeedView;
import app.ui2.AppConfig;
import app.util.InputUtils;

import co.april2019.sank.R;

import com.tornevo.core.model.FeedDataModel;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final FeedView listener;

    /**
     * Raw list of FeedDataModel entries and nulls. getItemViewType, onBindViewHolder and
     * getItemCount all read it, so an element of any other type fails the cast in
     * onBindViewHolder.
     */
    public final ArrayList items = new ArrayList();

    public FeedAdapter(FeedView listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // a null item stands for the loading row
        if (items.get(position) == null) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a post row; every other type, in practice 1, gets the loading layout with
        // no bound views.
        if (viewType == 0) {
            View view = InputUtils.inflate(parent, R.layout.feed_item, parent, false);
            // missingId tracks the view being looked up, so the exception below names the first
            // child absent from feed_item.
            int missingId = R.id.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (textView != null) {
                missingId = R.id.feedAddedOn;
                TextView addedOn = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (addedOn != null) {
                    missingId = R.id.feedImage;
                    PhotoView feedImage = (PhotoView) ViewBindings.findChildViewById(view, missingId);
                    if (feedImage != null) {
                        missingId = R.id.feedTitle;
                        TextView feedTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (feedTitle != null) {
                            // The root must be a CardView; it is passed as the binding's container
                            // and again as a separate card slot.
                            CardView cardView = (CardView) view;
                            missingId = R.id.parent;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                            if (linearLayout != null) {
                                missingId = R.id.share;
                                ImageView share = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                if (share != null) {
                                    missingId = R.id.share_layout;
                                    RelativeLayout shareLayout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);

                                    if (shareLayout != null) {
                                        MultiLayoutBinding2 binding =
                                                new MultiLayoutBinding2(((CardView)view), textView, addedOn, feedImage, feedTitle, cardView, linearLayout, share, shareLayout);
                                        return new FeedViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        return new LoadingViewHolder(InputUtils.inflate(parent, R.layout.item_loading, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind.
        if (getItemViewType(position) != 1) {
            FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            FeedDataModel feedModel = (FeedDataModel) items.get(position);
            FeedView feedView = listener;
            ((TextView) feedViewHolder.binding.pager).setText(feedModel.getTitle());
            String desc = feedModel.getDescription();
            // A non-empty description is shown, trimmed and rendered as HTML. An empty one is
            // hidden.
            if (!CourseUtils.isEmptyString(desc)) {
                ((TextView) feedViewHolder.binding.textView).setVisibility(View.VISIBLE);
                ((TextView) feedViewHolder.binding.textView).setText(Html.fromHtml(desc.trim()));
            } else {
                ((TextView) feedViewHolder.binding.textView).setVisibility(View.GONE);
            }
            // time elapsed since the item was added, the server time being IST
            TextView addedOnView = (TextView) feedViewHolder.binding.titleView;
            String addedOn = feedModel.getAddedOn();
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("IST"));
            Date date;
            // Text that does not match the pattern is caught below and leaves date null, which
            // makes elapsed 0 and the label empty.
            try {
                date = format.parse(addedOn);
            } catch (Exception e) {
                e.printStackTrace();
                date = null;
            }
            // elapsed is split into whole days, then the hours, minutes and seconds of each
            // remainder. For 90,061,000 ms this gives 1 day with 3,661,000 left, then 1 hr with
            // 61,000 left, then 1 min and 1 sec.
            long elapsed = date == null ? 0L : System.currentTimeMillis() - date.getTime();
            long days = elapsed / 86400000L;
            long dayRest = elapsed % 86400000L;
            long hours = dayRest / 3600000L;
            long hourRest = dayRest % 3600000L;
            long minutes = hourRest / 60000L;
            long seconds = hourRest % 60000L / 1000L;
            // Only the largest nonzero unit is shown, singular when it is 1. The example above
            // gives "1 day ago", and 7,500,000 ms gives 0 days and 2 hours, so "2 hrs ago". Under
            // one second, a failed parse, or a time in the future leaves every unit at zero or
            // below, and the label is empty.
            addedOnView.setText(days > 0L ? days == 1L ? InputUtils.concat(days, " day ago") : InputUtils.concat(days, " days ago")
                    : hours > 0L ? hours == 1L ? InputUtils.concat(hours, " hr ago") : InputUtils.concat(hours, " hrs ago")
                    : minutes > 0L ? minutes == 1L ? InputUtils.concat(minutes, " min ago") : InputUtils.concat(minutes, " mins ago")
                    : seconds > 0L ? seconds == 1L ? InputUtils.concat(seconds, " sec ago") : InputUtils.concat(seconds, " secs ago") : "");
            // Listeners are made on each bind with the current model, so a recycled holder acts on
            // the post now shown. The visibility of the time label and the share layout comes from
            // the flags the holder captured when created, not from a fresh config read.
            CourseUtils.loadImage(feedViewHolder.binding.getCardContainer().getContext(), ((PhotoView) feedViewHolder.binding.actionButton), feedModel.getImageUrl());
            ((CardView) feedViewHolder.binding.extraView).setOnClickListener(new DispatchClickListener(feedView, feedModel, 27));
            ((PhotoView) feedViewHolder.binding.actionButton).setOnClickListener(new ItemClickListener(feedViewHolder, 20));
            ((TextView) feedViewHolder.binding.titleView).setVisibility(feedViewHolder.hideTime ? View.GONE : View.VISIBLE);
            ((RelativeLayout) feedViewHolder.binding.firstView).setVisibility(feedViewHolder.showShare ? View.VISIBLE : View.GONE);
            ((RelativeLayout) feedViewHolder.binding.firstView).setOnClickListener(new DispatchClickListener(feedViewHolder, feedModel, 28));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the binding plus two flags read from AppConfig in the constructor; onBindViewHolder
     * only reads these flags and never refreshes them.
     */
    public static final class FeedViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;


        public final MultiLayoutBinding2 binding;

        public boolean hideTime;
        public boolean showShare;

        public FeedViewHolder(MultiLayoutBinding2 binding) {
            super(binding.getCardContainer());
            AppConfig appConfig = AppConfig.INSTANCE;
            // hideTime is true only when a configuration is loaded and its HIDE_TIME_FROM_FEED
            // value is exactly the string "1"; with no configuration, the time is shown.
            hideTime = appConfig.hasConfiguration() ? Intrinsics.areEqual("1", appConfig.getConfiguration().getBasic().getHIDE_TIME_FROM_FEED()) : false;
            showShare = AppConfig.isFeedShareEnabled();
            this.binding = binding;

        }
    }

    public static final class LoadingViewHolder
            extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }
}
