/*
 * Holds the views of two different screens in one class. The constructor chosen sets layoutVariant
 * to 0 or 2 and stores each view in a shared field whose name need not match the view it holds.
 * Callers read the public fields directly and must know which variant they have, because the same
 * field holds different widget types in each variant. Only variant 2 fills scrollView and
 * welcomeText; in variant 0 both stay null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

public final class DetailPageBinding {
    // Tells which of the merged layouts this instance holds
    public final int layoutVariant;
    public final LinearLayout container;
    /**
     * Declared Object, not View, because variant 2 stores an included-layout binding here.
     * pagerAdapter is Object for the same reason in variant 0.
     */
    public final Object innerContainer;
    public final TextView titleText;
    /**
     * searchField holds an EditText in variant 0 and a RelativeLayout in variant 2, so it is typed
     * View and must be cast by layoutVariant before any widget method is used.
     */
    public final View searchField;
    public final TextView subtitleText;
    public final TextView priceText;
    /**
     * Typed ViewGroup because variant 0 stores a LinearLayout here and variant 2 a RecyclerView.
     */
    public final ViewGroup bannerLayout;
    public final View actionBar;
    public final View actionButton;
    public final ViewGroup listView;
    public final View recommendList;
    public final Object pagerAdapter;
    public final View sliderView;
    public final View footerText;
    public final ViewGroup scrollLayout;
    /** Variant 2 only: the page's scroll view (actionBar), typed for the paging scroll listener. */
    public NestedScrollView scrollView;
    /** The home screen's (variant 2) greeting line, usernamemain, as the profile screen names it. */
    public TextView welcomeText;

    /**
     * Variant 0 constructor: each argument fills the field declared at the same position, so the
     * title argument lands in innerContainer and the parameter named subtitleText fills titleText.
     * Read the assignments, not the parameter names, to find where a view ends up.
     */
    public DetailPageBinding(LinearLayout container,
                             LinearLayout title,
                             TextView subtitleText,
                             EditText priceText,
                             TextView bannerLayout,
                             TextView actionBar,
                             LinearLayout actionButton,
                             Button listView,
                             Button recommendList,
                             LinearLayout pagerAdapter,
                             ImageView sliderView,
                             CardSliderLayoutBinding footerText,
                             ImageView scrollLayout,
                             TextView scrollUpButton,
                             LinearLayout footerLayout) {
        // layoutVariant is the only thing callers can check to know which widget types the shared
        // fields hold.
        this.layoutVariant = 0;
        this.container = container;
        this.innerContainer = title;
        this.titleText = subtitleText;
        this.searchField = priceText;
        this.subtitleText = bannerLayout;
        this.priceText = actionBar;
        this.bannerLayout = actionButton;
        this.actionBar = listView;
        this.actionButton = recommendList;
        this.listView = pagerAdapter;
        this.recommendList = sliderView;
        // pagerAdapter receives the included CardSliderLayoutBinding, which is why it is typed
        // Object.
        this.pagerAdapter = footerText;
        this.sliderView = scrollLayout;
        this.footerText = scrollUpButton;
        this.scrollLayout = footerLayout;
    }

    /**
     * Variant 2 constructor: parameter names match the fields they fill, and two views are
     * additionally stored a second time under typed names.
     */
    public DetailPageBinding(LinearLayout container,
                             CardSliderLayoutBinding innerContainer,
                             RecyclerView bannerLayout,
                             TextView titleText,
                             RecyclerView listView,
                             RecyclerView scrollLayout,
                             TextView subtitleText,
                             RelativeLayout searchField,
                             NestedScrollView actionBar,
                             SliderView actionButton,
                             TextView priceText,
                             RecyclerView recommendList,
                             RecyclerView sliderView,
                             TextView footerText,
                             TextView pagerAdapter) {
        this.layoutVariant = 2;
        this.container = container;
        this.innerContainer = innerContainer;
        this.bannerLayout = bannerLayout;
        this.titleText = titleText;
        this.listView = listView;
        this.scrollLayout = scrollLayout;
        this.subtitleText = subtitleText;
        this.searchField = searchField;
        this.actionBar = actionBar;
        // The same NestedScrollView also goes into actionBar as a plain View; scrollView keeps its
        // concrete type so callers need no cast.
        this.scrollView = actionBar;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.recommendList = recommendList;
        this.sliderView = sliderView;
        this.footerText = footerText;
        this.pagerAdapter = pagerAdapter;
        // welcomeText and footerText refer to the same TextView, so text set through one shows
        // through the other.
        this.welcomeText = footerText;
    }

    /**
     * Returns container whatever layoutVariant is, since both constructors store their root there.
     */
    public final LinearLayout getContainer() {
        switch (this.layoutVariant) {
            case 0:
                return this.container;
            case 1:
                return this.container;
            default:
                return this.container;
        }
    }
}
