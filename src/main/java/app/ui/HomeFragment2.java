/*
 * Builds and runs the app's home screen. onCreateView inflates the layout and checks each required
 * child view. It wraps them in one SliderItemAdapter kept in binding, or throws with the ID of the
 * first view it cannot find. onViewCreated gets the view models, fills the social links, starts
 * the slider, recent-class and featured-course requests, builds the five-tile grid and sets up
 * testimonials. Results come back through the view-interface callbacks, each of which fills or
 * hides one section, and clicks on tiles or courses open other activities. binding must be set by
 * onCreateView and activity by onViewCreated before any other method reads them.
 */
package app.ui;

import app.ui.binding.CardSliderLayoutBinding;
import base.BaseFragment;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import androidx.viewbinding.ViewBindings;
import com.smarteist.autoimageslider.SliderView;

import app.adapter.CourseAdapter3;
import app.adapter.CourseAdapter4;
import app.adapter.GridAdapter2;
import app.adapter.RecentVideosAdapter;
import app.adapter.SliderAdapter;
import app.adapter.SliderAdapter2;
import app.adapter.SocialLinksAdapter;
import app.adapter.TestimonialAdapter2;
import app.ui.card.CardBinding;
import kotlin.collections.CollectionsKt;
import app.course.util.CourseUtils;
import app.course.util.GridSpacingDecoration;
import app.course.util.MiscUtils;
import app.course.util.TimeFormatUtils;
import app.util.InputUtils;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import app.ui.binding.SliderItemAdapter;
import app.ui.binding.SocialsBinding;
import app.ui.view.AllRecordView;
import app.ui.view.CourseCategoryView;
import app.ui.view.CourseListView;
import app.ui.view.CounsellingView;
import app.ui.view.DiscountView2;
import app.ui.view.EmptyContentView;
import app.ui.view.FeedView;
import app.ui.view.HlsQualityView;
import app.ui.view.RecordActionView;
import app.ui.view.RecordSharingView;
import app.ui.view.TestimonialView;
import app.ui2.AppConfig;

import kotlin.UninitializedPropertyAccessException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the callback target for every list, slider and view-model result the home screen asks
 * for. Several interface methods are left with empty bodies, so those results are ignored here.
 * Most methods read binding, so they assume onCreateView has already returned a view.
 */
public final class HomeFragment2 extends BaseFragment implements CourseCategoryView, EmptyContentView, CounsellingView, FeedView, CourseAdapter3.CourseListener, CourseAdapter4.CourseListener, CourseListView, DiscountView2, AllRecordView, RecentVideosAdapter.VideoClickListener, RecordSharingView, GridAdapter2.GridClickListener, TestimonialView {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the five tiles the grid actually shows. onViewCreated builds it from totalTiles,
     * replaces its first five entries, trims it, and saves the same list as JSON under HOME_TILES.
     */
    public ArrayList<GridModel> gridItems;
    /**
     * Holds every view found by onCreateView. It stays null until onCreateView succeeds, so a
     * callback that runs before then throws NullPointerException when it reads a view.
     */
    public SliderItemAdapter binding;
    /**
     * Set from requireActivity at the start of onViewCreated. showNoDataToast, showEmptyContent
     * and the course adapters read it. showCustomOrder and showEmptyState2 cast it to
     * MainActivity, so the fragment must be hosted by that activity or they throw
     * ClassCastException.
     */
    public FragmentActivity activity;
    /**
     * The full list of tiles, each carrying the number that onItemClick switches on. gridItems
     * starts as a copy of it. Later set and remove calls change only gridItems, because addAll
     * copies the references into a separate list.
     */
    public ArrayList<GridModel> totalTiles;
    /**
     * The slider list most recently read from courseSelection in showEmptyContent. It is handed to
     * whichever slider adapter that method builds.
     */
    public List<? extends SliderModel> sliderList;
    /**
     * Only one of these two adapters is created in onViewCreated, chosen by useNewUi, and the
     * other stays null. showCourseItems has to make the same useNewUi check, or it would call a
     * null adapter.
     */
    public CourseAdapter4 courseAdapter;
    public CourseAdapter3 newUicourseAdapter;
    /**
     * Replaced by a new adapter each time showRecords gets a non-empty list.
     */
    public RecentVideosAdapter recentVideosAdapter;
    /**
     * These view models come from ViewModelProvider(this), so they are scoped to this fragment.
     * That lets them outlive a destroyed and recreated view of the same fragment.
     */
    public RecordedViewModel recordedViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    /**
     * These settings are read from AppConfig once, when the fragment object is constructed. A
     * later change in AppConfig does not reach a fragment that already exists.
     */
    public final boolean showCardSlider = AppConfig.isCardSliderEnabled();
    public final boolean useExampurStyle = AppConfig.isExampurStyle();
    /**
     * Five filters (default, live, book, one and two) are written to NEW_COURSE_FILTER before
     * FolderCoursesActivity starts. The other four (three, live class, free and paid) travel as
     * the "filter" extra to CourseActivity. Tiles 59, 57, 53, 56 and 54 cover the first group, and
     * tiles 50, 41, 49 and 36 the second.
     */
    public final String defaultCourseFilter = AppConfig.getDefaultCourseFilter();
    public final String liveCourseFilter = AppConfig.getLiveCourseFilter();
    public final String bookCourseFilter = AppConfig.getBookCourseFilter();
    public final String courseFilterOne = AppConfig.getCourseFilterOne();
    /**
     * Decides whether onViewCreated asks for testimonials or hides that section straight away.
     */
    public final boolean showTestimonials = AppConfig.isTestimonialsEnabled();
    public final String courseFilterTwo = AppConfig.getCourseFilterTwo();
    /**
     * Picks the course adapter, the setCourses or addCourses call in showCourseItems, and the
     * screen opened by onCourseClick2.
     */
    public final boolean useNewUi = AppConfig.isNewUiEnabled();
    public final String courseFilterThree = AppConfig.getCourseFilterThree();
    public final String liveClassFilter = AppConfig.getLiveClassFilter();
    public final String freeCourseFilter = AppConfig.getFreeCourseFilter();
    public final String paidCourseFilter = AppConfig.getPaidCourseFilter();

    /**
     * Looks up each required view in turn. Each lookup nests inside the success of the one before,
     * so the code reaches the SliderItemAdapter constructor only when every view is present. Any
     * null sends control to one of two throws that name the missing ID.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and without attaching. The fragment machinery adds
        // the returned root to the container later.
        View inflate = inflater.inflate(R.layout.fragment_third_home_layout, null, false);
        // i always holds the ID currently being looked up, so the final throw can name it. For
        // example, if course_recycler is missing, i equals R.id.course_recycler when control drops
        // out of the chain. The message then reads "Missing required view with ID: " followed by
        // that resource's name.
        int i = R.id.card_slider_layout;
        View cardSliderView = ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);
        // The labeled block exists for one jump. When a top-level view after socials is missing,
        // break missingView skips the socials throw, and the failure is reported with i rather
        // than socialId.
        missingView:
        {
            if (cardSliderView != null) {
                CardSliderLayoutBinding cardSliderBinding = CardSliderLayoutBinding.bind(cardSliderView);
                i = R.id.course_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.course_layout);
                if (linearLayout != null) {
                    i = R.id.course_recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.course_recycler);
                    if (recyclerView != null) {
                        i = R.id.get_help;
                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.get_help);
                        if (button != null) {
                            i = R.id.language_holder;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.language_holder);
                            if (relativeLayout != null) {
                                i = R.id.recent_videos_layout;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.recent_videos_layout);
                                if (linearLayout2 != null) {
                                    i = R.id.recent_videos_reycler;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recent_videos_reycler);
                                    if (recyclerView2 != null) {
                                        i = R.id.slider;
                                        SliderView sliderView = (SliderView) ViewBindings.findChildViewById(inflate, R.id.slider);
                                        if (sliderView != null) {
                                            i = R.id.socials;
                                            View socialsView = ViewBindings.findChildViewById(inflate, R.id.socials);
                                            if (socialsView != null) {
                                                // socialId plays the same role as i, but for
                                                // children searched inside socialsView. A missing
                                                // social child is therefore reported by the inner
                                                // throw with its own ID.
                                                int socialId = R.id.facebook;
                                                ImageView facebook = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.facebook);
                                                if (facebook != null) {
                                                    socialId = R.id.follow_us_text;
                                                    TextView followUsText = (TextView) ViewBindings.findChildViewById(socialsView, R.id.follow_us_text);
                                                    if (followUsText != null) {
                                                        socialId = R.id.instagram;
                                                        ImageView instagram = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.instagram);
                                                        if (instagram != null) {
                                                            socialId = R.id.linkedin;
                                                            ImageView linkedin = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.linkedin);
                                                            if (linkedin != null) {
                                                                socialId = R.id.socialEmail;
                                                                ImageView socialEmail = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.socialEmail);
                                                                if (socialEmail != null) {
                                                                    socialId = R.id.social_layout;
                                                                    LinearLayout socialLayout = (LinearLayout) ViewBindings.findChildViewById(socialsView, R.id.social_layout);
                                                                    if (socialLayout != null) {
                                                                        // The socials root is cast to LinearLayout and
                                                                        // passed twice to SocialsBinding. The cast throws
                                                                        // ClassCastException if the included layout's root
                                                                        // is another type.
                                                                        LinearLayout socialsRoot = (LinearLayout) socialsView;
                                                                        socialId = R.id.socials_recycler;
                                                                        RecyclerView socialsRecycler = (RecyclerView) ViewBindings.findChildViewById(socialsView, R.id.socials_recycler);
                                                                        if (socialsRecycler != null) {
                                                                            socialId = R.id.telegram;
                                                                            ImageView telegram = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.telegram);
                                                                            if (telegram != null) {
                                                                                socialId = R.id.telephone;
                                                                                ImageView telephone = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.telephone);
                                                                                if (telephone != null) {
                                                                                    socialId = R.id.twitter;
                                                                                    ImageView twitter = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.twitter);
                                                                                    if (twitter != null) {
                                                                                        socialId = R.id.web;
                                                                                        ImageView web = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.web);
                                                                                        if (web != null) {
                                                                                            socialId = R.id.whatsapp;
                                                                                            ImageView whatsapp = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.whatsapp);
                                                                                            if (whatsapp != null) {
                                                                                                socialId = R.id.youtube;
                                                                                                ImageView youtube = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.youtube);
                                                                                                if (youtube != null) {
                                                                                                    // Every social child has been found when control
                                                                                                    // reaches here, so SocialsBinding gets no null
                                                                                                    // views.
                                                                                                    SocialsBinding socialsBinding = new SocialsBinding(socialsRoot, facebook, followUsText, instagram, linkedin, socialEmail, socialLayout, socialsRoot, socialsRecycler, telegram, telephone, twitter, web, whatsapp, youtube);
                                                                                                    i = R.id.testimonials_layout;
                                                                                                    View testimonialsView = ViewBindings.findChildViewById(inflate, R.id.testimonials_layout);
                                                                                                    if (testimonialsView != null) {
                                                                                                        CardBinding testimonialsBinding = CardBinding.bind(testimonialsView);
                                                                                                        i = R.id.tiles_recycler;
                                                                                                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.tiles_recycler);
                                                                                                        if (recyclerView3 != null) {
                                                                                                            i = R.id.usernamemain;
                                                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.usernamemain);
                                                                                                            if (textView != null) {
                                                                                                                i = R.id.watermark_layout;
                                                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.watermark_layout);
                                                                                                                if (linearLayout3 != null) {
                                                                                                                    // The inflated root is cast to LinearLayout here.
                                                                                                                    // The binding is stored before the return, so
                                                                                                                    // onViewCreated and later callbacks can reach every
                                                                                                                    // view through it.
                                                                                                                    SliderItemAdapter sliderItemAdapter = new SliderItemAdapter((LinearLayout) inflate, cardSliderBinding, linearLayout, recyclerView, button, relativeLayout, linearLayout2, recyclerView2, sliderView, socialsBinding, testimonialsBinding, recyclerView3, textView, linearLayout3);
                                                                                                                    this.binding = sliderItemAdapter;
                                                                                                                    LinearLayout rootLayout = sliderItemAdapter.getRootLayout();
                                                                                                                    return rootLayout;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // Reached only after SocialsBinding was built and a
                                                                                                    // later top-level view (testimonials_layout,
                                                                                                    // tiles_recycler, usernamemain or watermark_layout)
                                                                                                    // was null. The jump lands on the outer throw, which
                                                                                                    // reports i.
                                                                                                    break missingView;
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
                                                }
                                                // a child of the socials layout is missing
                                                String resourceName = socialsView.getResources().getResourceName(socialId);
                                                // socialId names the social child that was not
                                                // found, taken from the socials view's own
                                                // resources.
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
        // Reached either by falling out of the top-level chain or by break missingView. In both
        // cases i still holds the ID whose lookup returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns true only when the ACTIVATE_SCREENSHOT preference is false or absent and the window
     * flag is clear. With the preference set to true, the result is false whatever the window
     * flags are.
     */
    @Override
    public boolean isScreenshotAllowed() {
        // Reads the host window's flags at each call, so the answer follows any later change to
        // them. requireActivity throws IllegalStateException if the fragment is not attached.
        int flags = requireActivity().getWindow().getAttributes().flags;
        // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
        return !userPrefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 0x2000) == 0;
    }

    /**
     * Fills the top slider from courseSelection's current slider data. onViewCreated calls it
     * directly, and each call builds a fresh adapter around the data read at that moment.
     */
    @Override
    public void showEmptyContent() {
        List<SliderModel> sliderData = courseSelection.getSliderData();
        this.sliderList = sliderData;
        // Exactly one of the two slider views stays visible: the card slider when showCardSlider
        // is on, or the auto-cycling SliderView when it is off.
        this.binding.priceView.setVisibility(this.showCardSlider ? View.GONE : View.VISIBLE);
        this.binding.viewDemoButton.getRoot().setVisibility(this.showCardSlider ? View.VISIBLE : View.GONE);
        List<? extends SliderModel> list2 = this.sliderList;
        // The card-slider branch returns early, so the animation and auto-cycle settings below
        // apply only to the SliderView.
        if (this.showCardSlider) {
            SliderAdapter2 sliderAdapter2 = new SliderAdapter2(list2);
            this.binding.viewDemoButton.cardSlider.setAdapter(sliderAdapter2);
            return;
        }
        FragmentActivity fragmentActivity = this.activity;
        // The raw List cast drops the wildcard element type so the list fits the SliderAdapter
        // constructor.
        SliderAdapter sliderAdapter = new SliderAdapter(fragmentActivity, (List) list2, false);
        this.binding.priceView.setSliderAdapter(sliderAdapter);
        // All animation and timing settings are applied before startAutoCycle, and slides advance
        // every 10 seconds.
        this.binding.priceView.setIndicatorAnimation(IndicatorAnimationType.WORM);
        this.binding.priceView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        this.binding.priceView.setAutoCycleDirection(2);
        this.binding.priceView.setIndicatorSelectedColor(-1);
        this.binding.priceView.setIndicatorUnselectedColor(-7829368);
        this.binding.priceView.setScrollTimeInSec(10);
        this.binding.priceView.startAutoCycle();
    }

    /**
     * Opens the screen for a tile number, where the number is the last GridModel argument given in
     * onViewCreated. Numbers with no case, such as 0, 29, 38, 47, 55 or anything above 60, do
     * nothing. Each nested switch is reached only through the default of the one outside it. For
     * example, 45 misses the first switch and opens CounsellingActivity from the second.
     */
    @Override
    public void onItemClick(int i) {
        switch (i) {
            case 1:
                // Tile 1 opens one of two course screens, chosen by the useExampurStyle setting
                // read at construction.
                startActivity(useExampurStyle ? new Intent(getContext(), ExampurStyleCourseActivity.class) : new Intent(getContext(), CourseActivity.class));
                return;
            case 2:
                startActivity(new Intent(getContext(), FreeClassActivity.class));
                return;
            case 3:
                startActivity(new Intent(getContext(), NavigationLiveClassActivity.class));
                return;
            case 4:
                startActivity(new Intent(getContext(), TestSeriesActivity.class));
                return;
            case 5:
            // Tiles 5 and 12 open StudyMaterialActivity with no extras. Tiles 17, 19 and 37 open
            // the same screen with extras that set its book or e-book mode.
            case 12:
                startActivity(new Intent(getContext(), StudyMaterialActivity.class));
                return;
            case 6:
                startActivity(new Intent(getContext(), CurrentAffairsActivity.class));
                return;
            case 7:
                startActivity(new Intent(getContext(), DailyQuizActivity.class));
                return;
            case 8:
                startActivity(new Intent(getContext(), QuizTestSeriesActivity.class));
                return;
            case 9:
            case 31:
                startActivity(new Intent(getContext(), TimeTableVideoActivity.class));
                return;
            case 10:
                startActivity(new Intent(getContext(), BlogActivity.class));
                return;
            case 11:
                startActivity(new Intent(getContext(), PreviousYearsPaperActivity.class));
                return;
            case 13:
                startActivity(new Intent(getContext(), JobAlertActivity.class));
                return;
            case 14:
                Intent intent = new Intent(getContext(), DoubtActivity.class);
                // The doubt screen is opened with isMyDoubt set to false.
                intent.putExtra("isMyDoubt", false);
                startActivity(intent);
                return;
            case 15:
                startActivity(new Intent(getContext(), NoteActivity.class));
                return;
            case 16:
                startActivity(new Intent(getContext(), CategorizedCourseActivity.class));
                return;
            case 17:
                Intent intent2 = new Intent(getContext(), StudyMaterialActivity.class);
                intent2.putExtra("isEBook", true);
                startActivity(intent2);
                return;
            case 18:
                startActivity(new Intent(getContext(), QRScannerActivity.class));
                return;
            case 19:
                Intent intent3 = new Intent(getContext(), StudyMaterialActivity.class);
                // Tile 19 sets isBook and onlyBook with categorizedBook off, while tile 37 sets
                // isBook and categorizedBook with onlyBook off.
                intent3.putExtra("isBook", true);
                intent3.putExtra("categorizedBook", false);
                intent3.putExtra("onlyBook", true);
                startActivity(intent3);
                return;
            case 20:
                startActivity(new Intent(getContext(), YoutubeClassActivity2.class));
                return;
            case 21:
                startActivity(new Intent(getContext(), SyllabusActivity.class));
                return;
            case 22:
                startActivity(new Intent(getContext(), MockTestPDFActivity.class));
                return;
            case 23:
                CourseUtils.openTelegram("", context);
                return;
            case 24:
                startActivity(new Intent(getContext(), HomeStoreActivity.class));
                return;
            case 25:
                startActivity(new Intent(getContext(), GoogleDriveCourseActivity.class));
                return;
            case 26:
                startActivity(new Intent(getContext(), TeachersActivity.class));
                return;
            case 27:
                Intent intent4 = new Intent(getContext(), TestSeriesActivity.class);
                // Tile 27 opens the same test-series screen as tile 4, with the CTET extra added.
                intent4.putExtra("CTET", true);
                startActivity(intent4);
                return;
            case 28:
                startActivity(new Intent(getContext(), TableActivity.class));
                return;
            default:
                switch (i) {
                    case 30:
                        startActivity(new Intent(getContext(), ZoomRecordActivity.class));
                        return;
                    case 32:
                        Intent intent5 = new Intent(getContext(), CourseActivity.class);
                        // Cases 32, 33 and 34 end with break instead of return. Nothing follows
                        // the switches, so the effect is the same.
                        intent5.putExtra("is_paid_free_course", true);
                        startActivity(intent5);
                        break;
                    case 33:
                        startActivity(new Intent(getContext(), AudioActivity.class));
                        break;
                    case 34:
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                        break;
                    case 35:
                        startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class));
                        return;
                    case 36:
                        Intent intent6 = new Intent(getContext(), CourseActivity.class);
                        // Tiles 36, 41, 49 and 50 all open CourseActivity and differ only in the
                        // filter string they pass, taken from AppConfig when the fragment was
                        // built.
                        intent6.putExtra("filter", this.paidCourseFilter);
                        startActivity(intent6);
                        return;
                    case 37:
                        Intent intent7 = new Intent(getContext(), StudyMaterialActivity.class);
                        intent7.putExtra("isBook", true);
                        intent7.putExtra("categorizedBook", true);
                        intent7.putExtra("onlyBook", false);
                        startActivity(intent7);
                        return;
                    case 39:
                        startActivity(new Intent(getContext(), ExternalBookActivity.class));
                        return;
                    case 40:
                        startActivity(new Intent(getContext(), QuickLinksActivity.class));
                        return;
                    case 41:
                        Intent intent8 = new Intent(getContext(), CourseActivity.class);
                        intent8.putExtra("filter", this.liveClassFilter);
                        startActivity(intent8);
                        return;
                    case 42:
                        startActivity(new Intent(getContext(), CurrentAffairsByteActivity.class));
                        return;
                    case 43:
                        startActivity(new Intent(getContext(), FeedActivity.class));
                        return;
                    case 44:
                        startActivity(new Intent(getContext(), OfflineCenterActivity.class));
                        return;
                    case 45:
                        startActivity(new Intent(getContext(), CounsellingActivity.class));
                        return;
                    case 46:
                        Intent intent9 = new Intent("android.intent.action.VIEW", Uri.parse(""));
                        intent9.putExtra("url", "");
                        startActivity(intent9);
                        return;
                    default:
                        switch (i) {
                            case 48:
                                startActivity(new Intent(getContext(), SpecialClassActivity.class));
                                return;
                            case 49:
                                Intent intent10 = new Intent(getContext(), CourseActivity.class);
                                intent10.putExtra("filter", this.freeCourseFilter);
                                startActivity(intent10);
                                return;
                            case 50:
                                Intent intent11 = new Intent(getContext(), CourseActivity.class);
                                intent11.putExtra("filter", this.courseFilterThree);
                                startActivity(intent11);
                                return;
                            case 51:
                                startActivity(new Intent(getContext(), VideoDoubtActivity.class));
                                return;
                            case 52:
                                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                                return;
                            case 53:
                                // Tiles 53, 54, 56, 57 and 59 store a filter under
                                // NEW_COURSE_FILTER before opening FolderCoursesActivity.
                                // SharedPreferences.apply updates the in-memory values at once, so
                                // the new screen can read the value even before it reaches disk.
                                // Tile 52 opens the same screen without writing, so it sees
                                // whatever filter an earlier tile left.
                                userPrefs.edit().putString("NEW_COURSE_FILTER", this.bookCourseFilter).apply();
                                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                                return;
                            case 54:
                                userPrefs.edit().putString("NEW_COURSE_FILTER", this.courseFilterTwo).apply();
                                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                                return;
                            case 56:
                                userPrefs.edit().putString("NEW_COURSE_FILTER", this.courseFilterOne).apply();
                                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                                return;
                            case 57:
                                userPrefs.edit().putString("NEW_COURSE_FILTER", this.liveCourseFilter).apply();
                                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                                return;
                            case 58:
                                // Tile 58 is the one the trimmed home grid shows first, in
                                // position 0.
                                startActivity(new Intent(getContext(), FolderLevelCoursesActivity.class));
                                return;
                            case 59:
                                userPrefs.edit().putString("NEW_COURSE_FILTER", this.defaultCourseFilter).apply();
                                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                                return;
                            case 60:
                                startActivity(new Intent(getContext(), ShortsActivity.class));
                                return;
                            default:
                                return;
                        }
                }
        }
    }

    /**
     * Shows a short toast for an empty result. The name is
     * lowercased with the default locale, so "Counselling" appears as "counselling". A null name
     * throws NullPointerException.
     */
    public void showNoDataToast(String name) {
        // Uses the activity field as the toast's context, so it needs onViewCreated to have run
        // first.
        FragmentActivity fragmentActivity = this.activity;
        StringBuilder builder = new StringBuilder("No ");
        builder.append(name.toLowerCase(Locale.getDefault()));
        Toast.makeText(fragmentActivity, builder.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCounsellingList(List<CounsellingDataModel> list) {
        if (CourseUtils.isListEmpty(list)) {
            showNoDataToast("Counselling");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    @Override
    public void showCustomOrder(CustomOrderModel customOrderModel) {
        // Passes the order straight to MainActivity, relying on the same host-activity cast as
        // showEmptyState2.
        FragmentActivity fragmentActivity = this.activity;
        ((MainActivity) fragmentActivity).openCustomOrder(requireActivity(), customOrderModel);
    }

    /**
     * Runs on every return to the home screen. It clears SELECTED_STUDYPASS first, so a choice
     * left by an earlier screen does not carry over, and then refreshes the greeting.
     */
    @Override
    public void onResume() {
        super.onResume();
        MiscUtils.removePreference(userPrefs, "SELECTED_STUDYPASS");
        // An empty or missing user name gets the hello_blank text instead of the formatted
        // greeting.
        if (!CourseUtils.isEmptyString(networkUtils.getUserName())) {
            TextView textView = this.binding.nameText;
            String string2 = CourseUtils.getString2(R.string.welcome_string);
            // welcome_string is filled with two values in order: the hello_ text and the user name
            // in title case. Arrays.copyOf with length 2 returns the same two elements in a new
            // array.
            String format = String.format(string2, Arrays.copyOf(new Object[]{getResources().getString(R.string.hello_), CourseUtils.toTitleCase(networkUtils.getUserName())}, 2));
            textView.setText(format);
            return;
        }
        this.binding.nameText.setText(getResources().getString(R.string.hello_blank));
    }

    /**
     * Called from onViewCreated when featured courses are already cached, or later as the fetch
     * callback. An empty list hides nameLayout. A non-empty one shows it and hands the list to
     * whichever adapter onViewCreated created.
     */
    @Override
    public void showCourseItems(List<? extends CourseModel> list) {
        if (!CourseUtils.isListEmpty(list)) {
            this.binding.nameLayout.setVisibility(View.VISIBLE);
            if (this.useNewUi) {
                CourseAdapter3 courseAdapter3 = this.newUicourseAdapter;
                courseAdapter3.setCourses(list);
                return;
            }
            CourseAdapter4 courseAdapter4 = this.courseAdapter;
            courseAdapter4.addCourses(list);
            return;
        }
        this.binding.nameLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCourseClick2(CourseModel courseModel) {
        // The course is stored in folderCourseViewModel before the screen starts, because the
        // intent carries no course extra. useNewUi then picks the explore screen or the detail
        // screen.
        this.folderCourseViewModel.setSelectedCourse(courseModel);
        if (this.useNewUi) {
            startActivity(new Intent(this.activity, FolderCourseExploreActivity.class));
            return;
        }
        startActivity(new Intent(this.activity, FolderCourseDetailActivity.class));
    }

    @Override
    public void onBuyClick(CourseModel courseModel) {
        // Stores the course just as onCourseClick does and opens the same tab-contents screen, so
        // a buy click and a card click end up in the same place.
        this.folderCourseViewModel.setSelectedCourse(courseModel);
        startActivity(new Intent(this.activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void showFeeds(List<FeedDataModel> list) {
        // Works the same way as showCounsellingList: an empty list shows "No feed", and any other
        // list only opens FeedActivity, without passing the items.
        if (CourseUtils.isListEmpty(list)) {
            showNoDataToast("Feed");
        } else {
            startActivity(new Intent(this.context, FeedActivity.class));
        }
    }

    /**
     * Single feed items are ignored on the home screen.
     */
    @Override
    public void showFeedItem(FeedDataModel feedDataModel) {
    }

    @Override
    public void onCourseClick(CourseModel courseModel) {
        // Selects the course first so the tab-contents screen opens on the course the user
        // clicked.
        this.folderCourseViewModel.setSelectedCourse(courseModel);
        startActivity(new Intent(this.activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void onShareClick(CourseModel courseModel) {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activity = requireActivity();
        SettingViewModel settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        SocialsBinding socials = this.binding.socials;
        // With a non-empty social list, the fixed icon row is hidden and the list is shown in
        // socialsRecycler. Otherwise the socials root and every icon are hidden, and the icon
        // click listeners are attached in this branch only.
        if (!CourseUtils.isListEmpty(courseSelection.getSocialLinks())) {
            socials.socialLayout.setVisibility(View.GONE);
            socials.socialsRecycler.setVisibility(View.VISIBLE);
            socials.rootLayout.setVisibility(View.VISIBLE);
            SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(false);
            InputUtils.setLayoutManager(0, false, socials.socialsRecycler);
            socials.socialsRecycler.setAdapter(socialLinksAdapter);
            // The list is submitted through the adapter's differ after the adapter has been
            // attached to the recycler.
            socialLinksAdapter.differ.submitList(courseSelection.getSocialLinks());
        } else {
            socials.socialsRecycler.setVisibility(View.GONE);
            socials.rootLayout.setVisibility(View.GONE);
            socials.facebook.setVisibility(View.GONE);
            socials.instagram.setVisibility(View.GONE);
            socials.telegram.setVisibility(View.GONE);
            socials.youtube.setVisibility(View.GONE);
            socials.twitter.setVisibility(View.GONE);
            socials.socialEmail.setVisibility(View.GONE);
            socials.telephone.setVisibility(View.GONE);
            socials.whatsapp.setVisibility(View.GONE);
            socials.web.setVisibility(View.GONE);
            socials.linkedin.setVisibility(View.GONE);
            socials.facebook.setOnClickListener(new ShareClickListener(this, 0));
            socials.instagram.setOnClickListener(new MenuClickListener(this, 1));
            socials.youtube.setOnClickListener(new ShareClickListener(this, 1));
            socials.telegram.setOnClickListener(new MenuClickListener(this, 2));
            socials.twitter.setOnClickListener(new ShareClickListener(this, 2));
            socials.socialEmail.setOnClickListener(new MenuClickListener(this, 3));
            socials.whatsapp.setOnClickListener(new ShareClickListener(this, 3));
            socials.web.setOnClickListener(new MenuClickListener(this, 4));
            socials.linkedin.setOnClickListener(new ShareClickListener(this, 4));
            socials.telephone.setOnClickListener(new MenuClickListener(this, 5));
        }
        // Starts the slider and recent-class requests with this fragment as their callback. Their
        // results arrive later through the view-interface methods, such as showRecords.
        courseSelection.fetchSliderData(this, false);
        this.recordedViewModel.getRecentClasses(this, -1);
        // imageView stays hidden on this screen whatever the layout sets.
        this.binding.imageView.setVisibility(View.GONE);
        if (this.useNewUi) {
            FragmentActivity fragmentActivity = this.activity;
            // In the new UI, the course list uses CourseAdapter3 with this fragment passed as two
            // different listeners. The older UI uses CourseAdapter4. Both lists are vertical,
            // inside expiresOnText.
            this.newUicourseAdapter = new CourseAdapter3(fragmentActivity, this, true, this);
            this.binding.expiresOnText.setLayoutManager(new LinearLayoutManager(requireContext()));
            RecyclerView recyclerView = this.binding.expiresOnText;
            recyclerView.setAdapter(this.newUicourseAdapter);
        } else {
            this.courseAdapter = new CourseAdapter4(this, true);
            this.binding.expiresOnText.setLayoutManager(new LinearLayoutManager(requireContext()));
            RecyclerView recyclerView2 = this.binding.expiresOnText;
            recyclerView2.setAdapter(this.courseAdapter);
        }
        // A featured-course list already held by the fragment-scoped view model is reused without
        // a network call, for example when the view is rebuilt. Otherwise the fetch runs with this
        // fragment as the callback.
        if (!CourseUtils.isListEmpty(this.folderCourseViewModel.getFeaturedFolderCourses())) {
            showCourseItems(this.folderCourseViewModel.getFeaturedFolderCourses());
        } else {
            this.folderCourseViewModel.getFeaturedFolderCourses(this);
        }
        // Both tile lists are rebuilt from scratch each time the view is created, so no tiles from
        // an earlier view remain.
        this.totalTiles = new ArrayList<>();
        this.gridItems = new ArrayList<>();
        // The last argument is the tile number that onItemClick switches on. For example, Shorts
        // carries 60, which opens ShortsActivity.
        this.totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        this.totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        this.totalTiles.add(new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        this.totalTiles.add(new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        this.totalTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        this.totalTiles.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        this.totalTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        this.totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        this.totalTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        this.totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        this.totalTiles.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        this.totalTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        this.totalTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));
        this.totalTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        this.totalTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        this.totalTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        this.totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        this.totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        this.totalTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        this.totalTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        this.totalTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        this.totalTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        this.totalTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        this.totalTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        this.totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        this.totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        this.totalTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        this.totalTiles.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        this.totalTiles.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        this.totalTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        this.totalTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        this.totalTiles.add(new GridModel("Docs", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        this.totalTiles.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        this.totalTiles.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        this.totalTiles.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        this.totalTiles.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        this.totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        this.totalTiles.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        this.totalTiles.add(new GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        this.totalTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        this.totalTiles.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        this.totalTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        this.totalTiles.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        this.totalTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        this.totalTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        this.totalTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        this.totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        this.totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));
        // gridItems starts as all 54 tiles. The five set calls then overwrite positions 0 to 4,
        // which leaves Courses (58), Free Courses (2), Docs (35), Test Series (4) and Links (40)
        // in that order. totalTiles keeps its own order because only gridItems is changed.
        this.gridItems.addAll(this.totalTiles);
        this.gridItems.set(1, new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        this.gridItems.set(3, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        this.gridItems.set(2, new GridModel("Docs", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        this.gridItems.set(4, new GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        // The set calls target five different positions, so their order does not change the
        // result.
        this.gridItems.set(0, new GridModel("Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        // only the first five tiles are shown on the home screen
        while (this.gridItems.size() > 5) {
            // Each remove(5) shifts the following items down by one. Starting from 54 tiles, the
            // loop runs 49 times and leaves exactly the five set above.
            this.gridItems.remove(5);
        }
        RecyclerView recyclerView3 = this.binding.shareButton;
        // A two-column grid, so five tiles fill three rows, with a single tile in the last row.
        recyclerView3.setLayoutManager(new GridLayoutManager(getContext(), 2));
        int spacing = TimeFormatUtils.dpToPx(this.context, 0);
        this.binding.shareButton.addItemDecoration(new GridSpacingDecoration(2, spacing));
        // Tells RecyclerView that its own size does not depend on the adapter's contents.
        this.binding.shareButton.setHasFixedSize(true);
        // Saved after trimming, so HOME_TILES holds the same five tiles the grid shows, as JSON
        // produced by Gson.
        userPrefs.edit().putString("HOME_TILES", new Gson().toJson(this.gridItems)).apply();
        GridAdapter2 gridAdapter2 = new GridAdapter2(getContext(), this.gridItems, this);
        this.binding.shareButton.setAdapter(gridAdapter2);
        // Called directly, so the slider is built from whatever slider data courseSelection holds
        // at this point.
        showEmptyContent();
        if (this.showTestimonials) {
            courseSelection.getTestimonials(this);
        } else {
            // When testimonials are turned off, the section is hidden and no request is made.
            this.binding.subtitleText.getRoot().setVisibility(View.GONE);
        }
        // buyButton gets a MenuClickListener with index 0, the same class the social icons use
        // with other indexes.
        this.binding.buyButton.setOnClickListener(new MenuClickListener(this, 0));
    }

    /**
     * An empty list hides priceLayout. A non-empty list shows it and builds a new
     * RecentVideosAdapter each time, so any earlier adapter is dropped.
     */
    @Override
    public void showRecords(List<? extends AllRecordModel> list) {
        if (!CourseUtils.isListEmpty(list)) {
            this.binding.priceLayout.setVisibility(View.VISIBLE);
            // The dialog and the activity passed to the adapter are created here, so this callback
            // needs the fragment to be attached.
            Dialog dialog = new Dialog(this.context);
            Context context = this.context;
            FragmentActivity fragmentActivity = requireActivity();
            this.recentVideosAdapter = new RecentVideosAdapter(this, dialog, context, this, fragmentActivity);
            // Three spans on a horizontal GridLayoutManager give three rows that scroll sideways.
            this.binding.offerPriceText.setLayoutManager(new GridLayoutManager(this.context, 3, RecyclerView.HORIZONTAL, false));
            RecyclerView recyclerView = this.binding.offerPriceText;
            recyclerView.setAdapter(this.recentVideosAdapter);
            RecentVideosAdapter recentVideosAdapter2 = this.recentVideosAdapter;
            // toMutableList copies the incoming list, so later changes to the caller's list do not
            // reach the adapter. notifyDataSetChanged then redraws every row.
            recentVideosAdapter2.videoList = (ArrayList) CollectionsKt.toMutableList(list);
            recentVideosAdapter2.notifyDataSetChanged();
            return;
        }
        this.binding.priceLayout.setVisibility(View.GONE);
    }

    @Override
    public void showTestimonials(List<TestimonialsDataModel> list) {
        // An empty list hides the testimonials card. A non-empty list shows it and builds a new
        // adapter on the card slider.
        if (!CourseUtils.isListEmpty(list)) {
            this.binding.subtitleText.getRoot().setVisibility(View.VISIBLE);
            TestimonialAdapter2 testimonialAdapter2 = new TestimonialAdapter2();
            ((CardSliderViewPager) this.binding.subtitleText.testimonialSlider).setAdapter(testimonialAdapter2);
            // The adapter is attached to the slider first and is then given the testimonials.
            testimonialAdapter2.setTestimonials(list);
            return;
        }
        this.binding.subtitleText.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void applyDiscount(DiscountModel discountModel) {
        // dismissLoader runs before the exception, so the loader is already gone when the
        // exception propagates.
        dismissLoader();
        // the payments binding is never set up in this fragment
        throw new UninitializedPropertyAccessException("lateinit property paymentsBinding has not been initialized");
    }

    @Override
    public void onCustomOrderConfirm() {
    }

    @Override
    public void shareRecord(RecordActionView recordActionView, String courseId, String ytFlag, String videoId) {
        // Forwards the share request with a flag from CourseUtils.hasFolderCourses(appPrefs), so
        // the view model knows which course layout the app uses.
        this.videoRecordViewModel.getVideoDetailsById(recordActionView, courseId, ytFlag, videoId, CourseUtils.hasFolderCourses(appPrefs));
    }

    @Override
    public void showCategories2(List<CourseCategoryItem> list) {
    }

    @Override
    public void onRecordVideoSelected(AllRecordModel allRecordModel) {
        // Only records the chosen video in the view model. Any navigation is left to the caller.
        this.videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void showSharedResult(String videoId, int count) {
        // Passes the video ID and count on to the view model, with this fragment as the callback.
        this.videoRecordViewModel.updateVideoViews(this, videoId, count);
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void fetchHlsLinks(String mediaId, HlsQualityView hlsQualityView) {
        // Forwards the media ID and the quality view to the view model, with this fragment as the
        // view.
        this.videoRecordViewModel.getHlsLinks(mediaId, hlsQualityView, this);
    }

    @Override
    public void showTestimonialsEmpty() {
        // An empty testimonials result goes to the shared handleEmptyResponse instead of hiding
        // the section here.
        handleEmptyResponse();
    }

    @Override
    public void showEmptyState2() {
        // Relies on the host being MainActivity, which then shows its empty state.
        FragmentActivity fragmentActivity = this.activity;
        ((MainActivity) fragmentActivity).showEmptyState();
    }

    @Override
    public void hideLoader2() {
        // Only hideLoader2 dismisses the loader, and hideLoader does nothing.
        dismissLoader();
    }

    @Override
    public void hideLoader() {
    }

    /** Holds one card row of the home lists; a click on the row clicks its card. */
    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public final app.ui.binding.CardBinding binding;

        /**
         * The row's item view is binding.card, so the card itself is the view that RecyclerView
         * measures and recycles.
         */
        public CardViewHolder(app.ui.binding.CardBinding binding) {
            super(binding.card);
            this.binding = binding;
        }
    }
}
