/*
 * Holds the views of a list screen, from the header texts and empty-state image to the
 * swipe-refresh RecyclerView. The constructor stores nineteen views and a variant number exactly
 * as given. It then finds the loading and purchase layouts itself by searching under root.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

public final class ListScreenViews {
    public final RelativeLayout root;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView timeText;
    public final FrameLayout frameContainer;
    public final LinearLayout listLayout;
    public final TextView emptyText;
    public final NestedScrollView scrollView;
    public final ImageView emptyImage;
    public final RelativeLayout bottomLayout;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final ImageView iconImage;
    public final TextView captionText;
    public final LinearLayout captionLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final int layoutVariant;
    /** The progress shown while the payment dialog is prepared, and the buy-now area it replaces. */
    public final FrameLayout loadingLayout;
    public final LinearLayout purchaseLayout;

    /**
     * No null checks are made, so a null argument leaves the matching field null.
     */
    public ListScreenViews(RelativeLayout root, LinearLayout headerLayout, TextView titleText, TextView subtitleText, TextView dateText, TextView timeText, FrameLayout frameContainer, LinearLayout listLayout, TextView emptyText, NestedScrollView scrollView, ImageView emptyImage, RelativeLayout bottomLayout, LinearLayout footerLayout, TextView footerText, ImageView iconImage, TextView captionText, LinearLayout captionLayout, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.root = root;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.frameContainer = frameContainer;
        this.listLayout = listLayout;
        this.emptyText = emptyText;
        this.scrollView = scrollView;
        this.emptyImage = emptyImage;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.captionLayout = captionLayout;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        // findChildViewById searches each direct child of root and that child's subtree, so root
        // itself is never matched. It returns null when no child has the id, leaving the field
        // null for layouts without it. Because the return is generic, a view of another class
        // fails here with ClassCastException.
        this.loadingLayout = ViewBindings.findChildViewById(root, R.id.loading_layout);
        // Looked up the same way, so this field may also be null.
        this.purchaseLayout = ViewBindings.findChildViewById(root, R.id.purchase_layout);
    }
}
