/*
 * Holds the market dashboard's views in final fields, all passed in once through the constructor;
 * nothing is looked up or inflated here. The LinearLayout root is what getRoot hands back to
 * satisfy ViewBinding, so a fragment can return it as its content view. Two fields,
 * cardSliderLayout and testimonialsMainBinding, are bindings rather than views, so their children
 * are reached one level down through them. The rest are the dashboard's lists, their LinearLayout
 * holders, the scroll container, the slider and the search row.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.smarteist.autoimageslider.SliderView;

/**
 * The market dashboard (market_fragment.xml): index ticker and indexes, sliders, market lists
 * (gainers, losers, commodities, currencies, featured stocks, trending news) and testimonials.
 */
public final class MarketFragmentBinding implements ViewBinding {
    /**
     * The outermost layout; getRoot returns this same object, typed as LinearLayout.
     */
    public final LinearLayout root;
    /**
     * A nested binding: its own views are read through it, not as fields of this class.
     */
    public final CardSliderLayoutBinding cardSliderLayout;
    public final LinearLayout commoditiesCvr;
    /**
     * The six RecyclerViews (commodities, indexes, currencies, featured stocks, ticker, gainers,
     * losers, trending news among them) share one type, so only the argument position decides
     * which list lands in which field.
     */
    public final RecyclerView commoditiesRecycler;
    public final RecyclerView indexesRecycler;
    public final LinearLayout currenciesCvr;
    public final RecyclerView currenciesRecycler;
    public final LinearLayout featuredStocksCvr;
    public final RecyclerView featuredStocksRecycler;
    public final NestedScrollView nestedScroll;
    public final LinearLayout searchClick;
    public final ImageView searchIcon;
    public final SliderView slider;
    public final LinearLayout sliderLayout;
    public final TestimonialsMainBinding testimonialsMainBinding;
    public final RecyclerView tickerRecycler;
    public final LinearLayout topGainersCvr;
    public final RecyclerView topGainersRecycler;
    public final LinearLayout topLoosersCvr;
    public final RecyclerView topLoosersRecycler;
    public final LinearLayout trendingNewsCvr;
    public final RecyclerView trendingNewsRecycler;
    public final TextView viewAllTrendingNews;

    /**
     * Stores each argument as given, with no null checks and no lookups, so a view passed as null
     * stays null. Arguments follow the field order; swapping two of the same type, such as two
     * RecyclerViews or two LinearLayouts, compiles but binds the wrong section.
     */
    public MarketFragmentBinding(LinearLayout root, CardSliderLayoutBinding cardSliderLayout, LinearLayout commoditiesCvr, RecyclerView commoditiesRecycler, RecyclerView indexesRecycler, LinearLayout currenciesCvr, RecyclerView currenciesRecycler, LinearLayout featuredStocksCvr, RecyclerView featuredStocksRecycler, NestedScrollView nestedScroll, LinearLayout searchClick, ImageView searchIcon, SliderView slider, LinearLayout sliderLayout, TestimonialsMainBinding testimonialsMainBinding, RecyclerView tickerRecycler, LinearLayout topGainersCvr, RecyclerView topGainersRecycler, LinearLayout topLoosersCvr, RecyclerView topLoosersRecycler, LinearLayout trendingNewsCvr, RecyclerView trendingNewsRecycler, TextView viewAllTrendingNews) {
        this.root = root;
        this.cardSliderLayout = cardSliderLayout;
        this.commoditiesCvr = commoditiesCvr;
        this.commoditiesRecycler = commoditiesRecycler;
        this.indexesRecycler = indexesRecycler;
        this.currenciesCvr = currenciesCvr;
        this.currenciesRecycler = currenciesRecycler;
        this.featuredStocksCvr = featuredStocksCvr;
        this.featuredStocksRecycler = featuredStocksRecycler;
        this.nestedScroll = nestedScroll;
        this.searchClick = searchClick;
        this.searchIcon = searchIcon;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
        this.testimonialsMainBinding = testimonialsMainBinding;
        this.tickerRecycler = tickerRecycler;
        this.topGainersCvr = topGainersCvr;
        this.topGainersRecycler = topGainersRecycler;
        this.topLoosersCvr = topLoosersCvr;
        this.topLoosersRecycler = topLoosersRecycler;
        this.trendingNewsCvr = trendingNewsCvr;
        this.trendingNewsRecycler = trendingNewsRecycler;
        this.viewAllTrendingNews = viewAllTrendingNews;
    }

    /**
     * Covariant return: it gives LinearLayout instead of View, so callers holding this class need
     * no cast to reach layout methods.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
