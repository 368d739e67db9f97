/*
 * Binds the test series screen in three steps: inflate builds the view tree from the layout
 * resource, bind finds each child by ID under the root and checks it, and the constructor stores
 * the views in final fields. bind walks a fixed list of eighteen IDs and records each one in id
 * before the lookup. When a lookup fails, control leaves the labeled block and that ID's resource
 * name goes into the exception. scrollView, loadingLayout and contentLayout are second names for
 * nestedScroll, fragmentContainer and swipeRefresh.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

/**
 * The views of fragment_test_title_layout, the screen of one test series (TestTitleFragment): the
 * series header, its tests, and the buy-now bar.
 */
public final class FragmentTestTitleBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout buyNow;
    public final TextView buyNowText;
    public final TextView description;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final FrameLayout fragmentContainer;
    public final LinearLayout mockTestLayout;
    public final TextView name;
    public final NestedScrollView nestedScroll;
    /** The same scroll view, under the name the paging scroll listener reads. */
    public final NestedScrollView scrollView;
    public final RelativeLayout noDataLayout;
    public final LinearLayout noNetworkLayout;
    public final TextView offerPrice;
    public final ImageView packageImage;
    public final TextView price;
    public final LinearLayout shareLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView testTitleList;
    /** The progress overlay (fragment_container) shown over the content while a payment starts. */
    public final FrameLayout loadingLayout;
    /** The content the overlay replaces: the refreshable list (swipe_refresh). */
    public final SwipeRefreshLayout contentLayout;

    /**
     * The root is not looked up: bind casts the view it was given and passes it first, then the
     * eighteen children in lookup order.
     */
    public FragmentTestTitleBinding(RelativeLayout root, LinearLayout buyNow, TextView buyNowText, TextView description,
            TextView feature1, TextView feature2, TextView feature3, FrameLayout fragmentContainer,
            LinearLayout mockTestLayout, TextView name, NestedScrollView nestedScroll, RelativeLayout noDataLayout,
            LinearLayout noNetworkLayout, TextView offerPrice, ImageView packageImage, TextView price,
            LinearLayout shareLayout, SwipeRefreshLayout swipeRefresh, RecyclerView testTitleList) {
        this.root = root;
        this.buyNow = buyNow;
        this.buyNowText = buyNowText;
        this.description = description;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.fragmentContainer = fragmentContainer;
        this.mockTestLayout = mockTestLayout;
        this.name = name;
        this.nestedScroll = nestedScroll;
        this.scrollView = nestedScroll;
        this.noDataLayout = noDataLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.offerPrice = offerPrice;
        this.packageImage = packageImage;
        this.price = price;
        this.shareLayout = shareLayout;
        this.swipeRefresh = swipeRefresh;
        this.testTitleList = testTitleList;
        // Assigned last from the parameters, so loadingLayout is the same FrameLayout as
        // fragmentContainer and contentLayout the same SwipeRefreshLayout as swipeRefresh; a
        // visibility change through either name affects one view.
        this.loadingLayout = fragmentContainer;
        this.contentLayout = swipeRefresh;
    }

    /** Inflated with no parent and not attached; the fragment manager attaches the root. */
    public static FragmentTestTitleBinding inflate(LayoutInflater inflater) {
        // The inflated tree goes straight into bind, so a layout that lacks any required ID fails
        // here with the NullPointerException rather than later on first use.
        return bind(inflater.inflate(R.layout.fragment_test_title_layout, null, false));
    }

    /** Every view is required; the first one missing is named in the NullPointerException. */
    public static FragmentTestTitleBinding bind(View view) {
        // id is declared outside the labeled block so that its last value, the ID being looked up,
        // survives the break and names the missing view.
        int id;
        // Acts as a single failure exit: each failed lookup breaks out of the block, and only a
        // full pass reaches the return inside it.
        missingId:
        {
            // Lookups stop at the first null, so if both buy_now and price are missing, only
            // buy_now is reported.
            id = R.id.buy_now;
            LinearLayout buyNow = ViewBindings.findChildViewById(view, id);
            if (buyNow == null) break missingId;
            id = R.id.buy_now_text;
            TextView buyNowText = ViewBindings.findChildViewById(view, id);
            if (buyNowText == null) break missingId;
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) break missingId;
            id = R.id.feature_1;
            TextView feature1 = ViewBindings.findChildViewById(view, id);
            if (feature1 == null) break missingId;
            id = R.id.feature_2;
            TextView feature2 = ViewBindings.findChildViewById(view, id);
            if (feature2 == null) break missingId;
            id = R.id.feature_3;
            TextView feature3 = ViewBindings.findChildViewById(view, id);
            if (feature3 == null) break missingId;
            // fragment_container becomes both fragmentContainer and loadingLayout, and
            // swipe_refresh below becomes both swipeRefresh and contentLayout.
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer == null) break missingId;
            id = R.id.mock_test_layout;
            LinearLayout mockTestLayout = ViewBindings.findChildViewById(view, id);
            if (mockTestLayout == null) break missingId;
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(view, id);
            if (name == null) break missingId;
            id = R.id.nested_scroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(view, id);
            if (nestedScroll == null) break missingId;
            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = ViewBindings.findChildViewById(view, id);
            if (noDataLayout == null) break missingId;
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = ViewBindings.findChildViewById(view, id);
            if (noNetworkLayout == null) break missingId;
            id = R.id.offer_price;
            TextView offerPrice = ViewBindings.findChildViewById(view, id);
            if (offerPrice == null) break missingId;
            id = R.id.package_image;
            ImageView packageImage = ViewBindings.findChildViewById(view, id);
            if (packageImage == null) break missingId;
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(view, id);
            if (price == null) break missingId;
            id = R.id.share_layout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(view, id);
            if (shareLayout == null) break missingId;
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) break missingId;
            id = R.id.test_title_list;
            RecyclerView testTitleList = ViewBindings.findChildViewById(view, id);
            if (testTitleList == null) break missingId;
            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here, after all the children were found.
            return new FragmentTestTitleBinding((RelativeLayout) view, buyNow, buyNowText, description, feature1,
                    feature2, feature3, fragmentContainer, mockTestLayout, name, nestedScroll, noDataLayout,
                    noNetworkLayout, offerPrice, packageImage, price, shareLayout, swipeRefresh, testTitleList);
        }
        // getResourceName turns the int ID into its package:type/entry form, so a failed price
        // lookup reports a name ending in id/price.
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * The return type is narrowed to RelativeLayout so callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
