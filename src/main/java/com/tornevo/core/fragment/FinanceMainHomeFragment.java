/*
 * Runs a finance home screen: it binds its layout by hand, fills a tile grid, an image slider, a
 * market ticker, index shortcuts, stock, currency, commodity and news sections, testimonials,
 * social links and a course-notification slider, and sends taps on to other activities.
 * onCreateView must run first to set binding, and onViewCreated then sets activity, the view
 * models and the course adapters that later callbacks use. Each show callback from the implemented
 * view interfaces fills its section, or hides it on an empty list. Tile taps end in
 * openTileTarget, whose NEW_COURSE_FILTER preference onResume removes again, and onDestroy cancels
 * the ticker auto-scroll.
 */
package com.tornevo.core.fragment;

import app.ui.binding.UnpurchasedCourseBinding;
import app.ui.binding.CardSliderLayoutBinding;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SliderAdapter2;
import app.adapter.CommoditiesAdapter;
import app.adapter.CourseAdapter5;
import app.adapter.CourseSliderAdapter;
import app.adapter.CurrencyAdapter;
import app.adapter.FeaturedStocksAdapter;
import app.adapter.CourseAdapter4;
import app.adapter.CourseAdapter3;
import app.adapter.GridAdapter2;
import app.adapter.HomeTileAdapter;
import app.adapter.SliderAdapter;
import app.adapter.IndexesAdapter;
import app.adapter.SocialLinksAdapter;
import app.adapter.TestimonialAdapter2;
import adapters.TickerAdapter;
import app.adapter.TopGainerAdapter;
import app.adapter.TopLooserAdapter;
import app.adapter.TrendingNewsAdapter;

import base.BaseFragment;
import app.ui.FinanceHomeLoader;
import app.ui.FinanceHomeClickListener2;
import app.ui.FinanceHomeClickListener;
import base.ScrollAnimatorListener;
import base.SectionScrollAnimatorListener;
import app.ui.BannerAutoScroller;

import app.ui.binding.TestimonialsLayoutBinding;

import co.april2019.sank.R;

import kotlin.collections.CollectionsKt;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.CurrentAffairsQuizActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderFreeCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShareDetailPageActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoneActivity;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.google.gson.Gson;
import androidx.viewbinding.ViewBindings;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.ui2.AppConfig;
import app.ui2.NotificationScheduler;

import app.ui.binding.FragmentFinanceMainHomeLayoutBinding;
import app.ui.binding.InfoLayoutBinding;
import app.ui.binding.SocialsLayoutBinding;
import app.ui.binding.TestimonialsMainLayoutBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import timber.log.Timber;

import app.common.CommentsAdapter;

import app.util.InputUtils;

import app.course.util.CourseUtils;
import app.course.util.GridSpacingDecoration;
import app.course.util.MiscUtils;
import app.course.util.TimeFormatUtils;

import app.ui.view.CounsellingView;
import app.ui.view.CourseActionView;
import app.ui.view.CourseCategoryView;
import app.ui.view.CourseListView;
import app.ui.view.CourseSearchView;
import app.ui.view.DiscountView2;
import app.ui.view.EmptyContentView;
import app.ui.view.FeedView;
import app.ui.view.MarketView;
import app.ui.view.TestimonialView;

/**
 * Implements many view and adapter listener interfaces at once, so the data callbacks and item
 * taps of every section land on this one object. Several of those interface methods have empty
 * bodies further down, so calls to them change nothing on this screen.
 */
public final class FinanceMainHomeFragment extends BaseFragment implements CourseCategoryView,
        EmptyContentView, CourseAdapter3.CourseListener, CourseAdapter4.CourseListener,
        CourseListView, DiscountView2, CounsellingView, FeedView, HomeTileAdapter.OnTileClickListener,
        GridAdapter2.GridClickListener, CourseSearchView, CourseActionView, TestimonialView,
        CourseSliderAdapter.SliderListener, MarketView, TrendingNewsAdapter.TrendingNewsListener,
        TopGainerAdapter.TopGainerListener, TopLooserAdapter.TopLooserListener, IndexesAdapter.IndexesListener {

    /** The listeners' unused section constant. */
    public static final int DEFAULT_SECTION = 0;

    /**
     * These config values are read from AppConfig once per instance as field initializers, which
     * run before the constructor body. A config change after construction is not seen until a new
     * fragment instance is created.
     */
    public final boolean isCardSliderEnabled = AppConfig.isCardSliderEnabled();
    public final boolean useExampurStyleCourses = AppConfig.isExampurStyleCourses();
    /**
     * Both are set together by each showSensexNifty call that has data, and both stay null until
     * then.
     */
    public Handler scrollHandler;
    public Runnable scrollRunnable;
    /**
     * Holds the tiles the built-in grid actually shows: setupHomeTiles copies the full catalogue
     * into it, replaces the first five positions and cuts it down to five entries.
     */
    public ArrayList<GridModel> tileItems;
    public FragmentFinanceMainHomeLayoutBinding binding;
    /**
     * Full built-in tile catalogue; within this class only setupHomeTiles fills and reads it.
     */
    public ArrayList<GridModel> totalTiles;
    /**
     * Host activity, assigned at the start of onViewCreated. Toasts, adapters and the MainActivity
     * casts all use it, so none of them may run before onViewCreated has set it.
     */
    public FragmentActivity activity;
    /**
     * Both folder course adapters are created in onViewCreated, but only one is attached to
     * folderFeaturedRecycler. Because showCourseItems chooses by the same final isFolderCourseMode
     * flag, its data always reaches the attached adapter.
     */
    public CourseAdapter4 folderCourseAdapter;
    /**
     * Replaced with a new adapter on every showSearchCourses call that has data.
     */
    public CourseAdapter5 courseAdapter;
    public CourseAdapter3 folderNewCourseAdapter;
    public SensexDataViewModel sensexDataViewModel;
    /**
     * Created in onViewCreated only while still null, so one adapter serves every view this
     * fragment instance creates. showSensexNifty reaches it through getTickerAdapter.
     */
    public TickerAdapter tickerAdapter;
    /**
     * Each market list below is assigned only by its show callback, and only when that callback
     * gets data, so it stays null until then. onIndexRefreshed and onIndexClosed test
     * topLooserList and trendingNewsList for null and size before scrolling.
     */
    public ArrayList<TopLooser> topLooserList;
    public ArrayList<TopGainerX> topGainerList;
    public ArrayList<IndexesModel> indexesList;
    public ArrayList<FeaturedStocksModel> featuredStocksList;
    public ArrayList<CurrencyModel> currenciesDataList;
    public ArrayList<TrendingNew> trendingNewsList;
    public FolderCourseViewModel folderCourseViewModel;
    public CourseViewModel courseViewModel;
    public SettingViewModel settingViewModel;
    public List<SocialLinksModel> socialLinks;
    /**
     * Reset to an empty list in onViewCreated, then cleared and refilled by showSensexNifty; its
     * contents are copied into the ticker adapter's own items.
     */
    public ArrayList<SensexNiftyResponseModelItem> tickerDataList;
    public ArrayList<CommoditiesModel> commoditiesDataList;
    /**
     * Filter values that openTileTarget writes into the NEW_COURSE_FILTER preference for the
     * matching FOLDER_COURSES_FILTER tiles; each is fixed when the fragment is created.
     */
    public final String folderFilterNewCourse = AppConfig.getFolderCourseFilterFive();
    public final String folderFilterFour = AppConfig.getFolderCourseFilterFour();
    public final String folderFilterOne = AppConfig.getFolderCourseFilterOne();
    public final String folderFilterThree = AppConfig.getFolderCourseFilterThree();
    public final String folderFilterTwo = AppConfig.getFolderCourseFilterTwo();
    public final String folderFilterEight = AppConfig.getFolderCourseFilterEight();
    /**
     * Filter values that openTileTarget passes as the filter extra to CourseActivity for the
     * PAID_COURSES_FILTER tiles, so they travel with the intent rather than through preferences.
     */
    public final String paidFilterFour = AppConfig.getPaidCourseFilterFour();
    public final String paidFilterTwo = AppConfig.getPaidCourseFilterTwo();
    public final String paidFilterThree = AppConfig.getPaidCourseFilterThree();
    public final String paidFilterOne = AppConfig.getPaidCourseFilterOne();
    public final String folderFilterSeven = AppConfig.getFolderCourseFilterSeven();
    public final String folderFilterSix = AppConfig.getFolderCourseFilterSix();
    public final boolean isTestimonialsEnabled = AppConfig.isTestimonialsEnabled();
    public final boolean hideSlider = AppConfig.isSliderHidden();
    /**
     * When CourseUtils.isEmptyString judges this text empty, onViewCreated hides the info box;
     * otherwise the text is shown in it unchanged.
     */
    public final String infoText = AppConfig.getInfoText();
    public final boolean isMainTilesVisible = AppConfig.isMainTilesVisible();
    public final boolean isPoweredByVisible = AppConfig.isPoweredByVisible();
    public final boolean isSocialLinksEnabled = AppConfig.isSocialLinksEnabled();
    /**
     * Assigned in the constructor rather than inline, since it needs several lookups on the loaded
     * config.
     */
    public final boolean isTestimonialsVisible;
    public final boolean isNotificationsEnabled = AppConfig.isMarketingNotificationsEnabled();
    public final boolean isWatchlistEnabled = AppConfig.isWatchlistEnabled();
    public final boolean isPortfolioEnabled = AppConfig.isPortfolioEnabled();
    /**
     * Chooses the folder course adapter in onViewCreated and showCourseItems, and the explore or
     * detail screen in onCourseClick2.
     */
    public final boolean isFolderCourseMode = AppConfig.isFolderNewCourseEnabled();
    /**
     * Seconds between automatic slides, applied only to the classic slider in showEmptyContent;
     * the card slider is not given it.
     */
    public final int sliderScrollTimeSec = AppConfig.getSliderScrollTime();

    public FinanceMainHomeFragment() {
        AppConfig config = AppConfig.INSTANCE;
        // The && binds tighter than ?:, so the flag is true only when the config is loaded, the
        // finance testimonial setting is non-empty and it equals "1". For example "0" gives false,
        // and an unloaded config gives false without getConfig being called.
        this.isTestimonialsVisible = config.isConfigLoaded()
                && !CourseUtils.isEmptyString(config.getConfig().getBasic().getTESTIMONIAL_DISPLAY_IN_FINANCE())
                ? "1".equals(config.getConfig().getBasic().getTESTIMONIAL_DISPLAY_IN_FINANCE())
                : false;
    }

    /**
     * Smoothly scrolls the page to the top gainers section when topGainerList holds data.
     */
    @Override
    public void onIndexOpened() {
        // topGainerList is assigned only by showTopGainers, and only when that call had data. While
        // it is still null, the no-data toast is shown.
        if (topGainerList != null && topGainerList.size() > 0) {
            // getTop gives the section's top edge within its parent. The animator runs from the
            // current scroll offset to that value over 500 ms and hands each step to
            // ScrollAnimatorListener; with scrollY 0 and a top of 1200, the values run from 0 to
            // 1200.
            int y = binding.topGainersCvr.getTop();
            ValueAnimator a = ValueAnimator.ofInt(new int[]{binding.nestedScroll.getScrollY(), y});
            a.addUpdateListener(new ScrollAnimatorListener(this, 0));
            a.setDuration(500);
            a.start();
        } else {
            showErrorToast("No data found");
        }
    }

    @Override
    public void showFeatureStocks(FeatureStocksDataModel featureStocksDataModel) {
        // An empty list hides the whole featured stocks block. Nothing in this method makes the
        // block visible again if a later call brings data.
        if ( !(CourseUtils.isListEmpty(featureStocksDataModel.getFeaturedStocks())) ) {
            featuredStocksList = new ArrayList<>();
            this.featuredStocksList.addAll(featureStocksDataModel.getFeaturedStocks());
            InputUtils.setLayoutManager(0, false, binding.featuredStocksRecycler);
            binding.featuredStocksRecycler.setHasFixedSize(true);
            FeaturedStocksAdapter stocksAdapter = new FeaturedStocksAdapter();
            binding.featuredStocksRecycler.setAdapter(stocksAdapter);
            // Kotlin's toMutableList hands the adapter its own new list, so later changes to
            // featuredStocksList do not reach the adapter until this method runs again.
            stocksAdapter.homeCategories = CollectionsKt.toMutableList(featuredStocksList);
            stocksAdapter.notifyDataSetChanged();
        } else {
            binding.featuredStocks.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyContent() {
        // Renders the top slider from dashboardViewModel's slider data. onViewCreated calls it
        // directly right after the tile setup.
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        // Visibility is set before the data check. With no slider data, the chosen slider
        // therefore stays visible with no adapter, while the other slider stays hidden.
        binding.slider.setVisibility(this.isCardSliderEnabled ? View.GONE : View.VISIBLE);
        binding.cardSliderLayout.getRoot().setVisibility(this.isCardSliderEnabled ? View.VISIBLE : View.GONE);
        if (!CourseUtils.isListEmpty(sliderData)) {
            if (this.isCardSliderEnabled) {
                // The card slider only gets a fresh adapter holding the list, with no timing or
                // indicator settings.
                SliderAdapter2 cardSliderAdapter = new SliderAdapter2(sliderData);
                binding.cardSliderLayout.cardSlider.setAdapter(cardSliderAdapter);
            } else {
                // The classic slider gets worm indicators, white selected and gray unselected dots
                // and sliderScrollTimeSec between slides, and auto-cycling starts at once.
                SliderAdapter sliderAdapter = new SliderAdapter(activity, sliderData, false);
                binding.slider.setSliderAdapter(sliderAdapter);
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.slider.setAutoCycleDirection(2);
                binding.slider.setIndicatorSelectedColor(Color.WHITE);
                binding.slider.setIndicatorUnselectedColor(Color.GRAY);
                binding.slider.setScrollTimeInSec(sliderScrollTimeSec);
                binding.slider.startAutoCycle();
            }
        }
    }

    /**
     * Opens the screen for a tapped tile. Configured tiles arrive through onTileClick with id -1,
     * so only the tile's type string decides; built-in grid taps arrive through onItemClick with a
     * null tile, so type is "" and only the id decides. Most targets receive the title, with runs
     * of spaces collapsed, as the title extra.
     */
    public void openTileTarget(Tile item, int id) {
        // Title and type fall back to "" for a null tile or null fields, so the string comparisons
        // below never see null.
        String title = "";
        if (item != null && item.getTitle() != null) {
            title = item.getTitle();
        }
        String type = "";
        if (item != null && item.getType() != null) {
            type = item.getType();
        }
        if (item != null) {
            item.getLink();
        }
        try {
            Intent intent = new Intent();
            // These are separate if statements, not an else-if chain, so a later match would
            // overwrite the intent. Each type string and each id below leads to one target, so one
            // tap yields one activity. Example: id 40 matches only QUICK_LINKS and opens
            // QuickLinksActivity.
            if ((type != null && type.equals("PAID_COURSES")) || id == 1) {
                // PAID_COURSES and id 1 open one of two course screens, chosen by the
                // useExampurStyleCourses flag read at construction.
                if (useExampurStyleCourses) {
                    intent = new Intent(context, ExampurStyleCourseActivity.class);
                } else {
                    intent = new Intent(context, CourseActivity.class);
                }
            }
            if ((type != null && type.equals("CATEGORIZED_COURSES")) || id == 16) {
                intent = new Intent(context, CategorizedCourseActivity.class);
            }
            if ((type != null && type.equals("FEATURED_CLASSES")) || id == 3) {
                intent = new Intent(context, NavigationLiveClassActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("FREE_COURSES")) || id == 2) {
                intent = new Intent(context, FreeClassActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("TEST_SERIES")) || id == 4) {
                intent = new Intent(context, TestSeriesActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("DAILY_QUIZ")) || id == 7) {
                intent = new Intent(context, DailyQuizActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("STUDY_MATERIAL")) || id == 5) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("CURRENT_AFFAIRS")) || id == 6) {
                intent = new Intent(context, CurrentAffairsActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("JOB_ALERTS")) || id == 13) {
                intent = new Intent(context, JobAlertActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("PREVIOUS_YEAR")) || id == 11) {
                intent = new Intent(context, PreviousYearsPaperActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("SHORTS")) || id == 60) {
                intent = new Intent(context, ShortsActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("NOTES")) || id == 15) {
                intent = new Intent(context, NoteActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("BOOKS")) || id == 12) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            // Discussion opens the doubts screen with isMyDoubt false and no title extra.
            if ((type != null && type.equals("DISCUSSION")) || id == 14) {
                intent = new Intent(context, DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
            }
            if ((type != null && type.equals("BLOG")) || id == 10) {
                intent = new Intent(context, BlogActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            // E_BOOKS, ONLY_BOOKS and CATEGORIZED_BOOKS all open StudyMaterialActivity and differ
            // only in the boolean extras they set. BOOKS and STUDY_MATERIAL open the same activity
            // with just a title.
            if ((type != null && type.equals("E_BOOKS")) || id == 17) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("ZOOM_CLASSES")) || id == 30) {
                intent = new Intent(context, ZoomRecordActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("ONLY_BOOKS")) || id == 19) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("PDF_TIMETABLE")) || id == 28) {
                intent = new Intent(context, TableActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("SYLLABUS")) || id == 21) {
                intent = new Intent(context, SyllabusActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("TEACHERS")) || id == 26) {
                intent = new Intent(context, TeachersActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("TIMETABLE")) || id == 31) {
                intent = new Intent(context, TimeTableVideoActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("AUDIO")) || id == 33) {
                intent = new Intent(context, AudioActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("PDF_DYNAMIC")) || id == 35) {
                intent = new Intent(context, PDFNotesDynamicActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("EXTERNAL_BOOK")) || id == 39) {
                intent = new Intent(context, ExternalBookActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("QUICK_LINKS")) || id == 40) {
                intent = new Intent(context, QuickLinksActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("CURRENT_AFFAIRS_BYTES")) || id == 42) {
                intent = new Intent(context, CurrentAffairsByteActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("NEW_BLOG")) || id == 55) {
                intent = new Intent(context, NewBlogActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("FOLDER_LEVEL_COURSES")) || id == 58) {
                intent = new Intent(context, FolderLevelCoursesActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("FEED")) || id == 43) {
                intent = new Intent(context, FeedActivity.class);
            }
            if ((type != null && type.equals("COUNSELLING")) || id == 45) {
                intent = new Intent(context, CounsellingActivity.class);
            }
            // FREE_PAID_COURSE reuses CourseActivity with is_paid_free_course set to true and no
            // title.
            if ((type != null && type.equals("FREE_PAID_COURSE")) || id == 32) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
            }
            if ((type != null && type.equals("QUIZ_SERIES")) || id == 8) {
                intent = new Intent(context, QuizTestSeriesActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("QR_CODE")) || id == 18) {
                intent = new Intent(context, QRScannerActivity.class);
            }
            if ((type != null && type.equals("PREVIOUS_YEAR_WITH_EXAMS")) || id == 20) {
                intent = new Intent(context, YoutubeClassActivity2.class);
            }
            if ((type != null && type.equals("MOCK_TEST_PDF")) || id == 22) {
                intent = new Intent(context, MockTestPDFActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("CATEGORIZED_BOOKS")) || id == 37) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("OFFLINE_CENTRES")) || id == 44) {
                intent = new Intent(context, OfflineCenterActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            // The paid-filter tiles pass their filter as an intent extra, so it applies to this
            // one launch only.
            if ((type != null && type.equals("PAID_COURSES_FILTER_ONE")) || id == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
                intent.putExtra("filter", paidFilterOne);
            }
            if ((type != null && type.equals("PAID_COURSES_FILTER_ONE")) || id == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
                intent.putExtra("filter", paidFilterOne);
            }
            if ((type != null && type.equals("PAID_COURSES_FILTER_TWO")) || id == 41) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
                intent.putExtra("filter", paidFilterTwo);
            }
            if ((type != null && type.equals("PAID_COURSES_FILTER_THREE")) || id == 49) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
                intent.putExtra("filter", paidFilterThree);
            }
            if ((type != null && type.equals("PAID_COURSES_FILTER_FOUR")) || id == 50) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
                intent.putExtra("filter", paidFilterFour);
            }
            if ((type != null && type.equals("FOLDER_COURSES_FILTER_ONE")) || id == 53) {
                // The folder-filter tiles pass their filter through the NEW_COURSE_FILTER
                // preference instead. apply updates the in-memory preferences at once and writes
                // to disk later, so the value is in place before the activity starts, and onResume
                // removes it when the user comes back.
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterOne).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("FOLDER_COURSES_FILTER_TWO")) || id == 54) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterTwo).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("FOLDER_COURSES_FILTER_THREE")) || id == 56) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterThree).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("FOLDER_COURSES_FILTER_FOUR")) || id == 57) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterFour).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("FOLDER_COURSES_FILTER_FIVE")) || id == 59) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterNewCourse).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("FOLDER_COURSES_FILTER_SIX")) || id == 65) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterSix).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("FOLDER_COURSES_FILTER_SEVEN")) || id == 66) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterSeven).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("FOLDER_COURSES_FILTER_EIGHT")) || id == 67) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterEight).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            // Id 52 has no type string and writes no NEW_COURSE_FILTER. The activity therefore
            // sees whatever that key holds at the time, or nothing after onResume has removed it.
            if (id == 52) {
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("CURRENT_AFFAIRS_QUIZ")) || id == 62) {
                intent = new Intent(context, CurrentAffairsQuizActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("FOLDER_FREE_COURSE")) || id == 63) {
                intent = new Intent(context, FolderFreeCourseActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("LINKED_COURSES")) || id == 64) {
                intent = new Intent(context, LinkedCourseActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            // Market news opens the in-app web view on a fixed address rather than on a value
            // taken from the tile.
            if ((type != null && type.equals("MARKET_NEWS")) || id == 68) {
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
                intent.putExtra("url", "https://marketnews.example/");
            }
            if ((type != null && type.equals("STOCK_TRACKER")) || id == 69) {
                intent = new Intent(context, StockTrackerActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            if ((type != null && type.equals("MY_ZONE")) || id == 70) {
                intent = new Intent(context, ZoneActivity.class);
                intent.putExtra("title", CourseUtils.collapseSpaces(title));
            }
            // If no check matched, intent is still the bare new Intent() with no target, so
            // starting it fails and the catch below logs the exception; the tap then shows
            // nothing.
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure while building or starting the intent, the preference writes included,
            // ends here and is only logged.
            Timber.e(e);
        }
    }

    /**
     * Builds the built-in tile grid used when no active configured tile set exists. The full
     * catalogue goes into totalTiles and a copy into tileItems; the first five positions are then
     * replaced, the rest is dropped, and the five tiles are stored in HOME_TILES and shown in two
     * columns.
     */
    public void setupHomeTiles() {
        this.tileItems = new ArrayList<>();
        this.totalTiles = new ArrayList<>();
        // The last argument is the id that a built-in tile tap passes to openTileTarget, which
        // maps ids to target screens.
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0,1));
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0,16));
        totalTiles.add(new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0,3));
        totalTiles.add(new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0,2));
        totalTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0,4));
        totalTiles.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0,7));
        totalTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0,5));
        totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0,6));
        totalTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0,13));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0,11));
        totalTiles.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0,15));
        totalTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0,12));
        totalTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0,14));
        totalTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0,10));
        totalTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        totalTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        totalTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        totalTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        totalTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        totalTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        totalTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        totalTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        totalTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        totalTiles.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        totalTiles.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        totalTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        totalTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        totalTiles.add(new GridModel("Docs", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        totalTiles.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        totalTiles.add(new GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        totalTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        totalTiles.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        totalTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        totalTiles.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        totalTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        totalTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        totalTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_6, 0, 65));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_7, 0, 66));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_8, R.drawable.live_batch_8, 0, 67));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));
        totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz, R.drawable.current_affairs_quiz_bg, 0, 62));
        totalTiles.add(new GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55));
        totalTiles.add(new GridModel("Folder Free Courses", R.drawable.ic_folder_free_course, R.drawable.folder_free_course_bg, 0, 63));
        totalTiles.add(new GridModel("Linked Courses", R.drawable.ic_linked_courses, R.drawable.linked_courses_bg, 0, 64));
        totalTiles.add(new GridModel("Market News", R.drawable.ic_market_news, R.drawable.market_news_bg, 0, 68));
        totalTiles.add(new GridModel("Stock Tracker", R.drawable.ic_stock_tracker, R.drawable.stock_tracker_bg, 0, 69));
        totalTiles.add(new GridModel("My Zone", R.drawable.ic_my_zone, R.drawable.my_zone_bg, 0, 70));
        // tileItems starts as a full copy of the 64 catalogue entries, so the set calls below
        // replace positions instead of adding new ones.
        this.tileItems.addAll(totalTiles);

        // After these five set calls the order is: 0 Courses (58), 1 Free Courses (2), 2 Docs
        // (35), 3 Test Series (4), 4 Links (40). Each of those ids has its own branch in
        // openTileTarget.
        tileItems.set(1, new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        tileItems.set(3, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0,4));
        tileItems.set(2, new GridModel("Docs", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0,35));
        tileItems.set(4, new GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0,40));
        tileItems.set(0, new GridModel("Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0,58));

        // Only the first five tiles are shown
        while (tileItems.size() > 5) {
            // Each remove(5) shifts later entries down, so from 64 entries this runs 59 times and
            // leaves exactly the five tiles above.
            tileItems.remove(5);
        }

        // Two columns with zero spacing between tiles.
        binding.tilesRecycler.setLayoutManager(new GridLayoutManager(context,2));
        binding.tilesRecycler.addItemDecoration(new GridSpacingDecoration(2, TimeFormatUtils.dpToPx(context, 0)));
        binding.tilesRecycler.setHasFixedSize(true);
        // Stores the five shown tiles, not the full catalogue, as JSON under HOME_TILES.
        // onViewCreated writes the configured tiles to the same key when those are used instead.
        userPrefs.edit().putString("HOME_TILES", new Gson().toJson(tileItems)).apply();
        GridAdapter2 homeTileAdapter = new GridAdapter2(context, tileItems, this);
        binding.tilesRecycler.setAdapter(homeTileAdapter);
    }

    /**
     * Shows stored course notifications that have not expired, earliest expiry first, in the
     * unpurchased-course slider, and hides that slider when none qualify. onResume and
     * onItemSelected both call it.
     */
    public void loadMarketingNotifications() {
        SharedPreferences appPrefs = CourseUtils.getAppPreferences(context);
        Type type = new NotificationScheduler.MarketingListType().getType();
        // A missing key yields a null string, for which Gson returns null, and that null result
        // goes on to the empty check below.
        List<MarketingNotification> notifications = new Gson().fromJson(appPrefs.getString("MARKETING_NOTIFICATIONS", null), type);
        if ( !(CourseUtils.isListEmpty(notifications)) ) {
            // Keep course notifications that have not expired yet
            List<MarketingNotification> filteredNotifications = new ArrayList<>();
            for (MarketingNotification n : notifications) {
                // An entry is kept only when it is a Course or FolderCourse notification with an
                // expiry time strictly after now. Example: a course notice expiring in an hour is
                // kept, while one expiring at or before the current millisecond, one with no
                // expiry, or any other purchase type is dropped.
                if ((n.getType() == PurchaseType.Course || n.getType() == PurchaseType.FolderCourse) &&
                        (n.getExpiryOn() != null) &&
                        (System.currentTimeMillis() < n.getExpiryOn())) {
                    filteredNotifications.add(n);
                }
            }

            if ( !CourseUtils.isListEmpty(filteredNotifications) ) {
                binding.unpurchasedCourseLayout.getRoot().setVisibility(View.VISIBLE);
                // sortedWith returns a new list ordered by NotificationComparator, earliest expiry
                // first. filteredNotifications itself keeps its stored order, and only its size is
                // used below.
                CourseSliderAdapter notificationAdapter = new CourseSliderAdapter(this, CollectionsKt.sortedWith(filteredNotifications, new NotificationComparator()));
                binding.unpurchasedCourseLayout.slider.setAdapter(notificationAdapter);
                binding.unpurchasedCourseLayout.indicator.setIndicatorsToShow(filteredNotifications.size());
            } else {
                binding.unpurchasedCourseLayout.getRoot().setVisibility(View.GONE);
            }
        } else {
            binding.unpurchasedCourseLayout.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void showTrendingNews(List<TrendingNew> trendingNewsDataModel) {
        // Shows at most ten news items in a vertical list; an empty list hides the news block.
        if ( !(CourseUtils.isListEmpty(trendingNewsDataModel)) )  {
            trendingNewsList = new ArrayList<>();
            // subList is a view, so addAll copies the first min(10, size) items. Example: 25 items
            // give 10, and 4 items give 4.
            trendingNewsList.addAll(trendingNewsDataModel.subList(0, Math.min(10, trendingNewsDataModel.size())));
            binding.trendingNewsRecycler.setLayoutManager(new LinearLayoutManager(context));
            binding.trendingNewsRecycler.setHasFixedSize(true);
            TrendingNewsAdapter newsAdapter = new TrendingNewsAdapter(activity, this);
            binding.trendingNewsRecycler.setAdapter(newsAdapter);
            newsAdapter.items = CollectionsKt.toMutableList(trendingNewsList);
            newsAdapter.notifyDataSetChanged();
        } else {
            binding.trendingNewsCvr.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTopGainers(List<TopGainerX> topGainersData) {
        // Keeps its own copy in topGainerList, which onIndexOpened checks before scrolling. An
        // empty list hides the section and leaves topGainerList as it was.
        if ( !(CourseUtils.isListEmpty(topGainersData)) ) {
            topGainerList = new ArrayList<>();
            topGainerList.addAll(topGainersData);
            InputUtils.setLayoutManager(0, false, binding.topGainersRecycler);
            binding.topGainersRecycler.setHasFixedSize(true);
            TopGainerAdapter gainersAdapter = new TopGainerAdapter(activity, this, false);
            binding.topGainersRecycler.setAdapter(gainersAdapter);
            gainersAdapter.setItems(topGainerList);
        } else {
            binding.topGainersCvr.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the message at debug level, then shows it as a short toast on activity, so it needs
     * onViewCreated to have set activity.
     */
    public void showErrorToast(String message) {
        Timber.d(message);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public void showNoDataToast(String entity) {
        // Lower-cases the name with the default locale. Example: "Counselling" gives the toast "No
        // counselling".
        Toast.makeText(activity, "No "+entity.toLowerCase(Locale.getDefault()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCounsellingList(List<CounsellingDataModel> list) {
        // The list only decides whether the counselling screen opens; it is not passed on to that
        // screen.
        if (CourseUtils.isListEmpty(list)) {
            showNoDataToast("Counselling");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    @Override
    public void onTopGainerClick(final TopGainerX data) {
        // An empty ticker id opens nothing; otherwise the id goes to the share detail screen as
        // TICKER_ID.
        if (data.getTicker_id().length() > 0) {
            final Intent intent = new Intent(activity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", data.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * Hands the order to the host activity. The cast requires the host to be MainActivity and
     * throws ClassCastException otherwise.
     */
    @Override
    public void showCustomOrder(CustomOrderModel orderModel) {
        ((MainActivity) activity).openCustomOrder(requireActivity(), orderModel);
    }

    @Override
    public void onResume() {
        // This runs every time the fragment returns to the foreground, so the steps below repeat
        // after each visit to another screen.
        super.onResume();
        // Removing NEW_COURSE_FILTER here means a filter written by openTileTarget lasts only
        // until the user comes back to this screen.
        MiscUtils.removePreference(userPrefs, "NEW_COURSE_FILTER");
        MiscUtils.removePreference(userPrefs, "SELECTED_STUDYPASS");
        // With a non-empty login name, the welcome text is the welcome_string format filled with
        // the hello_ greeting and the title-cased name; otherwise hello_blank is shown.
        if ( !(CourseUtils.isEmptyString(loginManager.getName())) ) {
            String name = CourseUtils.toTitleCase(loginManager.getName());
            String greeting = getResources().getString(R.string.hello_);
            // Html.fromHtml yields a Spanned, and %s formats it through toString, so any markup in
            // the name is dropped and only its plain text appears.
            binding.welcomeTitle.setText(String.format(CourseUtils.getString2(R.string.welcome_string), greeting, Html.fromHtml(name)));
        } else {
            binding.welcomeTitle.setText(getResources().getString(R.string.hello_blank));
        }
        // Posts FinanceHomeLoader with argument 0 to the main thread one second later, on every
        // resume.
        new Handler(Looper.getMainLooper()).postDelayed(new FinanceHomeLoader(this, 0), 1000L);
        // Shows the notification slider whenever the feature is on; loadMarketingNotifications
        // then hides it again if no notice qualifies.
        binding.unpurchasedCourseLayout.getRoot().setVisibility(isNotificationsEnabled ? View.VISIBLE : View.GONE);
        if (isNotificationsEnabled) {
            loadMarketingNotifications();
        }
    }

    @Override
    public void onItemSelected(MarketingNotification marketingNotification) {
        // Removes the tapped notice through NotificationScheduler, then reloads from preferences
        // so the slider and its indicator count follow what remains stored.
        new NotificationScheduler(context).removeNotificationById(marketingNotification.getId());
        loadMarketingNotifications();
    }

    @Override
    public void showCurrencies(List<CurrencyModel> currencyDataModel) {
        // Follows the same pattern as the other market sections: a fresh copy and a fresh adapter
        // on each call with data, and the currencies block hidden on an empty list.
        if ( !(CourseUtils.isListEmpty(currencyDataModel)) ) {
            currenciesDataList = new ArrayList<>();
            currenciesDataList.addAll(currencyDataModel);
            binding.currenciesRecycler.setLayoutManager(new LinearLayoutManager(context));
            binding.currenciesRecycler.setHasFixedSize(true);
            CurrencyAdapter currencyAdapter = new CurrencyAdapter(activity);
            binding.currenciesRecycler.setAdapter(currencyAdapter);
            currencyAdapter.currencies = CollectionsKt.toMutableList(currenciesDataList);
            currencyAdapter.notifyDataSetChanged();
        } else {
            binding.currenciesCvr.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root is inflated unattached; onCreateView returns it for the
        // fragment to attach.
        View view = inflater.inflate(R.layout.fragment_finance_main_home_layout, null, false);
        int id;
        // Binds every required child view; the first missing one is reported below
        do {
            // id is set before each lookup. When a lookup fails and breaks out of the
            // do-while(false) block, id still names the view that was not found, for the exception
            // below.
            id = R.id.card_slider_layout;
            View cardSliderView = ViewBindings.findChildViewById(view, id);
            if (cardSliderView == null) break;
            CardSliderLayoutBinding cardSliderLayout = CardSliderLayoutBinding.bind(cardSliderView);
            id = R.id.commodities_cvr;
            LinearLayout commoditiesCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (commoditiesCvr == null) break;
            id = R.id.commodities_recycler;
            RecyclerView commoditiesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (commoditiesRecycler == null) break;
            id = R.id.commodities_title;
            // Some views, such as the section titles, are only checked for presence and are not
            // kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break;
            id = R.id.commonIndexRecycler;
            RecyclerView commonIndexRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (commonIndexRecycler == null) break;
            id = R.id.common_indexes;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break;
            id = R.id.currencies_cvr;
            LinearLayout currenciesCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (currenciesCvr == null) break;
            id = R.id.currencies_recycler;
            RecyclerView currenciesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (currenciesRecycler == null) break;
            id = R.id.currencies_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break;
            id = R.id.cvrSensexOrNifty;
            LinearLayout cvrSensexOrNifty = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (cvrSensexOrNifty == null) break;
            id = R.id.featured_stocks;
            LinearLayout featuredStocks = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (featuredStocks == null) break;
            id = R.id.featured_stocks_recycler;
            RecyclerView featuredStocksRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (featuredStocksRecycler == null) break;
            id = R.id.featured_stocks_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break;
            id = R.id.folder_featured_layout;
            LinearLayout folderFeaturedLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (folderFeaturedLayout == null) break;
            id = R.id.folder_featured_recycler;
            RecyclerView folderFeaturedRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (folderFeaturedRecycler == null) break;
            id = R.id.folder_featured_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break;
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image == null) break;
            id = R.id.info_layout;
            View infoView = ViewBindings.findChildViewById(view, id);
            if (infoView == null) break;
            InfoLayoutBinding infoLayout = InfoLayoutBinding.bind(infoView);
            id = R.id.language_holder;
            RelativeLayout languageHolder = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (languageHolder == null) break;
            id = R.id.main_tile_layout;
            CardView mainTileLayout = (CardView) ViewBindings.findChildViewById(view, id);
            if (mainTileLayout == null) break;
            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (nestedScroll == null) break;
            id = R.id.normal_featured_layout;
            LinearLayout normalFeaturedLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (normalFeaturedLayout == null) break;
            id = R.id.normal_featured_recycler;
            RecyclerView normalFeaturedRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (normalFeaturedRecycler == null) break;
            id = R.id.normal_featured_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break;
            id = R.id.powered_by;
            View poweredByView = ViewBindings.findChildViewById(view, id);
            if (poweredByView == null) break;
            // The powered-by view is wrapped in CommentsAdapter rather than a generated binding;
            // onViewCreated later reads its rootView.
            CommentsAdapter poweredBy = new CommentsAdapter((LinearLayout) poweredByView, 4);
            id = R.id.search;
            if ((FrameLayout) ViewBindings.findChildViewById(view, id) == null) break;
            id = R.id.searchClick;
            LinearLayout searchClick = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (searchClick == null) break;
            id = R.id.search_icon;
            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (searchIcon == null) break;
            id = R.id.search_text;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break;
            id = R.id.slider;
            SliderView slider = (SliderView) ViewBindings.findChildViewById(view, id);
            if (slider == null) break;
            id = R.id.slider_layout;
            LinearLayout sliderLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (sliderLayout == null) break;
            id = R.id.socials;
            View socialsView = ViewBindings.findChildViewById(view, id);
            if (socialsView == null) break;
            SocialsLayoutBinding socials = SocialsLayoutBinding.bind(socialsView);
            id = R.id.testimonials_layout;
            View testimonialsView = ViewBindings.findChildViewById(view, id);
            if (testimonialsView == null) break;
            TestimonialsLayoutBinding testimonialsLayout = TestimonialsLayoutBinding.bind(testimonialsView);
            id = R.id.testimonials_main_layout;
            View testimonialsMainView = ViewBindings.findChildViewById(view, id);
            if (testimonialsMainView == null) break;
            TestimonialsMainLayoutBinding testimonialsMainLayout = TestimonialsMainLayoutBinding.bind(testimonialsMainView);
            id = R.id.tickerRecyclerView;
            RecyclerView tickerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (tickerRecyclerView == null) break;
            id = R.id.tiles_recycler;
            RecyclerView tilesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (tilesRecycler == null) break;
            id = R.id.title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break;
            id = R.id.top_gainers_cvr;
            LinearLayout topGainersCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (topGainersCvr == null) break;
            id = R.id.top_gainers_recycler;
            RecyclerView topGainersRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (topGainersRecycler == null) break;
            id = R.id.top_gainers_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break;
            id = R.id.top_loosers_cvr;
            LinearLayout topLoosersCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (topLoosersCvr == null) break;
            id = R.id.top_loosers_recycler;
            RecyclerView topLoosersRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (topLoosersRecycler == null) break;
            id = R.id.top_loosers_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break;
            id = R.id.trending_news_cvr;
            LinearLayout trendingNewsCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (trendingNewsCvr == null) break;
            id = R.id.trending_news_recycler;
            RecyclerView trendingNewsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (trendingNewsRecycler == null) break;
            id = R.id.trending_news_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break;
            id = R.id.unpurchased_course_layout;
            View unpurchasedView = ViewBindings.findChildViewById(view, id);
            if (unpurchasedView == null) break;
            UnpurchasedCourseBinding unpurchasedCourseLayout = UnpurchasedCourseBinding.bind(unpurchasedView);
            id = R.id.viewAllTrendingNews;
            TextView viewAllTrendingNews = (TextView) ViewBindings.findChildViewById(view, id);
            if (viewAllTrendingNews == null) break;
            id = R.id.welcome_title;
            TextView welcomeTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (welcomeTitle == null) break;
            // Reaching this point means every lookup above succeeded. The cast also requires the
            // layout's root element to be a LinearLayout.
            LinearLayout root = (LinearLayout) view;
            binding = new FragmentFinanceMainHomeLayoutBinding(root, cardSliderLayout, commoditiesCvr,
                    commoditiesRecycler, commonIndexRecycler, currenciesCvr, currenciesRecycler, cvrSensexOrNifty,
                    featuredStocks, featuredStocksRecycler, folderFeaturedLayout, folderFeaturedRecycler, image,
                    infoLayout, languageHolder, mainTileLayout, nestedScroll, normalFeaturedLayout,
                    normalFeaturedRecycler, poweredBy, searchClick, searchIcon, slider, sliderLayout, socials,
                    testimonialsLayout, testimonialsMainLayout, tickerRecyclerView, tilesRecycler, topGainersCvr,
                    topGainersRecycler, topLoosersCvr, topLoosersRecycler, trendingNewsCvr, trendingNewsRecycler,
                    unpurchasedCourseLayout, viewAllTrendingNews, welcomeTitle);
            // This is the normal exit; the code after the loop runs only after a break.
            return root;
        } while (false);
        // Builds the message from the full resource name of the first view not found, so a layout
        // lacking slider_layout reports that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void showCourseItems(List<? extends CourseModel> courseList) {
        // The adapter is picked by the same flag used in onViewCreated, so the data reaches
        // whichever adapter folderFeaturedRecycler displays. Both adapters are created in
        // onViewCreated, so this must not run before it.
        if ( !(CourseUtils.isListEmpty(courseList)) ) {
            binding.folderFeaturedLayout.setVisibility(View.VISIBLE);
            if ( this.isFolderCourseMode ) {
                folderNewCourseAdapter.setCourses(courseList);
            } else {
                folderCourseAdapter.setCourses(courseList);
            }
        } else {
            binding.folderFeaturedLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSearchCourses(List<? extends CourseModel> featuredCourses) {
        // Does nothing unless isAdded() returns true. A new CourseAdapter and layout manager are
        // created on every call with data.
        if (isAdded()) {
            if ( !(CourseUtils.isListEmpty(featuredCourses)) ) {
                binding.normalFeaturedLayout.setVisibility(View.VISIBLE);
                // The raw List cast lets the wildcard-typed course list reach the adapter
                // constructor.
                courseAdapter = new CourseAdapter5(requireActivity(), this, (List) featuredCourses, this, false);
                binding.normalFeaturedRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                binding.normalFeaturedRecycler.setAdapter(courseAdapter);
            } else {
                binding.normalFeaturedLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNewsClicked(TrendingNew tn) {
        // Opens the article in the web view only when CourseUtils reports a network connection;
        // otherwise a No Internet toast is shown.
        if (CourseUtils.isNetworkAvailable(activity)) {
            try {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", tn.getLink());
                intent.putExtra("title", tn.getTitle());
                startActivity(intent);
            } catch (Exception e) {
                // The exception itself is not passed to Timber, so only a fixed warning text is
                // logged.
                Timber.w("Technical issue");
            }
        } else {
            showErrorToast("No Internet");
        }
    }

    @Override
    public void onCourseClick2(CourseModel onCourseClicked) {
        // The course is stored in folderCourseViewModel before the screen opens; that view model
        // comes from ViewModelProvider(this), so it is scoped to this fragment.
        folderCourseViewModel.setSelectedCourse(onCourseClicked);
        if (isFolderCourseMode) {
            startActivity(new Intent(activity, FolderCourseExploreActivity.class));
        }
        else {
            startActivity(new Intent(activity, FolderCourseDetailActivity.class));
        }
    }

    @Override
    public void onBuyClick(CourseModel buyCourse) {
        // Stores the course and opens the tab-contents screen, the same as onCourseClick does.
        folderCourseViewModel.setSelectedCourse(buyCourse);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending ticker auto-scroll so it does not run after the fragment is
        // destroyed. Only the runnable from the latest showSensexNifty call can be removed, and
        // nothing happens while scrollHandler is still null.
        if (scrollHandler != null) {
            scrollHandler.removeCallbacks(scrollRunnable);
        }
    }

    /**
     * Scrolls to the trending news section, using SectionScrollAnimatorListener with argument 1,
     * when trendingNewsList holds data; otherwise it shows a No data found toast.
     */
    @Override
    public void onIndexClosed() {
        if (trendingNewsList != null && trendingNewsList.size() > 0) {
            int y = binding.trendingNewsCvr.getTop();
            ValueAnimator a = ValueAnimator.ofInt(new int[]{binding.nestedScroll.getScrollY(), y});
            a.addUpdateListener(new SectionScrollAnimatorListener(this, 1));
            a.setDuration(500);
            a.start();
        } else {
            showErrorToast("No data found");
        }
    }

    @Override
    public void showFeeds(List<FeedDataModel> feeds) {
        // An empty feed list shows "No feed"; otherwise FeedActivity opens without the list being
        // passed along.
        if (CourseUtils.isListEmpty(feeds)) {
            showNoDataToast("Feed");
        } else {
            startActivity(new Intent(context, FeedActivity.class));
        }
    }

    @Override
    public void onCourseClick(CourseModel onCourseClicked) {
        // Stores the course in folderCourseViewModel like onCourseClick2, but always opens the
        // tab-contents screen whatever the value of isFolderCourseMode.
        folderCourseViewModel.setSelectedCourse(onCourseClicked);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity is set first because the adapters, toasts and listeners set up below, and any
        // callbacks that follow, use it.
        activity = requireActivity();
        // Every view model here comes from ViewModelProvider(this), so it lives as long as this
        // fragment rather than the host activity. The counselling and feed models are obtained but
        // kept only as locals.
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);

        // When social links are enabled, a non-empty list is shown in a five-column grid with the
        // icon row hidden, and an empty list hides the whole socials block.
        if (isSocialLinksEnabled) {
            socialLinks = dashboardViewModel.getSocialLinks();
            if ( CourseUtils.isListEmpty(socialLinks) ) {
                binding.socials.linksRecycler.setVisibility(View.GONE);
                binding.socials.getRoot().setVisibility(View.GONE);
                binding.socials.emailIcon.setVisibility(View.GONE);
                binding.socials.discordIcon.setVisibility(View.GONE);
                binding.socials.linkedinIcon.setVisibility(View.GONE);
                binding.socials.youtubeIcon.setVisibility(View.GONE);
                binding.socials.twitterIcon.setVisibility(View.GONE);
                binding.socials.instagramIcon.setVisibility(View.GONE);
                binding.socials.telegramIcon.setVisibility(View.GONE);
                binding.socials.callIcon.setVisibility(View.GONE);
                binding.socials.whatsappIcon.setVisibility(View.GONE);
                binding.socials.facebookIcon.setVisibility(View.GONE);
                // Each hidden icon still gets its own listener object with its own index. With the
                // socials root hidden, these icons receive no taps unless something makes them
                // visible.
                binding.socials.emailIcon.setOnClickListener(new FinanceHomeClickListener2(this, 2));
                binding.socials.discordIcon.setOnClickListener(new FinanceHomeClickListener(this, 4));
                binding.socials.youtubeIcon.setOnClickListener(new FinanceHomeClickListener2(this, 3));
                binding.socials.linkedinIcon.setOnClickListener(new FinanceHomeClickListener(this, 5));
                binding.socials.twitterIcon.setOnClickListener(new FinanceHomeClickListener2(this, 4));
                binding.socials.instagramIcon.setOnClickListener(new FinanceHomeClickListener(this, 6));
                binding.socials.callIcon.setOnClickListener(new FinanceHomeClickListener2(this, 5));
                binding.socials.whatsappIcon.setOnClickListener(new FinanceHomeClickListener(this, 7));
                binding.socials.facebookIcon.setOnClickListener(new FinanceHomeClickListener2(this, 6));
                binding.socials.telegramIcon.setOnClickListener(new FinanceHomeClickListener(this, 8));
            } else {
                binding.socials.linksRecycler.setVisibility(View.VISIBLE);
                binding.socials.iconsLayout.setVisibility(View.GONE);
                binding.socials.getRoot().setVisibility(View.VISIBLE);
                SocialLinksAdapter linksAdapter = new SocialLinksAdapter(true);
                binding.socials.linksRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 5));
                binding.socials.linksRecycler.setAdapter(linksAdapter);
                linksAdapter.differ.submitList(socialLinks);
            }
        } else {
            binding.socials.getRoot().setVisibility(View.GONE);
        }

        // When the slider is hidden no slider fetch starts, but showEmptyContent below still runs
        // and sets the inner slider views inside the hidden layout.
        if (hideSlider) {
            binding.sliderLayout.setVisibility(View.GONE);
        } else {
            dashboardViewModel.fetchSliderData(this, false);
        }
        courseViewModel.fetchCategories();

        // The language selector is hidden here, though it still receives a click listener.
        binding.languageHolder.setVisibility(View.GONE);
        binding.languageHolder.setOnClickListener(new FinanceHomeClickListener(this, 0));
        // Both folder course adapters are created every time, and isFolderCourseMode decides which
        // one is attached; showCourseItems follows the same flag.
        folderNewCourseAdapter = new CourseAdapter3(activity, this, true, this);
        binding.folderFeaturedRecycler.setHasFixedSize(true);
        folderCourseAdapter = new CourseAdapter4(this, true);

        if (isFolderCourseMode) {
            binding.folderFeaturedRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.folderFeaturedRecycler.setAdapter(folderNewCourseAdapter);
        } else {
            binding.folderFeaturedRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.folderFeaturedRecycler.setAdapter(folderCourseAdapter);
        }

        // TILES_CONFIG holds a TilesModel as JSON. A missing key gives null, result then stays
        // null, and the fallback below builds the built-in tiles.
        TilesModel tilesModel = new Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        Unit result = null;
        if (tilesModel != null) {
            // Configured tiles are used only when isActive is 1 and the tile list is non-empty.
            // Any other loaded model falls back to setupHomeTiles inside this branch.
            if (tilesModel.isActive() == 1 && !CourseUtils.isListEmpty(tilesModel.getTiles())) {
                // getTileSpan and getTheme must be decimal strings, because Integer.parseInt
                // throws NumberFormatException otherwise and nothing here catches it. Example: a
                // span of "3" gives a three-column grid.
                binding.tilesRecycler.setLayoutManager(new GridLayoutManager(context, Integer.parseInt(tilesModel.getTileSpan())));
                binding.tilesRecycler.addItemDecoration(new GridSpacingDecoration(Integer.parseInt(tilesModel.getTileSpan()), TimeFormatUtils.dpToPx(context, 0)));
                binding.tilesRecycler.setHasFixedSize(true);
                // HOME_TILES receives the full configured list, while the adapter gets only what
                // CourseUtils.filterTiles keeps.
                userPrefs.edit().putString("HOME_TILES", new Gson().toJson(tilesModel.getTiles())).apply();
                HomeTileAdapter tileAdapter = new HomeTileAdapter(Integer.parseInt(tilesModel.getTheme()), this);
                binding.tilesRecycler.setAdapter(tileAdapter);
                tileAdapter.differ.submitList(CourseUtils.filterTiles(tilesModel.getTiles()));
            } else {
                setupHomeTiles();
            }
            // result records that a model was loaded, so the check below calls setupHomeTiles only
            // when TILES_CONFIG gave nothing. setupHomeTiles therefore runs at most once here.
            result = Unit.INSTANCE;
        }
        if (result == null) {
            setupHomeTiles();
        }
        // Renders whatever slider data dashboardViewModel returns at this moment, whether or not a
        // fetch was started above.
        showEmptyContent();

        // Three shortcut entries, with ids "2" to "4", in a three-column vertical grid, so they
        // fill exactly one row.
        indexesList = new ArrayList<>();
        indexesList.add(new IndexesModel("2", "Top \nGainers", R.drawable.ic_top_gainers));
        indexesList.add(new IndexesModel("3", "Top \nLosers", R.drawable.ic_top_losers));
        indexesList.add(new IndexesModel("4", "News", R.drawable.ic_trending_news));
        binding.commonIndexRecycler.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        binding.commonIndexRecycler.setHasFixedSize(true);
        IndexesAdapter indexesAdapter = new IndexesAdapter(activity, this);
        binding.commonIndexRecycler.setAdapter(indexesAdapter);
        indexesAdapter.indexes = CollectionsKt.toMutableList(indexesList);
        indexesAdapter.notifyDataSetChanged();
        tickerDataList = new ArrayList<>();
        // The ticker adapter survives view recreation; only the first run creates it.
        if (tickerAdapter == null) {
            tickerAdapter = new TickerAdapter(activity);
        }
        // Starts the getSenNiftyData request with this fragment as the receiver, then posts
        // FinanceHomeLoader with argument 1 to the main thread one second later.
        sensexDataViewModel.getSenNiftyData(this);
        new Handler(Looper.getMainLooper()).postDelayed(new FinanceHomeLoader(this, 1), 1000L);

        // When testimonials are enabled they are fetched and showTestimonials decides their
        // visibility; when disabled the block is hidden at once.
        if (isTestimonialsEnabled) {
            dashboardViewModel.getTestimonials(this);
        } else {
            binding.testimonialsLayout.getRoot().setVisibility(View.GONE);
        }
        // The info box appears only for non-empty infoText, which is fixed at construction.
        if (!CourseUtils.isEmptyString(infoText)) {
            binding.infoLayout.container.setVisibility(View.VISIBLE);
            binding.infoLayout.text.setText(infoText);
        } else {
            binding.infoLayout.container.setVisibility(View.GONE);
        }
        // Flags read at construction set the visibility of these fixed blocks. Click listeners are
        // attached whatever that visibility is, each listener object carrying its own index.
        binding.poweredBy.rootView.setVisibility(isPoweredByVisible ? View.VISIBLE : View.GONE);
        binding.mainTileLayout.setVisibility(isMainTilesVisible ? View.VISIBLE : View.GONE);
        binding.testimonialsMainLayout.getRoot().setVisibility(isTestimonialsVisible ? View.VISIBLE : View.GONE);
        binding.mainTileLayout.setOnClickListener(new FinanceHomeClickListener(this, 1));
        binding.testimonialsMainLayout.getRoot().setOnClickListener(new FinanceHomeClickListener2(this, 0));
        binding.testimonialsMainLayout.actionButton.setOnClickListener(new FinanceHomeClickListener(this, 2));
        binding.viewAllTrendingNews.setOnClickListener(new FinanceHomeClickListener2(this, 1));
        binding.searchClick.setOnClickListener(new FinanceHomeClickListener(this, 3));
    }

    @Override
    public void showCommodities(List<CommoditiesModel> commoditiesData) {
        // Same pattern as showCurrencies: a fresh copy and adapter on each call with data, and the
        // commodities block hidden on an empty list.
        if ( !(CourseUtils.isListEmpty(commoditiesData)) ) {
            commoditiesDataList = new ArrayList<>();
            commoditiesDataList.addAll(commoditiesData);
            InputUtils.setLayoutManager(0, false, binding.commoditiesRecycler);
            binding.commoditiesRecycler.setHasFixedSize(true);
            CommoditiesAdapter commoditiesAdapter = new CommoditiesAdapter(activity);
            binding.commoditiesRecycler.setAdapter(commoditiesAdapter);
            commoditiesAdapter.items = CollectionsKt.toMutableList(commoditiesDataList);
            commoditiesAdapter.notifyDataSetChanged();
        } else {
            binding.commoditiesCvr.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLooserClicked(TopLooser tl) {
        // An empty ticker id opens nothing; otherwise the loser's id goes to the share detail
        // screen as TICKER_ID, the same as onTopGainerClick.
        if (tl.getTicker_id().length() > 0) {
            final Intent intent = new Intent(activity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", tl.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * Scrolls to the top losers section, using SectionScrollAnimatorListener with argument 0, when
     * topLooserList holds data; otherwise it shows a No data found toast.
     */
    @Override
    public void onIndexRefreshed() {
        if (topLooserList != null && topLooserList.size() > 0) {
            int y = binding.topLoosersCvr.getTop();
            ValueAnimator a = ValueAnimator.ofInt(new int[]{binding.nestedScroll.getScrollY(), y});
            a.addUpdateListener(new SectionScrollAnimatorListener(this, 0));
            a.setDuration(500);
            a.start();
        } else {
            showErrorToast("No data found");
        }
    }

    @Override
    public void showTopLosers(List<TopLooser> topLoosersData ) {
        // Mirrors showTopGainers for losers. An empty list hides the block and leaves
        // topLooserList unchanged.
        if ( !(CourseUtils.isListEmpty(topLoosersData)) ) {
            topLooserList = new ArrayList<>();
            topLooserList.addAll(topLoosersData);
            InputUtils.setLayoutManager(0, false, binding.topLoosersRecycler);
            binding.topLoosersRecycler.setHasFixedSize(true);
            TopLooserAdapter looserAdapter = new TopLooserAdapter(activity, this, false);
            binding.topLoosersRecycler.setAdapter(looserAdapter);
            looserAdapter.setTopLoosers(topLooserList);
        } else {
            binding.topLoosersCvr.setVisibility(View.GONE);
        }
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    @Override
    public void showSensexNifty(SensexNiftyResponseModel sensexNiftyData) {
        // The response is handled as a list of ticker items. An empty one hides the ticker block
        // and starts no auto-scroll.
        if (!CourseUtils.isListEmpty(sensexNiftyData)) {
            // Clearing before addAll stops repeated calls from stacking up: two calls of 12 items
            // each leave 12 items, not 24.
            if ( !(CourseUtils.isListEmpty(tickerDataList)) ) {
                tickerDataList.clear();
            }
            tickerDataList.addAll(sensexNiftyData);
            // This layout manager's smoothScrollToPosition uses TickerSmoothScroller, so scrolls
            // requested by position animate instead of jumping.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                    RecyclerView.SmoothScroller smoothScroller = new TickerSmoothScroller(activity);
                    smoothScroller.setTargetPosition(position);
                    startSmoothScroll(smoothScroller);
                }
            };
            // The no-argument Handler uses the calling thread's Looper, so this must run on a
            // thread that has one. Each call replaces both fields, and onDestroy removes only the
            // latest runnable.
            scrollHandler = new Handler();
            scrollRunnable = new BannerAutoScroller(this);
            // A zero delay still queues the runnable. When this runs on the main thread, the
            // runnable therefore executes after the method returns, by which time the layout
            // manager and adapter below are set.
            scrollHandler.postDelayed(scrollRunnable, 0);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.tickerRecyclerView.setLayoutManager(linearLayoutManager);
            binding.tickerRecyclerView.setHasFixedSize(true);
            // Keeps up to 1000 off-screen ticker item views cached instead of returning them to
            // the recycled pool.
            binding.tickerRecyclerView.setItemViewCacheSize(1000);
            binding.tickerRecyclerView.setDrawingCacheEnabled(true);
            binding.tickerRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // All three getTickerAdapter calls return the same adapter; its items are emptied and
            // refilled from tickerDataList before it is attached.
            TickerAdapter tickerAdapter1 = getTickerAdapter();
            tickerAdapter1.items.clear();
            tickerAdapter1.notifyDataSetChanged();
            TickerAdapter tickerAdapter3 = getTickerAdapter();
            tickerAdapter3.items.addAll(tickerDataList);
            tickerAdapter3.notifyDataSetChanged();
            binding.tickerRecyclerView.setAdapter(getTickerAdapter());
        } else {
            binding.cvrSensexOrNifty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShareClicked(TrendingNew tn) {
        // The share text joins a fixed prefix, the news title and link, and a fixed promotional
        // line with a store link.
        CourseUtils.shareLogo(activity, "\uD83C\uDF0D Market news: "+tn.getTitle()+"\nDetails here:"+tn.getLink()+" \nCheckout more Market news Download the Example Academy app now: "+"https://play.google.com/store/apps/details?id=YOUR_APP_ID");
    }

    @Override
    public void showTestimonials(List<TestimonialsDataModel> testimonials) {
        // A new testimonial adapter is created for the pager on each call with data; an empty list
        // hides the block.
        if ( !(CourseUtils.isListEmpty(testimonials)) ) {
            binding.testimonialsLayout.getRoot().setVisibility(View.VISIBLE);
            TestimonialAdapter2 testimonialsAdapter = new TestimonialAdapter2();
            binding.testimonialsLayout.viewPager.setAdapter(testimonialsAdapter);
            testimonialsAdapter.setTestimonials(testimonials);
        } else {
            binding.testimonialsLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Empty body: hiding the block on an empty list already happens in showTestimonials.
     */
    @Override
    public void showTestimonialsEmpty() {

    }

    /**
     * Only dismisses the please-wait dialog; the discount itself is not used here.
     */
    @Override
    public void applyDiscount(DiscountModel discountModel) {
        dismissPleaseWaitDialog();
    }

    /**
     * Shows the please-wait dialog; applyDiscount and hideLoader2 are the methods here that
     * dismiss it.
     */
    @Override
    public void showNoData() {
        showPleaseWaitDialog();
    }

    /**
     * Asks the host to hide its progress indicator; the cast requires the host to be MainActivity.
     */
    @Override
    public void showEmptyState2() {
        ((MainActivity) activity).hideProgress();
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // Stores the selection in courseViewModel, whereas the folder course taps store theirs in
        // folderCourseViewModel.
        courseViewModel.setSelectedCourse(course);
    }

    // The course rows here come from CourseAdapter4, so its view-details and select taps win over
    // CourseActionView's.
    @Override
    public void openCourse(CourseModel course) {
        CourseAdapter4.CourseListener.super.openCourse(course);
    }

    @Override
    public void selectCourse(CourseModel course) {
        CourseAdapter4.CourseListener.super.selectCourse(course);
    }

    /**
     * Empty body, as are showCategories2, showCourseSelection, showFeedItem, onShareClick,
     * onCustomOrderConfirm, showCourseUpdates and refreshSeries; calls to them change nothing on
     * this screen.
     */
    @Override
    public void showAllShares(List<AllShareModel> allShareDataModel) {

    }

    @Override
    public void showCategories2(List<CourseCategoryItem> categoryItems) {

    }

    @Override
    public void showCourseSelection(List<CourseModel> courseList) {

    }

    @Override
    public void showFeedItem(FeedDataModel feedItem) {

    }

    @Override
    public void onShareClick(CourseModel course) {

    }

    @Override
    public void onCustomOrderConfirm() {

    }

    @Override
    public void showCourseUpdates(List<CourseModel> list) {

    }

    @Override
    public void hideLoader2() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void onItemClick(int id) {
        // Built-in grid taps carry only an id, so the tile is null and openTileTarget decides by
        // the id alone.
        openTileTarget(null,id);
    }

    @Override
    public void onTileClick(Tile tile) {
        // Configured tiles pass -1 as the id, which no check in openTileTarget matches, so the
        // tile's type decides.
        openTileTarget(tile,-1);
    }

    @Override
    public void refreshSeries() {

    }

    /**
     * Returns the adapter created in onViewCreated. It is null before then, so showSensexNifty
     * must not run earlier.
     */
    public TickerAdapter getTickerAdapter() {
        return this.tickerAdapter;
    }

    /**
     * Orders notifications by expiry time, earliest first. getExpiryOn is unboxed for
     * Long.compare, so it must not be null; loadMarketingNotifications sorts only entries that
     * passed its non-null expiry check.
     */
    private static final class NotificationComparator implements Comparator<MarketingNotification> {
        @Override
        public int compare(MarketingNotification first, MarketingNotification second) {
            return Long.compare(first.getExpiryOn(), second.getExpiryOn());
        }
    }

    /**
     * Adds nothing to LinearSmoothScroller, so ticker smooth scrolls use its default speed and
     * alignment.
     */
    private static final class TickerSmoothScroller extends LinearSmoothScroller {
        TickerSmoothScroller(Context context) {
            super(context);
        }
    }
}
