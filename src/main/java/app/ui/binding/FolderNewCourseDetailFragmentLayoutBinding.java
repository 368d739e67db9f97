/*
 * Holds the folder course detail screen's views, each passed in by the caller in constructor
 * order. Implementing ViewBinding lets it go wherever a binding's root is asked for; getRoot
 * returns the RelativeLayout root. It has no inflate or bind, so nothing here checks that a view
 * exists. The class comment names the caller. Two fields are second names for views already held
 * by another field: extraLayout is playerLayout and badgeView is playVideo. Code that changes the
 * player block or the play button through one name therefore affects the other.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The views of folder_new_course_detail_fragment_layout, the folder course detail screen;
 * FolderCourseDetailFragment looks them up itself and hands them over in this order.
 */
public final class FolderNewCourseDetailFragmentLayoutBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout bottomLayout;
    public final Button courseDetailBuy;
    public final TextView courseDetailDescription;
    public final TextView courseDetailPrice;
    public final WebView descriptionWebView;
    public final TextView discountRange;
    public final TextView endTime;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final LinearLayout faqLayout;
    public final RecyclerView faqRecycler;
    public final Button free;
    public final FrameLayout imageOutline;
    public final Button installmentBuy;
    /**
     * The like area is held as a nested binding of type NoNetworkBinding, so its own views are
     * reached through it.
     */
    public final NoNetworkBinding likeParent;
    public final TextView mrp;
    public final RecyclerView offers;
    public final LinearLayout physicalBook;
    public final ImageButton playVideo;
    public final RelativeLayout playerLayout;
    public final PlayerView playerView;
    public final NestedScrollView scroll;
    public final LinearLayout startEndLayout;
    public final TextView startTime;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView validity;
    public final LinearLayout validityLayout;
    public final Button viewCourse;
    public final Button viewPdf;
    public final RelativeLayout webViewlayout;
    /** The block around the player whose height follows the player's when full screen toggles. */
    public final RelativeLayout extraLayout;
    /** The play button over the YouTube demo, shown while the video is paused or stopped. */
    public final ImageButton badgeView;

    /**
     * Thirty-two arguments are stored in the order given, with no null checks. Same-typed
     * neighbours make order mistakes silent. For example, discountRange and endTime are both
     * TextView, so passing them swapped compiles and puts the discount text into the end-time
     * view. Any change to this list must be matched at the call site.
     */
    public FolderNewCourseDetailFragmentLayoutBinding(RelativeLayout root, RelativeLayout bottomLayout, Button courseDetailBuy, TextView courseDetailDescription,
            TextView courseDetailPrice, WebView descriptionWebView, TextView discountRange, TextView endTime,
            LinearLayout facultyLayout, RecyclerView facultyRecycler, LinearLayout faqLayout, RecyclerView
            faqRecycler, Button free, FrameLayout imageOutline, Button installmentBuy, NoNetworkBinding
            likeParent, TextView mrp, RecyclerView offers, LinearLayout physicalBook, ImageButton playVideo,
            RelativeLayout playerLayout, PlayerView playerView, NestedScrollView scroll, LinearLayout
            startEndLayout, TextView startTime, ImageView thumbnail, TextView title, TextView validity,
            LinearLayout validityLayout, Button viewCourse, Button viewPdf, RelativeLayout webViewlayout) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.courseDetailBuy = courseDetailBuy;
        this.courseDetailDescription = courseDetailDescription;
        this.courseDetailPrice = courseDetailPrice;
        this.descriptionWebView = descriptionWebView;
        this.discountRange = discountRange;
        this.endTime = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.free = free;
        this.imageOutline = imageOutline;
        this.installmentBuy = installmentBuy;
        this.likeParent = likeParent;
        this.mrp = mrp;
        this.offers = offers;
        this.physicalBook = physicalBook;
        this.playVideo = playVideo;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.scroll = scroll;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.thumbnail = thumbnail;
        this.title = title;
        this.validity = validity;
        this.validityLayout = validityLayout;
        this.viewCourse = viewCourse;
        this.viewPdf = viewPdf;
        this.webViewlayout = webViewlayout;
        // No separate view exists here: extraLayout refers to the same RelativeLayout as
        // playerLayout.
        this.extraLayout = playerLayout;
        // The same ImageButton as playVideo, so showing or hiding it through badgeView changes
        // playVideo too.
        this.badgeView = playVideo;
    }

    /**
     * The return type is narrowed to RelativeLayout, so callers get the root without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
