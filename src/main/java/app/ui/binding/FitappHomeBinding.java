package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

/**
 * The home screen (fragment_fitapp_home), under the names its fragment uses: container is the
 * course categories list, titleText/listView the featured videos, subtitleText/scrollLayout the
 * instructors, priceText/recommendList the special classes, sliderView the study pass list,
 * searchField the language switch, actionBar (also scrollView) the page's scroll view,
 * actionButton the image slider, innerContainer the card slider, and footerText (also
 * welcomeText) the greeting line.
 */
public final class FitappHomeBinding {
    public final LinearLayout root;
    public final CardSliderLayoutBinding innerContainer;
    public final RecyclerView container;
    public final TextView titleText;
    public final RecyclerView listView;
    public final RecyclerView scrollLayout;
    public final TextView subtitleText;
    public final RelativeLayout searchField;
    public final NestedScrollView actionBar;
    public final NestedScrollView scrollView;
    public final SliderView actionButton;
    public final TextView priceText;
    public final RecyclerView recommendList;
    public final RecyclerView sliderView;
    public final TextView footerText;
    public final TextView welcomeText;

    public FitappHomeBinding(LinearLayout root, CardSliderLayoutBinding cardSliderLayout, RecyclerView coursesRecycler,
            TextView featuredVideo, RecyclerView featuredVideoRecycler, RecyclerView instructorRecycler,
            TextView instructors, RelativeLayout languageHolder, NestedScrollView nestedScroll, SliderView slider,
            TextView specialClasses, RecyclerView specialClassesRecycler, RecyclerView stackedRecycler,
            TextView usernameMain, TextView usernameMain1) {
        this.root = root;
        this.innerContainer = cardSliderLayout;
        this.container = coursesRecycler;
        this.titleText = featuredVideo;
        this.listView = featuredVideoRecycler;
        this.scrollLayout = instructorRecycler;
        this.subtitleText = instructors;
        this.searchField = languageHolder;
        this.actionBar = nestedScroll;
        this.scrollView = nestedScroll;
        this.actionButton = slider;
        this.priceText = specialClasses;
        this.recommendList = specialClassesRecycler;
        this.sliderView = stackedRecycler;
        this.footerText = usernameMain;
        this.welcomeText = usernameMain;
    }

    public LinearLayout getContainer() {
        return root;
    }
}
