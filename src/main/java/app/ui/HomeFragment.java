/*
 * Builds the home screen. onCreateView inflates the layout and wraps its required child views in a
 * FitappHomeBinding. onViewCreated gets the view models, sets up the instructor and study pass
 * lists, and starts the slider, course, category, instructor and special class loads. The view
 * models answer through the view interfaces this fragment implements, and each show method fills
 * or hides a section of the shared binding. Categories pass through courseCategories:
 * showCategories2 stores them before fetchAllCourses, and showCourseUpdates reads them or a copy
 * cached in preferences. A YouTube search uses a key drawn at random from a saved list, dropping
 * failing keys and retrying.
 */
package app.ui;

import app.ui.binding.CardSliderLayoutBinding;
import base.BaseFragment;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import co.april2019.sank.R;

import app.adapter.CourseCategoryAdapter;
import app.adapter.InstructorAdapter;
import app.adapter.InstructorAdapter2;
import app.adapter.LiveClassAdapter3;
import app.adapter.LiveStreamAdapter;
import app.adapter.SliderAdapter;
import app.adapter.SliderAdapter2;
import app.adapter.ClickDispatcher3;
import app.course.util.CourseUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;
import app.network.ApiClient2;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import app.store.ApiKeyStore;
import app.ui.binding.FitappHomeBinding;
import app.ui.view.CourseActionView;
import app.ui.view.CourseCategoryView;
import app.ui.view.EmptyContentView;
import app.ui.view.InstructorView;
import app.ui.view.NavigationLiveView;
import app.ui.view.StudyPassView;
import app.ui.view.TitleView;
import app.ui.view.UpcomingLiveView;
import app.ui2.AppConfig;
import app.util.InputUtils;
import app.util.NetworkUtils;
import app.listeners.ScrollChangeListener;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.model.YoutubeApiResponseItem;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;
import com.google.gson.Gson;
import androidx.viewbinding.ViewBindings;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class HomeFragment extends BaseFragment implements
        CourseCategoryView,
        CourseActionView,
        UpcomingLiveView,
        TitleView,
        InstructorView,
        NavigationLiveView,
        EmptyContentView,
        StudyPassView {
    /** The home screen on show, whose greeting the profile screen refreshes after a rename. */
    public static WelcomeUpdater welcomeUpdater;

    /**
     * Holds the fragment it was made for, so onDestroy can tell whether the static welcomeUpdater
     * still belongs to this instance.
     */
    public static final class WelcomeUpdater {
        public final HomeFragment this$0;

        public WelcomeUpdater(HomeFragment homeFragment) {
            this.this$0 = homeFragment;
        }
    }

    /**
     * Handed to every LiveStreamAdapter this fragment creates, together with fragment.
     */
    public Dialog dialog;
    /**
     * Set to this in onViewCreated and passed to each LiveStreamAdapter.
     */
    public HomeFragment fragment;

    /**
     * Lists the study passes in sliderView; only showStudyPasses feeds it.
     */
    public InstructorAdapter studyPassAdapter;
    /**
     * Lists the instructors in scrollLayout; showInstructors adds to it, and its item count
     * decides whether an empty result hides the section.
     */
    public InstructorAdapter2 instructorAdapter;

    /**
     * Set by onCreateView; every show method writes through it, so all of them rely on the view
     * having been created.
     */
    public FitappHomeBinding binding;

    /**
     * Kept so onDestroyView can pass the same instance to removeOnScrollChangedListener.
     */
    private ScrollChangeListener scrollChangeListener;

    /**
     * Keys loaded from preferences in onViewCreated; fetchYoutubeVideos removes every copy of a
     * key whose request gets a status of 400 or more.
     */
    public List<YoutubeApiResponseItem> youtubeApiList;
    /**
     * The key of the last drawn entry. The search callback reads this field when the response
     * arrives, not a copy taken when the request was sent, and on success stores it in
     * ApiKeyStore.
     */
    public String currentApiKey = "";

    public CourseViewModel courseViewModel;
    public DashboardViewModel dashboardViewModel2;
    /** The view model that pages the instructors in (the same DashboardViewModel). */
    public DashboardViewModel instructorViewModel;
    public SettingViewModel settingViewModel;
    public SpecialClassViewModel specialClassViewModel;

    /**
     * Null until showCategories2 stores a non-empty list or showCourseUpdates loads the cached one
     * from preferences.
     */
    public List<CourseCategoryItem> courseCategories;
    /**
     * Cleared by showInstructors each time a result arrives.
     */
    public boolean isLoadingInstructors;
    /**
     * Read once when the fragment is built; showEmptyContent uses it to choose between the card
     * slider and the auto-cycling SliderView.
     */
    public final boolean isCardSliderEnabled = AppConfig.isCardSliderEnabled();

    public HomeFragment() {
        // The handler instance is not kept.
        new Handler();
    }

    /**
     * Looks up each required child in turn and builds the binding only when all of them are
     * present. The first missing view ends the chain, and its ID is left in id. id starts as
     * card_slider_layout, so a missing card slider is named as well. Every failure ends in a
     * NullPointerException naming the missing resource. The layout is inflated without a parent,
     * so container plays no part in it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fitapp_home, null, false);
        int id = R.id.card_slider_layout;
        View cardSliderView = ViewBindings.findChildViewById(view, R.id.card_slider_layout);
        if (cardSliderView != null) {
            CardSliderLayoutBinding cardSlider = CardSliderLayoutBinding.bind(cardSliderView);
            RecyclerView courses_recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.courses_recycler);
            if (courses_recycler != null) {
                TextView featured_video = (TextView) ViewBindings.findChildViewById(view, R.id.featured_video);
                if (featured_video != null) {
                    RecyclerView featured_video_recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.featured_video_recycler);
                    if (featured_video_recycler != null) {
                        RecyclerView instructor_recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.instructor_recycler);
                        if (instructor_recycler != null) {
                            TextView instructors = (TextView) ViewBindings.findChildViewById(view, R.id.instructors);
                            if (instructors != null) {
                                RelativeLayout language_holder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.language_holder);
                                if (language_holder != null) {
                                    NestedScrollView nested_scroll = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nested_scroll);
                                    if (nested_scroll != null) {
                                        FrameLayout normal_slider;
                                        normal_slider = (FrameLayout) ViewBindings.findChildViewById(view, R.id.normal_slider);
                                        if (normal_slider != null) {
                                            SliderView slider = (SliderView) ViewBindings.findChildViewById(view, R.id.slider);
                                            if (slider != null) {
                                                TextView special_classes = (TextView) ViewBindings.findChildViewById(view, R.id.special_classes);
                                                if (special_classes != null) {
                                                    RecyclerView special_classes_recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.special_classes_recycler);
                                                    if (special_classes_recycler != null) {
                                                        RecyclerView stacked_recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.stacked_recycler);
                                                        if (stacked_recycler != null) {
                                                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                            if (title != null) {
                                                                TextView username_main = (TextView) ViewBindings.findChildViewById(view, R.id.usernamemain);
                                                                if (username_main != null) {
                                                                    TextView username_main1 = (TextView) ViewBindings.findChildViewById(view, R.id.usernamemain1);
                                                                    if (username_main1 != null) {
                                                                        binding = new FitappHomeBinding((LinearLayout) view, cardSlider, courses_recycler, featured_video, featured_video_recycler, instructor_recycler, instructors, language_holder, nested_scroll, slider, special_classes, special_classes_recycler, stacked_recycler, username_main, username_main1);

                                                                        // The container is the inflated root and becomes the
                                                                        // fragment's view.
                                                                        return binding.getContainer();
                                                                    }
                                                                    id = R.id.usernamemain1;
                                                                } else {
                                                                    id = R.id.usernamemain;
                                                                }
                                                            } else {
                                                                id = R.id.title;
                                                            }
                                                        } else {
                                                            id = R.id.stacked_recycler;
                                                        }
                                                    } else {
                                                        id = R.id.special_classes_recycler;
                                                    }
                                                } else {
                                                    id = R.id.special_classes;
                                                }
                                            } else {
                                                id = R.id.slider;
                                            }
                                        } else {
                                            id = R.id.normal_slider;
                                        }
                                    } else {
                                        id = R.id.nested_scroll;
                                    }
                                } else {
                                    id = R.id.language_holder;
                                }
                            } else {
                                id = R.id.instructors;
                            }
                        } else {
                            id = R.id.instructor_recycler;
                        }
                    } else {
                        id = R.id.featured_video_recycler;
                    }
                } else {
                    id = R.id.featured_video;
                }
            } else {
                id = R.id.courses_recycler;
            }
        }
        // Turns the numeric ID into its full resource name for the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Order matters here. The view models are obtained before showEmptyContent and the fetches use
     * them, and both adapters are set before the fetches that report into them are started.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = new Dialog(context);
        fragment = this;
        // Replaces any earlier fragment's updater; onDestroy clears it only if it still points at
        // this instance.
        welcomeUpdater = new WelcomeUpdater(this);

        // Except for specialClassViewModel, these view models are scoped to this fragment and last
        // as long as it does.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dashboardViewModel2 = new ViewModelProvider(this).get(DashboardViewModel.class);
        // Both fields name one instance, so instructor paging and dashboard data share its state.
        instructorViewModel = dashboardViewModel2;
        NavigationLiveClassViewModel navigationLiveClassViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // Unlike the other view models, this one is obtained with getActivity() as the owner rather than
        // this fragment.
        specialClassViewModel = new ViewModelProvider(getActivity()).get(SpecialClassViewModel.class);

        Type youtubeListType = new YoutubeResponseListType().getType();
        // With no saved preference the string is null, Gson gives null, and the list falls back to
        // empty, so fetchYoutubeVideos returns at once.
        youtubeApiList = new Gson().fromJson(userPrefs.getString("YOUTUBE_API_LIST", null), youtubeListType);
        if (youtubeApiList == null) youtubeApiList = new ArrayList<>();
        Timber.d(youtubeApiList.toString());
        fetchYoutubeVideos();

        // The instructor list scrolls vertically and keeps up to 20 off-screen item views cached.
        // With fixed size set, adapter content changes do not trigger a re-measure of the list
        // itself.
        binding.scrollLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.scrollLayout.setItemViewCacheSize(20);
        binding.scrollLayout.setHasFixedSize(true);
        instructorAdapter = new InstructorAdapter2(getContext(), false);
        binding.scrollLayout.setAdapter(instructorAdapter);

        // Study passes also list vertically, each kind of list with its own adapter.
        binding.sliderView.setLayoutManager(new LinearLayoutManager(getContext()));
        // requireActivity() must return a MainActivity, or this cast throws.
        studyPassAdapter = new InstructorAdapter((MainActivity) requireActivity(), false);
        binding.sliderView.setAdapter(studyPassAdapter);

        // Instructors start visible and study passes hidden until showStudyPasses receives a
        // non-empty list.
        binding.scrollLayout.setVisibility(View.VISIBLE);
        binding.sliderView.setVisibility(View.GONE);

        // Draws whatever slider data the view model already holds, before the slider fetch below
        // is started.
        showEmptyContent();
        dashboardViewModel2.fetchSliderData(this, false);

        // Shows the courses the view model already has. With no categories stored yet,
        // showCourseUpdates falls back to the preference copy.
        showCourseUpdates(courseViewModel.getAllCourse());

        dashboardViewModel2.getInstructors(this, 0);
        courseViewModel.fetchCategories(this);
        courseViewModel.fetchMultipleCategories(this);

        specialClassViewModel.getHorizontalSpecialClassVideos("1000", this);

        // The greeting is the user name with its first letter upper-case and the rest lower-case,
        // e.g. "rIVER" becomes "River"; with no name the blank greeting string is shown.
        if (NetworkUtils.getUserName() != null && !NetworkUtils.getUserName().isEmpty()) {
            if (!NetworkUtils.getUserName().isEmpty())
                if (NetworkUtils.getUserName().length() > 0)
                    binding.footerText.setText(String.format("%s%s", NetworkUtils.getUserName().substring(0, 1).toUpperCase(), NetworkUtils.getUserName().substring(1).toLowerCase()));
        } else {
            binding.footerText.setText(CourseUtils.getString2(R.string.hello_blank));
        }

        binding.searchField.setOnClickListener(new ClickDispatcher3(this,12));

        scrollChangeListener = new ScrollChangeListener(this, 0);
        // The listener goes on actionBar's view tree observer, and the field keeps it for removal.
        binding.actionBar.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);
    }

    @Override
    public void onDestroyView() {
        // The view is already off the window here, so the listener is taken off the window's
        // observer, where it went on attach.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollChangeListener);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Compares identity, so a newer HomeFragment that has already replaced welcomeUpdater
        // keeps it.
        if (welcomeUpdater != null && welcomeUpdater.this$0 == this) welcomeUpdater = null;
        super.onDestroy();
    }

    @Override
    public void onCourseSelected(CourseModel selectedCourse) {
        courseViewModel.setSelectedCourse(selectedCourse);
    }

    @Override
    public void refreshSeries() {}

    @Override
    public void showUpcomingRecord(AllRecordModel record) {
        specialClassViewModel.setSelectedRecordVideo(record);
    }

    @Override
    public void setTitle(String title) {
    }

    /**
     * Only true has an effect, hiding the list and its label; false leaves both as they are.
     */
    @Override
    public void setUpcomingVisible(boolean flag) {
        if (flag) {
            binding.recommendList.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the stored SELECTED_INSTRUCTOR and writes the greeting again with the same casing
     * rule as onViewCreated. A name changed while the screen was away shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();

        InputUtils.putString(userPrefs, "SELECTED_INSTRUCTOR", "");

        if (NetworkUtils.getUserName() == null || NetworkUtils.getUserName().isEmpty() || NetworkUtils.getUserName().length() <= 0) {
            binding.footerText.setText(CourseUtils.getString2(R.string.hello_blank));
            return;
        }

        binding.footerText.setText(String.format("%s%s", NetworkUtils.getUserName().substring(0, 1).toUpperCase(), NetworkUtils.getUserName().substring(1).toLowerCase()));
    }

    /**
     * Hides the list and its label when the model is null or all three lists are empty. Otherwise
     * it shows one horizontal, page-snapping list ordered upcoming, then live, then recorded. E.g.
     * 1 upcoming, 0 live and 2 recorded give three cards, with the upcoming one first.
     */
    @Override
    public void showRecordedUpcoming(LiveUpcomingRecordedModel liveUpcomingRecordedModel) {
        if (liveUpcomingRecordedModel == null ||
                ((liveUpcomingRecordedModel.getLive().size() == 0 || liveUpcomingRecordedModel.getLive().isEmpty()) &&
                        (liveUpcomingRecordedModel.getUpcoming().size() == 0 || liveUpcomingRecordedModel.getUpcoming().isEmpty()) &&
                        (liveUpcomingRecordedModel.getRecorded().size() == 0 || liveUpcomingRecordedModel.getRecorded().isEmpty()))) {
            binding.recommendList.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.GONE);
        } else {
            binding.recommendList.setVisibility(View.VISIBLE);
            binding.priceText.setVisibility(View.VISIBLE);
            binding.recommendList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(binding.recommendList);

            List<LiveVideoModel> live = liveUpcomingRecordedModel.getLive();
            List<LiveVideoModel> upcoming = liveUpcomingRecordedModel.getUpcoming();
            List<LiveVideoModel> recorded = liveUpcomingRecordedModel.getRecorded();
            ArrayList<LiveVideoModel> arrayList = new ArrayList<>();
            arrayList.addAll(upcoming);
            arrayList.addAll(live);
            arrayList.addAll(recorded);
            // A new adapter over the merged copy replaces any earlier one, so each call shows only
            // this model's videos.
            LiveStreamAdapter adapter = new LiveStreamAdapter(getContext(), arrayList, dialog, true, fragment);
            binding.recommendList.setAdapter(adapter);
        }
    }

    /**
     * Works like showRecordedUpcoming without recorded videos. Upcoming items come before live
     * ones, and only a null model or two empty lists hide the section.
     */
    @Override
    public void showUpcomingLive(UpcomingLiveModel upcomingLiveModel) {
        if (upcomingLiveModel == null ||
                ((upcomingLiveModel.getLive().size() == 0 || upcomingLiveModel.getLive().isEmpty()) &&
                        (upcomingLiveModel.getUpcoming().size() == 0 || upcomingLiveModel.getUpcoming().isEmpty()))) {
            binding.recommendList.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.GONE);
            return;
        }

        binding.recommendList.setVisibility(View.VISIBLE);
        binding.priceText.setVisibility(View.VISIBLE);
        binding.recommendList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recommendList);

        List<LiveVideoModel> live = upcomingLiveModel.getLive();
        List<LiveVideoModel> upcoming = upcomingLiveModel.getUpcoming();
        ArrayList<LiveVideoModel> arrayList = new ArrayList<>();
        arrayList.addAll(upcoming);
        arrayList.addAll(live);
        LiveStreamAdapter adapter = new LiveStreamAdapter(getContext(), arrayList, dialog, true, fragment);
        binding.recommendList.setAdapter(adapter);
    }

    /**
     * Title and list are shown or hidden together; a list that CourseUtils.isListEmpty judges
     * empty hides both.
     */
    @Override
    public void showNavigationLiveClasses(List<NavigationLiveClassDataModel> navigationLiveClassDataModelList) {
        if (CourseUtils.isListEmpty(navigationLiveClassDataModelList)) {
            binding.titleText.setVisibility(View.GONE);
            binding.listView.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.VISIBLE);
            binding.listView.setHasFixedSize(true);
            binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            LiveClassAdapter3 adapter = new LiveClassAdapter3(navigationLiveClassDataModelList, getActivity());
            binding.listView.setAdapter(adapter);
        }
    }

    /**
     * Draws the top slider from the view model's current data.
     */
    @Override
    public void showEmptyContent() {
        List<SliderModel> sliderModelList = dashboardViewModel2.getSliderData();

        // The two sliders exclude each other: exactly one of actionButton and innerContainer is
        // visible, and this is set before the data check so the right one shows even with no data.
        binding.actionButton.setVisibility(isCardSliderEnabled ? View.GONE : View.VISIBLE);
        binding.innerContainer.getRoot().setVisibility(isCardSliderEnabled ? View.VISIBLE : View.GONE);

        // Returning here leaves the chosen slider visible but without an adapter.
        if (CourseUtils.isListEmpty(sliderModelList)) return;

        // The card slider gets a SliderAdapter2. The SliderView gets a SliderAdapter and cycles on
        // its own every 10 seconds, with white and gray indicators.
        if (isCardSliderEnabled) {
            SliderAdapter2 adapter = new SliderAdapter2(sliderModelList);
            binding.innerContainer.cardSlider.setAdapter(adapter);
        } else {
            SliderAdapter sliderAdapter = new SliderAdapter(getActivity(), sliderModelList, false);
            binding.actionButton.setSliderAdapter(sliderAdapter);
            binding.actionButton.setIndicatorAnimation(IndicatorAnimationType.WORM);
            binding.actionButton.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            binding.actionButton.setAutoCycleDirection(2);
            binding.actionButton.setIndicatorSelectedColor(Color.WHITE);
            binding.actionButton.setIndicatorUnselectedColor(Color.GRAY);
            binding.actionButton.setScrollTimeInSec(10);
            binding.actionButton.startAutoCycle();
        }
    }

    /**
     * Moves the pass whose API URL equals this app's base URL to the front, then hands the list to
     * the adapter; an empty list hides the section.
     */
    @Override
    public void showStudyPasses(ArrayList<StudyPassDataModel> studyPassDataModelList) {
        if (!CourseUtils.isListEmpty(studyPassDataModelList)) {
            String apiUrl = CourseUtils.getApiBaseUrl();
            // The trailing slash is dropped before comparing, e.g. a base of "api/" becomes "api"
            // and matches a pass URL of "api".
            if (apiUrl.endsWith("/")) apiUrl = apiUrl.substring(0, apiUrl.length()-1);
            for (StudyPassDataModel model : studyPassDataModelList) {
                if (model.getApiUrl().equals(apiUrl)) {
                    // Swaps only the first match into position 0 and stops, and the old first item
                    // takes the match's place. E.g. with the match D at index 3 of [A,B,C,D], the
                    // result is [D,B,C,A].
                    Collections.swap(studyPassDataModelList, 0, studyPassDataModelList.indexOf(model));
                    break;
                }
            }
            binding.sliderView.setVisibility(View.VISIBLE);
            studyPassAdapter.addItems(studyPassDataModelList);
        } else {
            binding.sliderView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyState2() {
        ((MainActivity) getActivity()).showEmptyState();
    }

    /**
     * A non-empty list is stored before fetchAllCourses is called, so showCourseUpdates can pair
     * courses with these categories.
     */
    @Override
    public void showCategories2(List<CourseCategoryItem> courseCategoryModels) {
        // If the requireActivity() cast or call throws, this fragment's own showEmptyState() is used instead.
        if (CourseUtils.isListEmpty(courseCategoryModels)) {
            try {
                ((MainActivity) requireActivity()).showEmptyState();
            } catch (Exception e) {
                showEmptyState();
            }
            return;
        }

        courseCategories = courseCategoryModels;
        courseViewModel.fetchAllCourses(this);
    }

    /**
     * Needs categories to build anything. It takes the stored list or, failing that, parses the
     * cached ALL_CATEGORIES_LIST preference. The default empty string makes Gson return null,
     * which ends the method with the screen unchanged.
     */
    @Override
    public void showCourseUpdates(List<CourseModel> courseModels) {
        if (courseCategories == null)
            courseCategories = new Gson().fromJson(
                    userPrefs.getString("ALL_CATEGORIES_LIST", ""),
                    new CourseCategoryListType().getType());
        if (courseCategories == null) return;
        Timber.d("Set Courses: %s", courseModels.size());
        Timber.d("Set Categories: %s", courseCategories.size());
        // An empty category list hides the section. Otherwise a fresh CourseCategoryAdapter over
        // all categories and the given courses replaces the old one.
        if (courseCategories.isEmpty()) {
            binding.container.setVisibility(View.GONE);
        } else {
            RecyclerView.Adapter<CourseCategoryAdapter.CategoryViewHolder> courseAdapter = new CourseCategoryAdapter(getContext(), courseCategories, courseModels, this, null, this);
            binding.container.setVisibility(View.VISIBLE);
            binding.container.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.container.setHasFixedSize(true);
            binding.container.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCourseCategories(List<? extends CourseCategoryItem> courseCategoryModels) {
    }

    @Override
    public void showCourseSelection(List<CourseModel> courseModels) {
    }

    /**
     * An empty result hides the section only while the adapter still holds nothing, so items from
     * earlier pages stay on screen. Otherwise the new items are added to the adapter.
     */
    @Override
    public void showInstructors(List<InstructorDataItem> instructorList) {
        this.isLoadingInstructors = false;
        if (CourseUtils.isListEmpty(instructorList) && instructorAdapter.getItemCount() == 0) {
            binding.scrollLayout.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
        } else {
            binding.scrollLayout.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            instructorAdapter.addItems(instructorList);
        }
    }

    /**
     * Picks a random key from youtubeApiList and searches the channel for 20 videos ordered by
     * date. Keys are tried in turn until one succeeds, the list runs empty and the first line
     * returns, or a network failure ends the attempt, since onFailure does not retry.
     */
    public void fetchYoutubeVideos() {
        if (CourseUtils.isListEmpty(youtubeApiList)) return;

        Random rand = new Random();
        // nextInt(size) gives an index from 0 to size-1, e.g. 0, 1 or 2 with three keys.
        int currentApikeyIndex = rand.nextInt(youtubeApiList.size());
        List<YoutubeApiResponseItem> list = youtubeApiList;
        if (list != null) {
            currentApiKey = list.get(currentApikeyIndex).getAPIKEY();
            Timber.d("currApi:" + currentApikeyIndex + " " + currentApiKey);
        }

        ApiClient2.getInstance().getApi().searchVideos("snippet,id",
                currentApiKey,
                "YOUR_YOUTUBE_CHANNEL_ID",
                "date",
                20).enqueue(new Callback<YoutubeDataApiModel>() {
            @Override
            public void onResponse(Call<YoutubeDataApiModel> call, Response<YoutubeDataApiModel> response) {
                String requestUrl = response.raw().request().url().toString();
                // Only a successful response saves the key. A response that fails with a code
                // below 400 changes nothing and is not retried.
                if (response.isSuccessful()) {
                    ApiKeyStore.youtubeApiKey = currentApiKey;
                } else if (response.code() >= 400) {
                    // The key is reported as exhausted and another random key is tried.
                    Timber.d("onResponse: " + response.code() + ". Trying again");
                    // The key is reported and dropped from the list before the retry draws a new
                    // one, so the same key does not come up again.
                    dashboardViewModel2.postYoutubeQuota(currentApiKey, "0");
                    // Walks backwards so a removal does not shift the entries still to check, e.g.
                    // with keys [A,B,A] and A failing, indexes 2 and 0 go and [B] is left.
                    for (int i = youtubeApiList.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(currentApiKey, youtubeApiList.get(i).getAPIKEY())) youtubeApiList.remove(i);
                    }
                    fetchYoutubeVideos();
                }
            }

            @Override
            public void onFailure(Call<YoutubeDataApiModel> call, Throwable t) {
            }
        });
    }

}
