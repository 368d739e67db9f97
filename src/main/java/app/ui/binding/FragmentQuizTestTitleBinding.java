/*
 * Gathers the quiz test series screen's views into final fields, taking them in constructor order
 * with no lookups or checks of its own. The scroll view is kept under two names, nestedScroll and
 * scrollView, which point at one NestedScrollView, so code using either name works on the same
 * scroll position.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_quiz_test_title_layout, the quiz test series screen; QuizTestTitleFragment
 * looks them up itself and hands them over in this order.
 */
public final class FragmentQuizTestTitleBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout buyNow;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final LinearLayout mockTestLayout;
    public final TextView name;
    public final NestedScrollView nestedScroll;
    /** The same scroll view, under the name the paging scroll listener reads. */
    public final NestedScrollView scrollView;
    public final ImageView noDataImage;
    public final RelativeLayout noDataLayout;
    public final LinearLayout noNetworkLayout;
    public final TextView offerPrice;
    public final ImageView packageImage;
    public final LinearLayout shareLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView testTitleList;

    /**
     * Order matters: feature1 to feature3, name and offerPrice are all TextViews, so a swapped
     * pair compiles but labels the wrong view.
     */
    public FragmentQuizTestTitleBinding(RelativeLayout root, LinearLayout buyNow, TextView feature1, TextView feature2,
            TextView feature3, LinearLayout mockTestLayout, TextView name, NestedScrollView nestedScroll, ImageView noDataImage,
            RelativeLayout noDataLayout, LinearLayout noNetworkLayout, TextView offerPrice, ImageView packageImage,
            LinearLayout shareLayout, SwipeRefreshLayout swipeRefresh, RecyclerView testTitleList) {
        this.root = root;
        this.buyNow = buyNow;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.mockTestLayout = mockTestLayout;
        this.name = name;
        this.nestedScroll = nestedScroll;
        // scrollView is assigned from the same parameter as nestedScroll, so the binding holds
        // only one scroll view.
        this.scrollView = nestedScroll;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.offerPrice = offerPrice;
        this.packageImage = packageImage;
        this.shareLayout = shareLayout;
        this.swipeRefresh = swipeRefresh;
        this.testTitleList = testTitleList;
    }

    /**
     * The return type is narrowed to RelativeLayout, which the View return type of ViewBinding
     * allows, so callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
