/*
 * Builds a course home screen with a promo slider, an optional testimonials carousel and a set of
 * course tabs. onCreateView looks up every required view and stores them in binding. onViewCreated
 * then fills the slider, requests testimonials, builds the fixed tab titles into tabList and
 * passes cached categories to showCategories2. showCategories2 merges category names into tabList
 * and either puts one fragment straight into a container or builds a TabLayout kept in step with a
 * ViewPager2. Methods that read binding, tabList, sliderList or courseViewModel before they are
 * set throw UninitializedPropertyAccessException.
 */
package app.ui;

import app.ui.binding.CardSliderLayoutBinding;
import base.BaseFragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.SliderAdapter;
import app.adapter.SliderAdapter2;
import app.adapter.TestimonialAdapter2;
import app.course.util.CourseUtils;
import timber.log.Timber;
import app.navigation.FragmentNavigator;
import app.pager.CoursePagerAdapter;
import app.ui.binding.ViewHolderViews;
import app.ui.view.CourseCategoryView;
import app.ui.view.EmptyContentView;
import app.ui.view.TestimonialView;
import app.ui2.AppConfig;

import co.april2019.sank.R;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;
import com.smarteist.autoimageslider.SliderAnimations;
import kotlin.text.StringsKt;

/**
 * Acts as the callback target for empty-content, category and testimonial results, so the methods
 * below may be called from outside its own lifecycle methods.
 */
public final class CourseWithSliderFragment extends BaseFragment implements EmptyContentView, CourseCategoryView, TestimonialView {
    /**
     * Set in onCreateView to a holder of the root plus twelve child views; each use casts the
     * stored field to its concrete widget type.
     */
    public ViewHolderViews binding;
    /**
     * Tab titles in display order; index i is tab i in the TabLayout and, through
     * pagerAdapter.tabs, page i in the pager. onViewCreated replaces it with a fresh list each
     * time the view is created.
     */
    public ArrayList<String> tabList;
    /**
     * Replaced with a new adapter on every showCategories2 call that has more than one tab.
     */
    public CoursePagerAdapter pagerAdapter;
    public CourseViewModel courseViewModel;
    /**
     * Assigned in showEmptyContent from courseSelection's slider data.
     */
    public List<? extends SliderModel> sliderList;
    /**
     * Kept so the previous registration can be removed before a new one is added; without this,
     * each showCategories2 call would add another page callback to the same ViewPager2.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * These four flags are read once, in the constructor, so config changes after this fragment is
     * built do not affect this instance.
     */
    public final boolean cardSliderEnabled;
    public final boolean trendingEnabled;
    public final boolean doubtsEnabled;
    public final boolean testimonialsEnabled;

    public CourseWithSliderFragment() {
        AppConfig appConfig = AppConfig.INSTANCE;
        this.testimonialsEnabled = AppConfig.isTestimonialsEnabled();
        this.cardSliderEnabled = AppConfig.isCardSliderEnabled();
        // With no basic config loaded, trending is on; otherwise it is on only when
        // ENABLE_TRENDING is exactly "1", so "0", "true" or null all give false.
        this.trendingEnabled = !appConfig.hasBasicConfig() ? true : Intrinsics.areEqual("1", appConfig.getRemoteConfig().getBasic().getENABLE_TRENDING());
        this.doubtsEnabled = AppConfig.isDoubtsEnabled();
    }

    @Override
    public final void showEmptyContent() {
        // Despite its name, this method fills the top slider; checkNotNullExpressionValue throws
        // if getSliderData returns null.
        List<SliderModel> sliderList = courseSelection.getSliderData();
        Intrinsics.checkNotNullExpressionValue(sliderList, "getSliderData(...)");
        this.sliderList = sliderList;
        ViewHolderViews viewHolderViews = this.binding;
        if(viewHolderViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CardView) viewHolderViews.homeVideo).setVisibility(this.cardSliderEnabled ? View.GONE : View.VISIBLE);
        ViewHolderViews viewHolderViews2 = this.binding;
        if(viewHolderViews2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CardSliderLayoutBinding) viewHolderViews2.cardSliderLayout).getRoot().setVisibility(this.cardSliderEnabled ? View.VISIBLE : View.GONE);
        List<? extends SliderModel> list = this.sliderList;
        if(list != null) {
            // An empty list returns without setting any adapter, leaving whichever slider is
            // visible without content.
            if (!CourseUtils.isListEmpty(list)) {
                if(this.cardSliderEnabled) {
                    SliderAdapter2 sliderAdapter2 = null;

                    List<? extends SliderModel> sliderList2 = this.sliderList;
                    if(sliderList2 != null){
                        // Card-slider mode: the list goes to SliderAdapter2, which is attached to
                        // the cardSlider inside the card slider layout.
                        sliderAdapter2 = new SliderAdapter2(sliderList2);
                    } else{
                        Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                        throw null;
                    }
                    ViewHolderViews viewHolderViews3 = this.binding;
                    if(viewHolderViews3 != null){
                        ((CardSliderLayoutBinding) viewHolderViews3.cardSliderLayout).cardSlider.setAdapter(sliderAdapter2);
                    } else{
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                else {
                    SliderAdapter sliderAdapter = null;
                    FragmentActivity activity = this.getActivity();
                    List<? extends SliderModel> list2 = this.sliderList;
                    if(list2 != null){
                        // Image-slider mode: the adapter gets the host activity as well as the
                        // list.
                        sliderAdapter = new SliderAdapter(activity, list2, false);
                    }
                    else{
                        Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                        throw null;
                    }
                    ViewHolderViews viewHolderViews4 = this.binding;
                    if(viewHolderViews4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SliderView sliderView = (SliderView) viewHolderViews4.slider;
                    sliderView.setSliderAdapter(sliderAdapter);
                    sliderView.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
                    sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                    sliderView.setAutoCycleDirection(2);
                    // -1 is the ARGB int 0xFFFFFFFF, so the selected indicator dot is opaque white
                    // and the unselected dots are gray.
                    sliderView.setIndicatorSelectedColor(-1);
                    sliderView.setIndicatorUnselectedColor(Color.GRAY);
                    // Each slide stays ten seconds; startAutoCycle is called last so cycling
                    // begins only after adapter and animations are set.
                    sliderView.setScrollTimeInSec(10);
                    sliderView.startAutoCycle();
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sliderList");
        throw null;
    }

    // Picks the fragment shown for a tab title; unknown titles fall back to the course list.
    public final Fragment createTabFragment(String title) {
        Fragment fragment;
        // Titles are compared to localized string resources, so a tab title must be built from the
        // same resource text to match; the first matching branch wins, and any category name
        // reaches the final else.
        if(Intrinsics.areEqual(title, CourseUtils.getString2(R.string.combo))) {
            fragment = new ComboFragment();
        } else if(Intrinsics.areEqual(title, CourseUtils.getString2(R.string.my_courses))) {
            fragment = new CourseFragment();
        } else if(Intrinsics.areEqual(title, CourseUtils.getString2(R.string.doubts))) {
            // The Doubts tab is served by TelegramFragment3.
            fragment = new TelegramFragment3();
        } else if(Intrinsics.areEqual(title, CourseUtils.getString2(R.string.trending))) {
            fragment = new CourseListFragment();
        } else if(Intrinsics.areEqual(title, CourseUtils.getString2(R.string.all_courses))) {
            // The All courses tab and any category tab both get an AllCoursesFragment with the
            // same setArguments(this.g) call.
            fragment = new AllCoursesFragment();
            fragment.setArguments(this.getArguments());
        }else {
            fragment = new AllCoursesFragment();
            fragment.setArguments(this.getArguments());
        }
        return fragment;
    }

    /**
     * Merges category names into tabList and then rebuilds the tab UI; it can run more than once,
     * so each rebuild clears old tabs and listeners first. Example: tabList [Trending, All
     * courses, Combo] with categories [SSC, For All, SSC] becomes [Trending, All courses, Combo,
     * SSC].
     */
    @Override
    public final void showCategories2(List<CourseCategoryItem> categories) {
        // A null categories list skips the merge, but the tab UI below is still rebuilt from the
        // existing tabList.
        if(categories != null) {
            for (CourseCategoryItem category : categories) {
                // "For All" never becomes a tab of its own
                if (!StringsKt.equals(category.getExamCategory(), "For All", true)) {
                    ArrayList<String> tabList = this.tabList;
                    if (tabList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabList");
                        throw null;
                    }
                    // contains is case-sensitive, so "SSC" and "ssc" would both become tabs, while
                    // an exact repeat is added only once.
                    if (!tabList.contains(category.getExamCategory())) {
                        ArrayList<String> tabList2 = this.tabList;
                        if (tabList2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tabList");
                            throw null;
                        }
                        String examCategory = category.getExamCategory();
                        // A category with a null exam name throws here instead of adding a null
                        // title.
                        Intrinsics.checkNotNullExpressionValue(examCategory, "getExamCategory(...)");
                        tabList2.add(examCategory);
                    }
                }
            }
        }
        // Everything below runs only when isAdded() returns true.
        if(this.isAdded()) {
            ArrayList<String> arrayList = this.tabList;
            if(arrayList != null){
                // With exactly one title there is no tab strip: the tabs and pager are hidden and
                // that title's fragment is placed directly in fragmentContainer.
                if(arrayList.size() == 1){
                    ViewHolderViews viewHolderViews2 = this.binding;
                    if(viewHolderViews2 != null){
                        ((FrameLayout) viewHolderViews2.fragmentContainer).setVisibility(View.VISIBLE);
                        ViewHolderViews viewHolderViews3 = this.binding;
                        if(viewHolderViews3 != null){
                            ((TabLayout) viewHolderViews3.courseTabs).setVisibility(View.GONE);
                            ViewHolderViews viewHolderViews4 = this.binding;
                            if(viewHolderViews4 != null){
                                ((ViewPager2) viewHolderViews4.courseTabsViewPager).setVisibility(View.GONE);
                                Context context = this.requireContext();
                                ViewHolderViews viewHolderViews5 = this.binding;
                                if(viewHolderViews5 != null){
                                    int id = ((FrameLayout) viewHolderViews5.fragmentContainer).getId();
                                    ArrayList<String> arrayList2 = this.tabList;
                                    if(arrayList2 != null){
                                        Fragment fragment = this.createTabFragment(arrayList2.get(0));
                                        ArrayList<String> arrayList3 = this.tabList;
                                        if(arrayList3 != null){
                                            // replaceFragment puts the fragment into the container
                                            // identified by the container's view id.
                                            FragmentNavigator.replaceFragment(context, id, fragment, this.createTabFragment(arrayList3.get(0)).getTag());
                                            return;
                                        }
                                        else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tabList");
                                            throw null;
                                        }
                                    }
                                    else {
                                        Intrinsics.throwUninitializedPropertyAccessException("tabList");
                                        throw null;
                                    }
                                }
                                else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                else {
                    // With two or more titles the container is hidden and the tab strip and pager
                    // are shown instead.
                    ViewHolderViews viewHolderViews6 = this.binding;
                    if(viewHolderViews6 == null){
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) viewHolderViews6.fragmentContainer).setVisibility(View.GONE);
                    ViewHolderViews viewHolderViews7 = this.binding;
                    if(viewHolderViews7 == null){
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TabLayout) viewHolderViews7.courseTabs).setVisibility(View.VISIBLE);
                    ViewHolderViews viewHolderViews8 = this.binding;
                    if(viewHolderViews8 == null){
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewPager2) viewHolderViews8.courseTabsViewPager).setVisibility(View.VISIBLE);
                    FragmentManager fragmentManager = this.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                    Lifecycle lifecycle = this.getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                    // The pager pages are child fragments tied to this fragment's lifecycle, not
                    // to the activity's fragment manager.
                    this.pagerAdapter = new CoursePagerAdapter(fragmentManager, lifecycle);
                    ViewHolderViews viewHolderViews9 = this.binding;
                    if(viewHolderViews9 == null){
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewPager2) viewHolderViews9.courseTabsViewPager).setAdapter(this.pagerAdapter);
                    ViewHolderViews viewHolderViews10 = this.binding;
                    if(viewHolderViews10 == null){
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TabLayout)viewHolderViews10.courseTabs).removeAllTabs();
                    ArrayList<String> arrayList4 = this.tabList;
                    if(arrayList4 == null){
                        Intrinsics.throwUninitializedPropertyAccessException("tabList");
                        throw null;
                    }
                    for(String next : arrayList4) {
                        ViewHolderViews viewHolderViews11 = this.binding;
                        if(viewHolderViews11 != null){
                            TabLayout tabLayout = (TabLayout) viewHolderViews11.courseTabs;
                            TabLayout.Tab tab = tabLayout.newTab();
                            tab.setText(next);
                            tabLayout.addTab(tab);
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    CoursePagerAdapter coursePagerAdapter = this.pagerAdapter;
                    if(coursePagerAdapter == null){
                        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                        throw null;
                    }
                    ArrayList<String> list2 = this.tabList;
                    if(list2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabList");
                        throw null;
                    }
                    Bundle args = this.getArguments();
                    // The adapter receives this same tabList object and this fragment's arguments
                    // Bundle, so later changes to tabList are visible to it.
                    coursePagerAdapter.tabs = list2;
                    coursePagerAdapter.arguments = args;
                    ViewHolderViews viewHolderViews12 = this.binding;
                    if(viewHolderViews12 == null){
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TabLayout)viewHolderViews12.courseTabs).clearOnTabSelectedListeners();
                    ((TabLayout)viewHolderViews12.courseTabs).addOnTabSelectedListener(new TabPageSyncListener(this));
                    ViewHolderViews viewHolderViews13 = this.binding;
                    if(viewHolderViews13 == null){
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A callback from an earlier call is unregistered first, so only the newest
                    // TabPageChangeListener reacts to page swipes.
                    if(this.pageChangeCallback != null){
                        ((ViewPager2)viewHolderViews13.courseTabsViewPager).unregisterOnPageChangeCallback(this.pageChangeCallback);
                    }
                    this.pageChangeCallback = new TabPageChangeListener(this);
                    ((ViewPager2)viewHolderViews13.courseTabsViewPager).registerOnPageChangeCallback(this.pageChangeCallback);
                }
            }
            else{
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                throw null;
            }
        }
    }

    @Override
    public final void showEmptyState2() {
        // Delegates to the base fragment's showEmptyState.
        this.showEmptyState();
    }

    @Override
    public final void showTestimonialsEmpty() {
    }

    @Override
    public final void showTestimonials(List<TestimonialsDataModel> list) {
        // A non-empty list shows the testimonials block with a new adapter; an empty list hides
        // the block.
        if(!CourseUtils.isListEmpty(list)) {
            ViewHolderViews viewHolderViews = this.binding;
            if(viewHolderViews != null){
                ((RelativeLayout)viewHolderViews.testimonialsLayout).setVisibility(View.VISIBLE);
                TestimonialAdapter2 testimonialAdapter = new TestimonialAdapter2();
                ViewHolderViews viewHolderViews2 = this.binding;
                if(viewHolderViews2 != null){
                    ((CardSliderViewPager) viewHolderViews2.testimonialSlider).setAdapter(testimonialAdapter);
                    Intrinsics.checkNotNull(list);
                    // Testimonials are handed to the adapter after it is attached to the slider.
                    testimonialAdapter.setTestimonials(list);
                    return;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ViewHolderViews viewHolderViews3 = this.binding;
        if(viewHolderViews3 != null){
            RelativeLayout testimonialsLayout = ((RelativeLayout)viewHolderViews3.testimonialsLayout);
            testimonialsLayout.setVisibility(View.GONE);
            return;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without a parent, so the container argument is not used for layout
        // params.
        View view = inflater.inflate(R.layout.course_with_slider_fragment_layout, null, false);
        // viewId always holds the id currently being looked up, so when a lookup fails the
        // exception names that view; for example, a missing tab layout gives "Missing required
        // view with ID: " followed by the course_tabs resource name.
        int viewId = R.id.card_slider_layout;
        View cardSliderView = ViewBindings.findChildViewById(view, viewId);
        if(cardSliderView != null) {
            CardSliderLayoutBinding cardSliderBinding = CardSliderLayoutBinding.bind(cardSliderView);
            viewId = R.id.course_tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, viewId);
            if(tabLayout != null) {
                viewId = R.id.course_tabs_viewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, viewId);
                if(viewPager2 != null) {
                    viewId = R.id.fragment_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                    if(frameLayout != null) {
                        viewId = R.id.home_video;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, viewId);
                        if(cardView != null) {
                            viewId = R.id.home_video_play;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                            if(imageView != null) {
                                viewId = R.id.indicator;
                                CardSliderIndicator cardSliderIndicator = (CardSliderIndicator) ViewBindings.findChildViewById(view, viewId);
                                if(cardSliderIndicator != null) {
                                    viewId = R.id.simple_exo_player_view;
                                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, viewId);
                                    if(playerView != null) {
                                        viewId = R.id.slider;
                                        SliderView sliderView = (SliderView) ViewBindings.findChildViewById(view, viewId);
                                        if (sliderView != null) {
                                            viewId = R.id.testimonial_slider;
                                            CardSliderViewPager cardSliderViewPager = (CardSliderViewPager) ViewBindings.findChildViewById(view, viewId);
                                            if (cardSliderViewPager != null) {
                                                viewId = R.id.testimonials_layout;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                                if (relativeLayout != null) {
                                                    viewId = R.id.volume_control;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                    if (imageView2 != null) {
                                                        // The layout root must be a NestedScrollView,
                                                        // otherwise this cast throws ClassCastException.
                                                        NestedScrollView nestedScrollView = (NestedScrollView) view;
                                                        ViewHolderViews viewBinding = new ViewHolderViews(nestedScrollView, cardSliderBinding, tabLayout, viewPager2, frameLayout, cardView, imageView, cardSliderIndicator, playerView, sliderView, cardSliderViewPager, relativeLayout, imageView2);
                                                        this.binding = viewBinding;
                                                        View root = nestedScrollView;
                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so it lives as long as
        // the fragment, not the activity.
        ViewModelProvider provider = new ViewModelProvider(this);
        this.courseViewModel = provider.get(CourseViewModel.class);
        ComboViewModel provider2 = new ViewModelProvider(this).get(ComboViewModel.class);
        // The slider is filled from data already held before fetchSliderData is called below.
        this.showEmptyContent();
        if(this.testimonialsEnabled) {
            // Passing this registers the fragment as the TestimonialView that receives
            // showTestimonials or showTestimonialsEmpty.
            courseSelection.getTestimonials(this);
        } else {
            ViewHolderViews viewHolderViews = this.binding;
            if(viewHolderViews != null) {
                ((RelativeLayout)viewHolderViews.testimonialsLayout).setVisibility(View.GONE);
            }else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        courseSelection.fetchSliderData(this, false);
        // A fresh list on each view creation stops titles piling up when the fragment's view is
        // recreated.
        ArrayList<String> list = new ArrayList<>();
        this.tabList = list;

        // Resulting order: Trending, My courses, Doubts, All courses, Combo, then categories; with
        // all three conditions true the list is [Trending, My courses, Doubts, All courses,
        // Combo].
        if(this.trendingEnabled) {
            String trendingTitle = CourseUtils.getString2(R.string.trending);
            Intrinsics.checkNotNullExpressionValue(trendingTitle, "getString(...)");
            list.add(trendingTitle);
        }

        CourseViewModel courseViewModel;
        courseViewModel = this.courseViewModel;
        if(courseViewModel != null) {
            if(courseViewModel.isMyCoursePresent()) {
                ArrayList<String> list2 = this.tabList;
                if(list2 != null) {
                    String string = this.getResources().getString(R.string.my_courses);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    list2.add(string);
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("tabList");
                    throw null;
                }
            }
            // Doubts needs both doubtsEnabled and isMyCoursePresent to be true.
            if(this.doubtsEnabled){
                courseViewModel = this.courseViewModel;
                if(courseViewModel != null){
                    if(courseViewModel.isMyCoursePresent()){
                        ArrayList<String> list2 = this.tabList;
                        if(list2 != null) {
                            String string = this.getResources().getString(R.string.doubts);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            list2.add(string);
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("tabList");
                            throw null;
                        }
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
            }
            ArrayList<String> tabList = this.tabList;
            if(tabList != null) {
                String string = this.getResources().getString(R.string.all_courses);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                tabList.add(string);
                // The Combo tab, which createTabFragment fills with ComboFragment.
                tabList.add(CourseUtils.getString2(R.string.combo));

                courseViewModel = this.courseViewModel;
                if(courseViewModel != null) {
                    // Cached categories are shown first, so tabs appear before fetchCategories
                    // returns.
                    this.showCategories2(courseViewModel.getCourseCategoriesFromCache());
                    courseViewModel = this.courseViewModel;
                    if(courseViewModel != null) {
                        // This fragment is passed as the CourseCategoryView for the fetched
                        // categories.
                        courseViewModel.fetchCategories(this);
                        Timber.d("CourseWithSliderFragment");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("tabList");
                throw null;
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
    }
}
