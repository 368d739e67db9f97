/*
 * Holds the home screen's views: a slider, a swipe-refresh container, an included
 * CardSliderLayoutBinding and eight numbered sections, each a LinearLayout with a RecyclerView and
 * a title TextView. The third and fifth sections carry an extra TextView, and the fifth and sixth
 * also have an outer container. The single constructor stores every argument under its positional
 * name and then copies the same references into a second set of final fields named for what each
 * section shows, so both names always reach one object. No root view is kept, and there is no
 * getRoot.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.smarteist.autoimageslider.SliderView;

public final class HomeFragmentBinding {
    /**
     * A binding object; navController later refers to this same object.
     */
    public final CardSliderLayoutBinding includedLayout;
    public final LinearLayout firstSectionLayout;
    public final RecyclerView firstSectionList;
    public final TextView firstSectionText;
    public final LinearLayout secondSectionLayout;
    public final RecyclerView secondSectionList;
    public final TextView secondSectionText;
    public final LinearLayout thirdSectionLayout;
    public final RecyclerView thirdSectionList;
    public final TextView thirdSectionText;
    public final TextView thirdSectionExtraText;
    public final LinearLayout fourthSectionLayout;
    public final RecyclerView fourthSectionList;
    public final TextView fourthSectionText;
    /**
     * The fifth and sixth sections each have two layouts, an outer container and an inner layout,
     * and the aliases keep them apart: fifthSectionContainer becomes videoLayout and
     * fifthSectionLayout becomes liveLayout.
     */
    public final LinearLayout fifthSectionContainer;
    public final LinearLayout fifthSectionLayout;
    public final RecyclerView fifthSectionList;
    public final TextView fifthSectionText;
    public final TextView fifthSectionExtraText;
    public final SliderView sliderView;
    /**
     * sliderLayout is a separate LinearLayout from sliderView; the alias recentLayout takes
     * sliderLayout, while slider takes sliderView.
     */
    public final LinearLayout sliderLayout;
    public final LinearLayout sixthSectionContainer;
    public final LinearLayout sixthSectionLayout;
    public final RecyclerView sixthSectionList;
    public final TextView sixthSectionText;
    public final LinearLayout seventhSectionLayout;
    public final RecyclerView seventhSectionList;
    public final TextView seventhSectionText;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout eighthSectionLayout;
    public final RecyclerView eighthSectionList;
    public final TextView eighthSectionText;

    // The same views under the names HomeFragment5 reads them by.
    public final LinearLayout popularLayout;
    public final LinearLayout recentLayout;
    public final LinearLayout examLayout;
    public final LinearLayout videoLayout;
    public final LinearLayout liveLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout freeLayout;
    public final LinearLayout categoryLayout;
    public final LinearLayout bannerLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout newsLayout;
    /**
     * Each list alias points at one numbered section's RecyclerView; for example, courseList is
     * eighthSectionList and topList is firstSectionList.
     */
    public final RecyclerView examList;
    public final RecyclerView liveList;
    public final RecyclerView topList;
    public final RecyclerView freeList;
    public final RecyclerView categoryList;
    public final RecyclerView bannerList;
    public final RecyclerView courseList;
    public final RecyclerView newsList;
    /**
     * The alias names do not always stay within one section: featuredVideoTitle and moreText come
     * from the third section, while videoLayout is the fifth section's container.
     */
    public final TextView liveMore;
    public final TextView featuredVideoTitle;
    public final TextView liveTitle;
    public final TextView emptyText;
    public final TextView freeTitle;
    public final TextView moreText;
    public final TextView bannerTitle;
    public final TextView examTitle;
    public final TextView topTitle;
    public final TextView categoryTitle;
    public final SwipeRefreshLayout refresher;
    public final SliderView slider;
    public final CardSliderLayoutBinding navController;

    // The root layout is passed in but not kept
    public HomeFragmentBinding(LinearLayout root, CardSliderLayoutBinding includedLayout, LinearLayout firstSectionLayout,
            RecyclerView firstSectionList, TextView firstSectionText, LinearLayout secondSectionLayout,
            RecyclerView secondSectionList, TextView secondSectionText, LinearLayout thirdSectionLayout,
            RecyclerView thirdSectionList, TextView thirdSectionText, TextView thirdSectionExtraText,
            LinearLayout fourthSectionLayout, RecyclerView fourthSectionList, TextView fourthSectionText,
            LinearLayout fifthSectionContainer, LinearLayout fifthSectionLayout, RecyclerView fifthSectionList,
            TextView fifthSectionText, TextView fifthSectionExtraText, SliderView sliderView, LinearLayout sliderLayout,
            LinearLayout sixthSectionContainer, LinearLayout sixthSectionLayout, RecyclerView sixthSectionList,
            TextView sixthSectionText, LinearLayout seventhSectionLayout, RecyclerView seventhSectionList,
            TextView seventhSectionText, SwipeRefreshLayout refreshLayout, LinearLayout eighthSectionLayout,
            RecyclerView eighthSectionList, TextView eighthSectionText) {
        this.includedLayout = includedLayout;
        this.firstSectionLayout = firstSectionLayout;
        this.firstSectionList = firstSectionList;
        this.firstSectionText = firstSectionText;
        this.secondSectionLayout = secondSectionLayout;
        this.secondSectionList = secondSectionList;
        this.secondSectionText = secondSectionText;
        this.thirdSectionLayout = thirdSectionLayout;
        this.thirdSectionList = thirdSectionList;
        this.thirdSectionText = thirdSectionText;
        this.thirdSectionExtraText = thirdSectionExtraText;
        this.fourthSectionLayout = fourthSectionLayout;
        this.fourthSectionList = fourthSectionList;
        this.fourthSectionText = fourthSectionText;
        this.fifthSectionContainer = fifthSectionContainer;
        this.fifthSectionLayout = fifthSectionLayout;
        this.fifthSectionList = fifthSectionList;
        this.fifthSectionText = fifthSectionText;
        this.fifthSectionExtraText = fifthSectionExtraText;
        this.sliderView = sliderView;
        this.sliderLayout = sliderLayout;
        this.sixthSectionContainer = sixthSectionContainer;
        this.sixthSectionLayout = sixthSectionLayout;
        this.sixthSectionList = sixthSectionList;
        this.sixthSectionText = sixthSectionText;
        this.seventhSectionLayout = seventhSectionLayout;
        this.seventhSectionList = seventhSectionList;
        this.seventhSectionText = seventhSectionText;
        this.refreshLayout = refreshLayout;
        this.eighthSectionLayout = eighthSectionLayout;
        this.eighthSectionList = eighthSectionList;
        this.eighthSectionText = eighthSectionText;
        // HomeFragment5's names for the same views.
        this.popularLayout = sixthSectionContainer;
        this.recentLayout = sliderLayout;
        this.examLayout = seventhSectionLayout;
        this.videoLayout = fifthSectionContainer;
        this.liveLayout = fifthSectionLayout;
        this.headerLayout = firstSectionLayout;
        this.freeLayout = secondSectionLayout;
        // categoryLayout is the sixth section's inner layout and popularLayout its outer
        // container, so they are two different views.
        this.categoryLayout = sixthSectionLayout;
        this.bannerLayout = fourthSectionLayout;
        // emptyLayout, courseList and emptyText all come from the eighth section.
        this.emptyLayout = eighthSectionLayout;
        this.newsLayout = thirdSectionLayout;
        this.examList = seventhSectionList;
        this.liveList = fifthSectionList;
        this.topList = firstSectionList;
        this.freeList = secondSectionList;
        this.categoryList = sixthSectionList;
        this.bannerList = fourthSectionList;
        this.courseList = eighthSectionList;
        this.newsList = thirdSectionList;
        // liveMore is the fifth section's extra text and moreText the third's.
        this.liveMore = fifthSectionExtraText;
        this.featuredVideoTitle = thirdSectionText;
        this.liveTitle = fifthSectionText;
        this.emptyText = eighthSectionText;
        this.freeTitle = secondSectionText;
        this.moreText = thirdSectionExtraText;
        this.bannerTitle = fourthSectionText;
        this.examTitle = seventhSectionText;
        this.topTitle = firstSectionText;
        this.categoryTitle = sixthSectionText;
        // refresher is the same SwipeRefreshLayout as refreshLayout, so state such as the
        // refreshing flag is shared between both names.
        this.refresher = refreshLayout;
        this.slider = sliderView;
        this.navController = includedLayout;
    }
}
