/*
 * Holds every view of the finance home screen as its caller passes them. Most market lists come as
 * a LinearLayout wrapper plus a RecyclerView, as with commoditiesCvr and commoditiesRecycler.
 * Included sub-layouts such as the card slider, info block, socials, testimonials and unpurchased
 * course arrive as their own nested bindings, so their views are reached through those. It
 * implements ViewBinding and returns the LinearLayout root from getRoot, but has no inflate or
 * bind and checks no views. includedLayout and tickerRecycler are second names for
 * testimonialsMainLayout and tickerRecyclerView, so the code using each name works on one shared
 * object.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.common.CommentsAdapter;
import com.smarteist.autoimageslider.SliderView;

/**
 * The finance home screen (fragment_finance_main_home_layout.xml): index ticker, sliders, tiles,
 * featured courses, market lists (gainers, losers, commodities, currencies, featured stocks,
 * trending news), socials and testimonials.
 */
public final class FragmentFinanceMainHomeLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * A nested binding whose own root and card slider are reached through it; it is built
     * separately and passed in.
     */
    public final CardSliderLayoutBinding cardSliderLayout;
    public final LinearLayout commoditiesCvr;
    public final RecyclerView commoditiesRecycler;
    public final RecyclerView commonIndexRecycler;
    public final LinearLayout currenciesCvr;
    public final RecyclerView currenciesRecycler;
    public final LinearLayout cvrSensexOrNifty;
    public final LinearLayout featuredStocks;
    public final RecyclerView featuredStocksRecycler;
    public final LinearLayout folderFeaturedLayout;
    public final RecyclerView folderFeaturedRecycler;
    public final ImageView image;
    /**
     * The info block is held as a nested binding, so its views are reached through it, not through
     * fields of this class.
     */
    public final InfoLayoutBinding infoLayout;
    public final RelativeLayout languageHolder;
    public final CardView mainTileLayout;
    public final NestedScrollView nestedScroll;
    public final LinearLayout normalFeaturedLayout;
    public final RecyclerView normalFeaturedRecycler;
    /**
     * Declared as CommentsAdapter rather than as a view type, and stored as passed.
     */
    public final CommentsAdapter poweredBy;
    public final LinearLayout searchClick;
    public final ImageView searchIcon;
    public final SliderView slider;
    public final LinearLayout sliderLayout;
    /**
     * The socials and testimonials blocks are each held as their own nested binding.
     */
    public final SocialsLayoutBinding socials;
    public final TestimonialsLayoutBinding testimonialsLayout;
    public final TestimonialsMainLayoutBinding testimonialsMainLayout;
    /** The testimonials block's write button row, under the name the click listener reads it by. */
    public final TestimonialsMainLayoutBinding includedLayout;
    public final RecyclerView tickerRecyclerView;
    /** tickerRecyclerView under the name the ticker's auto-scroller uses. */
    public final RecyclerView tickerRecycler;
    public final RecyclerView tilesRecycler;
    public final LinearLayout topGainersCvr;
    public final RecyclerView topGainersRecycler;
    public final LinearLayout topLoosersCvr;
    public final RecyclerView topLoosersRecycler;
    public final LinearLayout trendingNewsCvr;
    public final RecyclerView trendingNewsRecycler;
    /**
     * The unpurchased course block is likewise a nested binding passed in whole.
     */
    public final UnpurchasedCourseBinding unpurchasedCourseLayout;
    public final TextView viewAllTrendingNews;
    public final TextView welcomeTitle;

    /**
     * There are thirty-eight positional arguments, stored with no null checks. Many neighbours
     * share a type. For example, topGainersRecycler and topLoosersCvr differ in type, but
     * topGainersCvr and topLoosersCvr are both LinearLayout, so passing them in each other's place
     * compiles and wires the wrong wrappers. Any edit to this list must be made at the call site
     * too.
     */
    public FragmentFinanceMainHomeLayoutBinding(LinearLayout root, CardSliderLayoutBinding cardSliderLayout, LinearLayout commoditiesCvr, RecyclerView commoditiesRecycler, RecyclerView commonIndexRecycler, LinearLayout currenciesCvr, RecyclerView currenciesRecycler, LinearLayout cvrSensexOrNifty, LinearLayout featuredStocks, RecyclerView featuredStocksRecycler, LinearLayout folderFeaturedLayout, RecyclerView folderFeaturedRecycler, ImageView image, InfoLayoutBinding infoLayout, RelativeLayout languageHolder, CardView mainTileLayout, NestedScrollView nestedScroll, LinearLayout normalFeaturedLayout, RecyclerView normalFeaturedRecycler, CommentsAdapter poweredBy, LinearLayout searchClick, ImageView searchIcon, SliderView slider, LinearLayout sliderLayout, SocialsLayoutBinding socials, TestimonialsLayoutBinding testimonialsLayout, TestimonialsMainLayoutBinding testimonialsMainLayout, RecyclerView tickerRecyclerView, RecyclerView tilesRecycler, LinearLayout topGainersCvr, RecyclerView topGainersRecycler, LinearLayout topLoosersCvr, RecyclerView topLoosersRecycler, LinearLayout trendingNewsCvr, RecyclerView trendingNewsRecycler, UnpurchasedCourseBinding unpurchasedCourseLayout, TextView viewAllTrendingNews, TextView welcomeTitle) {
        this.root = root;
        this.cardSliderLayout = cardSliderLayout;
        this.commoditiesCvr = commoditiesCvr;
        this.commoditiesRecycler = commoditiesRecycler;
        this.commonIndexRecycler = commonIndexRecycler;
        this.currenciesCvr = currenciesCvr;
        this.currenciesRecycler = currenciesRecycler;
        this.cvrSensexOrNifty = cvrSensexOrNifty;
        this.featuredStocks = featuredStocks;
        this.featuredStocksRecycler = featuredStocksRecycler;
        this.folderFeaturedLayout = folderFeaturedLayout;
        this.folderFeaturedRecycler = folderFeaturedRecycler;
        this.image = image;
        this.infoLayout = infoLayout;
        this.languageHolder = languageHolder;
        this.mainTileLayout = mainTileLayout;
        this.nestedScroll = nestedScroll;
        this.normalFeaturedLayout = normalFeaturedLayout;
        this.normalFeaturedRecycler = normalFeaturedRecycler;
        this.poweredBy = poweredBy;
        this.searchClick = searchClick;
        this.searchIcon = searchIcon;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
        this.socials = socials;
        this.testimonialsLayout = testimonialsLayout;
        this.testimonialsMainLayout = testimonialsMainLayout;
        // This is the testimonialsMainLayout binding again, not a second included layout.
        this.includedLayout = testimonialsMainLayout;
        this.tickerRecyclerView = tickerRecyclerView;
        // One RecyclerView under two names, so the ticker's adapter and its scrolling act on the
        // same list.
        this.tickerRecycler = tickerRecyclerView;
        this.tilesRecycler = tilesRecycler;
        this.topGainersCvr = topGainersCvr;
        this.topGainersRecycler = topGainersRecycler;
        this.topLoosersCvr = topLoosersCvr;
        this.topLoosersRecycler = topLoosersRecycler;
        this.trendingNewsCvr = trendingNewsCvr;
        this.trendingNewsRecycler = trendingNewsRecycler;
        this.unpurchasedCourseLayout = unpurchasedCourseLayout;
        this.viewAllTrendingNews = viewAllTrendingNews;
        this.welcomeTitle = welcomeTitle;
    }

    /**
     * The root is returned as a LinearLayout, narrowing ViewBinding's View so callers need no
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
