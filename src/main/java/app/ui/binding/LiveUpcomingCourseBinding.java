package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The live/upcoming classes screen (fragment_live_upcoming_course), under the names its fragment
 * uses: shareLayout is the live list under the expiresOnText heading, buyButton the upcoming list
 * under shareText, coverView the previous recordings under priceText, demoButton the refresh
 * layout, container the empty block and viewButton the "view more" text.
 */
public final class LiveUpcomingCourseBinding {
    public final SwipeRefreshLayout root;
    public final TextView expiresOnText;
    public final RecyclerView shareLayout;
    public final LinearLayout container;
    public final TextView priceText;
    public final RecyclerView coverView;
    public final SwipeRefreshLayout demoButton;
    public final TextView shareText;
    public final RecyclerView buyButton;
    public final TextView viewButton;

    public LiveUpcomingCourseBinding(SwipeRefreshLayout root, TextView liveHeading, RecyclerView liveRecycler,
            ImageView noCourseImage, TextView noItem, LinearLayout noItemLayout, TextView previousLiveHeading,
            RecyclerView previousRecycler, SwipeRefreshLayout refreshLayout, TextView upcomingHeading,
            RecyclerView upcomingRecycler, TextView viewMore) {
        this.root = root;
        this.expiresOnText = liveHeading;
        this.shareLayout = liveRecycler;
        this.container = noItemLayout;
        this.priceText = previousLiveHeading;
        this.coverView = previousRecycler;
        this.demoButton = refreshLayout;
        this.shareText = upcomingHeading;
        this.buyButton = upcomingRecycler;
        this.viewButton = viewMore;
    }

    public SwipeRefreshLayout getRoot() {
        return root;
    }
}
