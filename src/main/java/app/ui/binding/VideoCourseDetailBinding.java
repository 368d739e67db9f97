/*
 * Holds the views of a video course's detail screen as final fields, each set once by the
 * constructor to exactly what was passed. Nothing here inflates, looks up or null-checks views, so
 * a null argument stays null in its field. Besides plain widgets and containers, it holds the
 * nested likeParent binding, a PlayerView and three RecyclerViews (facultyRecycler, faqRecycler
 * and offers).
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

/** The views of new_course_detail_fragment_layout (a video course's detail screen), by their ids. */
public final class VideoCourseDetailBinding {
    /**
     * The screen's root view. The class does not implement ViewBinding, so callers reach the root
     * through this field rather than getRoot().
     */
    public final RelativeLayout root;
    public final RelativeLayout bottomLayout;
    public final ImageView courseDetailBanner;
    public final Button courseDetailBuy;
    public final TextView courseDetailDescription;
    public final TextView courseDetailPrice;
    public final CardView courseDetailVideo;
    public final ImageView courseDetailVideoPlay;
    public final LinearLayout descriptionLayout;
    public final TextView discountRange;
    /**
     * dppsCount and dppssCount are two distinct text views, not one view under two names.
     */
    public final TextView dppsCount;
    public final TextView dppssCount;
    public final TextView endTime;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final LinearLayout faqLayout;
    public final RecyclerView faqRecycler;
    public final LinearLayout featuresLayout;
    public final Button free;
    public final Button joinNow;
    /**
     * A nested binding rather than a view, so the widgets it covers are reached through it.
     */
    public final LikeLayoutBinding likeParent;
    public final TextView llCount;
    public final TextView mrp;
    public final RecyclerView offers;
    public final NestedScrollView scroll;
    /**
     * Only the view is held here; this class creates no player and attaches none.
     */
    public final PlayerView simpleExoPlayerView;
    public final LinearLayout startEndLayout;
    public final TextView startTime;
    public final TextView testsCount;
    public final ImageView volumeControl;

    public VideoCourseDetailBinding(RelativeLayout root, RelativeLayout bottomLayout, ImageView courseDetailBanner,
            Button courseDetailBuy, TextView courseDetailDescription, TextView courseDetailPrice,
            CardView courseDetailVideo, ImageView courseDetailVideoPlay, LinearLayout descriptionLayout,
            TextView discountRange, TextView dppsCount, TextView dppssCount, TextView endTime,
            LinearLayout facultyLayout, RecyclerView facultyRecycler, LinearLayout faqLayout,
            RecyclerView faqRecycler, LinearLayout featuresLayout, Button free, Button joinNow,
            LikeLayoutBinding likeParent, TextView llCount, TextView mrp, RecyclerView offers,
            NestedScrollView scroll, PlayerView simpleExoPlayerView, LinearLayout startEndLayout,
            TextView startTime, TextView testsCount, ImageView volumeControl) {
        // Each argument goes to the field of the same name. Ten of the parameters are TextViews,
        // so swapping two of them at a call site still compiles and silently mislabels the views.
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.courseDetailBanner = courseDetailBanner;
        this.courseDetailBuy = courseDetailBuy;
        this.courseDetailDescription = courseDetailDescription;
        this.courseDetailPrice = courseDetailPrice;
        this.courseDetailVideo = courseDetailVideo;
        this.courseDetailVideoPlay = courseDetailVideoPlay;
        this.descriptionLayout = descriptionLayout;
        this.discountRange = discountRange;
        this.dppsCount = dppsCount;
        this.dppssCount = dppssCount;
        this.endTime = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.featuresLayout = featuresLayout;
        this.free = free;
        this.joinNow = joinNow;
        this.likeParent = likeParent;
        this.llCount = llCount;
        this.mrp = mrp;
        this.offers = offers;
        this.scroll = scroll;
        this.simpleExoPlayerView = simpleExoPlayerView;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.testsCount = testsCount;
        this.volumeControl = volumeControl;
    }
}
