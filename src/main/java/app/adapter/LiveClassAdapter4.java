/*
 * Shows free classes in two row kinds, chosen by live status. A live row has a thumbnail, a live
 * badge, a watch action and an optional PDF button; an upcoming row has a thumbnail and a
 * scheduled-time caption. getItemViewType maps each model to type 0 or 1, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder branches on the holder's class.
 * Clicks on live rows go through FreeClassClickListener, which reads this adapter's listener, and
 * through DispatchClickListener2.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.util.CourseUtils;
import app.listeners.DispatchClickListener2;
import app.ui.binding.ChatBinding2;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.view.ReferralView;

import co.april2019.sank.R;

import com.tornevo.core.model.FreeClassModel;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class LiveClassAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<FreeClassModel> freeClassModels;
    public ReferralView callback;
    /** The same screen, as the free-class click reads it (a FreeClassHost for Vimeo videos). */
    public ReferralView listener;

    public LiveClassAdapter4(Activity activity, List<FreeClassModel> freeClassModels, ReferralView callback) {
        this.activity = activity;
        this.freeClassModels = freeClassModels;
        this.callback = callback;
        this.listener = callback;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only the exact string "1" marks a live class (type 0); any other status, including "01",
        // gives the upcoming type 1. A null status throws, because equals is called on it.
        if (this.freeClassModels.get(position).getLive_status().equals("1")) {
            return 0;
        }
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int type) {
        RecyclerView.ViewHolder holder;
        // Type values must match getItemViewType: 0 inflates the live row and anything else the
        // upcoming row.
        if(type == 0){
            View v = LayoutInflater.from(activity).inflate(R.layout.youtubeliverow, viewGroup, false);
            holder = new YoutubeLiveViewHolder(v);
        }else{
            View v = LayoutInflater.from(activity).inflate(R.layout.upcomingmycourserow, viewGroup, false);
            holder = new UpcomingClassViewHolder(v);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FreeClassModel freeClassModel = this.freeClassModels.get(position);
        // The holder's class, not the view type, chooses the branch. The two always agree, because
        // onCreateViewHolder builds the holder from that type.
        if(holder instanceof YoutubeLiveViewHolder) {
            YoutubeLiveViewHolder youtubelifeViewHolder = (YoutubeLiveViewHolder) holder;
            youtubelifeViewHolder.binding.youtubelifeViewpdfbutton.setText(freeClassModel.getTitle());
            // Alternates the card background by position parity: rows 0, 2 and 4 take the first
            // color, and rows 1, 3 and 5 the second.
            switch (position % 2) {
                case 0:
                    youtubelifeViewHolder.binding.youtubeliverowCardContainer.setBackgroundColor(Color.parseColor("#FCFCFC"));
                    break;
                case 1:
                    youtubelifeViewHolder.binding.youtubeliverowCardContainer.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    break;
            }
            // A stored thumbnail wins; a thumbnail is derived from the class's file link only when
            // it is empty.
            if (!CourseUtils.isEmptyString(freeClassModel.getThumbnail())) {
                CourseUtils.loadImage(youtubelifeViewHolder.binding.getContainer().getContext(), youtubelifeViewHolder.binding.youtubeliverowImage, freeClassModel.getThumbnail());
            } else {
                CourseUtils.loadYoutubeThumbnail(youtubelifeViewHolder.binding.getContainer().getContext(), youtubelifeViewHolder.binding.youtubeliverowImage, freeClassModel.getFile_link());
            }
            youtubelifeViewHolder.binding.youtubeliverowLiveText.setVisibility(View.VISIBLE);
            // Type 0 of FreeClassClickListener handles the watch area, and type 1 below handles
            // the PDF button.
            youtubelifeViewHolder.binding.youtubeliverowWatchLayout.setOnClickListener(new FreeClassClickListener(this, freeClassModel, 0));

            youtubelifeViewHolder.binding.youtubeliverowCardContainer.setOnClickListener(new DispatchClickListener2(youtubelifeViewHolder, 14));
            // The PDF button is shown only for a non-null, non-empty link other than "0". The else
            // branch hides it again, because a recycled holder may still be showing it from an
            // earlier row.
            if (freeClassModel.getPdf_link() != null && !freeClassModel.getPdf_link().equalsIgnoreCase("0") && !freeClassModel.getPdf_link().isEmpty()) {
                youtubelifeViewHolder.binding.youtubeliverowYoutubeWatchBtn.setVisibility(View.VISIBLE);
                youtubelifeViewHolder.binding.youtubeliverowYoutubeWatchBtn.setOnClickListener(new FreeClassClickListener(this, freeClassModel, 1));
            } else {
                youtubelifeViewHolder.binding.youtubeliverowYoutubeWatchBtn.setVisibility(View.GONE);
            }
        }else{
            UpcomingClassViewHolder upcomingClassViewHolder = (UpcomingClassViewHolder) holder;
            // Upcoming rows put the title in the heading view, and titleView is hidden further
            // down.
            upcomingClassViewHolder.binding.headingView.setText(freeClassModel.getTitle());

            switch (position % 2) {
                case 0:
                    ((LinearLayout) upcomingClassViewHolder.binding.holder).setBackgroundColor(Color.parseColor("#FCFCFC"));
                    break;
                case 1:
                    ((LinearLayout) upcomingClassViewHolder.binding.holder).setBackgroundColor(Color.parseColor("#F5F5F5"));
                    break;
            }
            if (!CourseUtils.isEmptyString(freeClassModel.getThumbnail())) {
                CourseUtils.loadImage(upcomingClassViewHolder.binding.getLinearLayout().getContext(), (ImageView) upcomingClassViewHolder.binding.imageView, freeClassModel.getThumbnail());
            } else {
                CourseUtils.loadYoutubeThumbnail(upcomingClassViewHolder.binding.getLinearLayout().getContext(), (ImageView) upcomingClassViewHolder.binding.imageView, freeClassModel.getFile_link());
            }

            ((TextView) upcomingClassViewHolder.binding.captionView).setText(String.format("%s %s", activity.getResources().getString(R.string.live_on), freeClassModel.getDate_and_time()));
            // Hidden on every bind. The caption set just above is the live_on string and the
            // class's date and time, joined by a space.
            upcomingClassViewHolder.binding.titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return this.freeClassModels.size();
    }

    /**
     * Builds its MultiLayoutBinding2 by looking up each required child of the inflated row. The
     * root view itself is cast to LinearLayout and passed both as the root and as the container
     * argument.
     */
    public static final class YoutubeLiveViewHolder extends RecyclerView.ViewHolder{

        public final MultiLayoutBinding2 binding;
        public YoutubeLiveViewHolder(View v) {
            super(v);
            // id of the first view that is missing, reported in the exception below
            int missingId = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(v, R.id.icon);
            // Each lookup is nested inside the previous success, and missingId is advanced before
            // every lookup, so on failure it holds exactly the id that was not found. For example,
            // if icon and viewpdfbutton exist but youtube_watch_btn does not, the message names
            // youtube_watch_btn.
            if (icon != null) {
                missingId = R.id.viewpdfbutton;
                TextView viewPdfButton = (TextView) ViewBindings.findChildViewById(v, R.id.viewpdfbutton);
                if (viewPdfButton != null) {
                    // This cast runs only after two lookups have succeeded; a root that is not a
                    // LinearLayout throws ClassCastException rather than the missing-view error.
                    LinearLayout container = (LinearLayout) v;
                    missingId = R.id.youtube_watch_btn;
                    TextView watchButton = (TextView) ViewBindings.findChildViewById(v, R.id.youtube_watch_btn);
                    if (watchButton != null) {
                        missingId = R.id.youtubelive_play_image;
                        ImageView playImage = (ImageView) ViewBindings.findChildViewById(v, R.id.youtubelive_play_image);
                        if (playImage != null) {
                            missingId = R.id.youtubelive_title;
                            TextView title = (TextView) ViewBindings.findChildViewById(v, R.id.youtubelive_title);
                            if (title != null) {
                                missingId = R.id.youtubelive_watch_layout;
                                LinearLayout watchLayout = (LinearLayout) ViewBindings.findChildViewById(v,
                                        R.id.youtubelive_watch_layout);
                                if (watchLayout != null) {
                                    missingId = R.id.youtubeliverow_liveText;
                                    TextView liveText = (TextView) ViewBindings.findChildViewById(v,
                                            R.id.youtubeliverow_liveText);
                                    if (liveText != null) {
                                        this.binding = new MultiLayoutBinding2(container, icon, viewPdfButton, container,
                                                watchButton, playImage, title, watchLayout, liveText);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the resource name turns the numeric id
            // into a readable one for the message.
            String resourceName = v.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class UpcomingClassViewHolder extends RecyclerView.ViewHolder {
        public final ChatBinding2 binding;
        public UpcomingClassViewHolder(View v) {
            super(v);
            // Binding is delegated to ChatBinding2.bind, which does its own view lookups.
            this.binding = ChatBinding2.bind(v);
        }
    }


}
