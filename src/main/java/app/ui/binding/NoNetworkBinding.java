/*
 * Holds a root and three child objects and, like the empty-state binding, spreads them over named
 * fields by an int variant, here for many more layouts. bind finds the three required views of the
 * no-network layout, throws if any is absent, then fills the like-row fields, which may come back
 * null. bindNoNetwork is a second entry to bind. Children are typed Object, so callers cast them,
 * and a named field that the variant does not set stays null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

/**
 * The no-network layout (an image, a text and a retry button), and the screens that hold a
 * root and three children. Each child is reachable under the names the callers use for it.
 */
public final class NoNetworkBinding {
    // BEGIN-FIELDS
    public final View root;
    /**
     * Final, so the mapping chosen at construction is fixed; one name set by several variants,
     * such as titleView (13 and 15) or noDataBinding (17 and 18), points at a different child in
     * each.
     */
    public final int variant;
    public Object container;
    public Object description;
    public Object firstChild;
    public Object image;
    public Object imageView;
    public Object message;
    public Object messageText;
    public Object noDataText;
    public Object mrpView;
    public Object noDataBinding;
    public Object noItemsLayout;
    public Object noNetworkLayout;
    public Object no_internet_layout;
    public Object no_internet_text;
    public Object offlineCenterCard;
    public Object offlineCenterName;
    public Object priceView;
    public Object primaryView;
    public Object recycler;
    public Object recyclerView;
    public Object refresh_img;
    public Object secondChild;
    public Object secondaryView;
    public Object subtitleView;
    public Object swipeRefresh;
    public Object tabLayout;
    public Object teachersList;
    public Object testSeriesRecycler;
    public Object text;
    public Object thirdChild;
    public Object title;
    public Object titleView;
    public Object validityView;
    public Object viewPager;
    /** The like row (a course detail's like_parent): the like button, the count and the row. */
    public ImageView btnLike;
    /**
     * These three like-row fields are filled only by bind, after the constructor; they stay null
     * when the layout has no such ids, so callers must check them before use.
     */
    public TextView textLike;
    public android.widget.LinearLayout likeDetailsParent;

    /**
     * The three child fields are set for every variant; the switch only adds further names for the
     * same objects.
     */
    public NoNetworkBinding(View root, Object part1, Object part2, Object part3, int variant) {
        this.root = root;
        this.variant = variant;
        this.firstChild = part1;
        this.secondChild = part2;
        this.thirdChild = part3;
        // Each variant is one layout; its children go to the names its callers use.
        switch (variant) {
            // Variant 0 comes from bind: part1 is the image, part2 the text under five names, and
            // part3 the retry view, reachable as container and thirdChild.
            case 0:
                this.image = part1;
                this.primaryView = part1;
                this.text = part2;
                this.secondaryView = part2;
                this.message = part2;
                this.messageText = part2;
                this.noDataText = part2;
                this.container = part3;
                break;
            case 10:
                this.mrpView = part1;
                this.priceView = part2;
                this.validityView = part3;
                break;
            case 11:
                this.noNetworkLayout = part1;
                this.swipeRefresh = part2;
                this.testSeriesRecycler = part3;
                break;
            // Variant 12 names part1 and part3 only, so part2 is reachable solely as secondChild.
            case 12:
                this.primaryView = part1;
                this.secondaryView = part3;
                break;
            case 13:
                this.imageView = part1;
                this.titleView = part2;
                this.subtitleView = part3;
                break;
            case 14:
                this.no_internet_layout = part1;
                this.refresh_img = part2;
                this.no_internet_text = part3;
                break;
            case 15:
                this.recyclerView = part1;
                this.noItemsLayout = part2;
                this.titleView = part3;
                break;
            // Variant 17 names two parts; part3 is reachable only as thirdChild, and the same goes
            // for variant 19.
            case 17:
                this.noDataBinding = part1;
                this.teachersList = part2;
                break;
            case 18:
                this.noDataBinding = part1;
                this.noNetworkLayout = part2;
                this.recycler = part3;
                break;
            case 19:
                this.viewPager = part1;
                this.tabLayout = part2;
                break;
            case 20:
                this.description = part1;
                this.image = part2;
                this.title = part3;
                break;
            // Variant 21 names only part3; part1 and part2 are reachable only as firstChild and
            // secondChild, as is part1 in variant 25.
            case 21:
                this.title = part3;
                break;
            case 25:
                this.offlineCenterCard = part2;
                this.offlineCenterName = part3;
                break;
            default:
                break;
        }
    }
    // END-FIELDS

    public View getRoot() {
        return root;
    }

    public View getRootLayout() {
        return root;
    }

    /** The no-network state: its image, its text and the retry button. */
    public static NoNetworkBinding bind(View view) {
        // id tracks the lookup in progress, so the exception names the first required view not
        // found, for example no_network_text when the image exists but the text does not.
        int id = R.id.no_network_image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.no_network_text;
            TextView text = (TextView) ViewBindings.findChildViewById(view, id);
            if (text != null) {
                id = R.id.retry;
                View retry = ViewBindings.findChildViewById(view, id);
                if (retry != null) {
                    NoNetworkBinding binding = new NoNetworkBinding(view, image, text, retry, 0);
                    // Not checked: findChildViewById returns null when the id is absent, and its
                    // generic return type lets the result be assigned without a cast.
                    binding.btnLike = ViewBindings.findChildViewById(view, R.id.btn_like);
                    binding.textLike = ViewBindings.findChildViewById(view, R.id.text_like);
                    binding.likeDetailsParent = ViewBindings.findChildViewById(view, R.id.like_details_parent);
                    return binding;
                }
            }
        }
        // Reached only when one of the three required views is absent; the like-row views never
        // cause this.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Same checks, same result and same exception as bind.
     */
    public static NoNetworkBinding bindNoNetwork(View view) {
        return bind(view);
    }
}
