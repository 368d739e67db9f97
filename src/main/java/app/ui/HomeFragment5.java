/*
 * Builds the home screen from one inflated layout, checks that each required child view is
 * present, and then fills rows of horizontal lists from seven view models. onViewCreated gets the
 * view models, wires the click and refresh listeners, and draws the rows from whatever the view
 * models already hold. It then calls loadInitialData, which starts fresh fetches with this
 * fragment as the callback, so the results come back through the same view-interface methods and
 * replace the adapters. The binding, the activity captured in onViewCreated and the latest
 * live-class adapter are shared by those methods and the paging scroll listener. onCreateView must
 * therefore complete before any show method runs.
 */
package app.ui;

import app.ui.binding.CardSliderLayoutBinding;
import base.BaseFragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.adapter.CategoryAdapter2;
import app.adapter.CourseAdapter2;
import app.adapter.CourseCategoryAdapter2;
import app.adapter.ExamAdapter;
import app.adapter.LiveClassAdapter2;
import app.adapter.SliderAdapter;
import app.adapter.StudyAdapter;
import app.adapter.StudyMaterialCategoryAdapter;
import app.adapter.TestSeriesListFragment;
import app.course.util.CourseUtils;
import app.listeners.CallbackDispatcher;
import app.ui.binding.HomeFragmentBinding;
import app.ui.view.CourseActionView;
import app.ui.view.CourseCategoryView;
import app.ui.view.EmptyContentView;
import app.ui.view.NavigationLiveView;
import app.ui.view.StudyListView;
import app.ui.view.StudyMaterialCategoryView;
import app.ui.view.TestSeriesView;
import app.ui.view.TestSubjectView;
import app.ui.view.YoutubeClassView;
import app.ui2.AppConfig;
import app.ui2.PaidStatusStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;

/**
 * This is the home screen, built as rows of horizontal lists. Each show method hides its row when
 * its list is empty and fills a fresh adapter otherwise. The casts to MainActivity require the
 * object from getActivity() to be a MainActivity.
 */
public class HomeFragment5 extends BaseFragment implements CourseCategoryView, CourseActionView, NavigationLiveView, StudyMaterialCategoryView, TestSeriesView,
        EmptyContentView, YoutubeClassView, StudyListView, TestSeriesListFragment.Listener, TestSubjectView {

    /**
     * Assigned only in onCreateView; every show method and setupListeners read it, so none of them
     * may run before the view is created.
     */
    public HomeFragmentBinding binding;
    /**
     * Set to this in onViewCreated and passed as the slider fetch callback in loadInitialData, so
     * it is null before onViewCreated.
     */
    public HomeFragment5 homeFragment;
    /**
     * Captured in onViewCreated; showCourseUpdates reads a string resource through it and
     * showSubjects starts activities with it, so both need the fragment to have been attached when
     * it was captured.
     */
    public FragmentActivity activity;

    /**
     * Starting offset passed to the first page of test series and live classes in loadInitialData.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Each view model below comes from a ViewModelProvider owned by this fragment and is assigned
     * in onViewCreated, so all of them are null until then.
     */
    public DashboardViewModel dashboardViewModel6;
    public CourseViewModel courseViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public PDFNotesDynamicViewModel pdfNotesViewModel;
    public NavigationLiveClassViewModel liveClassViewModel;
    public FreeCoursesViewModel freeCoursesViewModel;
    public StudyMaterialViewModel studyMaterialViewModel;
    
    /**
     * Slider entries read from the dashboard view model on each showEmptyContent call, replacing
     * the previous list.
     */
    public List<SliderModel> sliderList;

    /**
     * AppConfig.initialize runs before AppConfig.loadSettings, once for each fragment instance,
     * before any view exists.
     */
    public HomeFragment5() {
        AppConfig.initialize();
        AppConfig.loadSettings();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating without attaching to the container returns the layout's own root rather than
        // the container, which is what is later cast to LinearLayout and returned.
        View view = inflater.inflate(R.layout.horizontal_home_fragment_layout, container, false);
        // Look up every child view; the first one that is missing is reported below
        int missingId;
        // Before each lookup, the id is stored in missingId, and a null result breaks out of this
        // block past the return; the throw below therefore only ever sees the id of the first view
        // that was not found.
        findViews:
        {
            missingId = R.id.card_slider_layout;
            View cardSliderView = ViewBindings.findChildViewById(view, R.id.card_slider_layout);
            if (cardSliderView == null) break findViews;
            // The card slider's own children are looked up by CardSliderLayoutBinding.bind, not by
            // the checks in this block.
            CardSliderLayoutBinding cardSlider = CardSliderLayoutBinding.bind(cardSliderView);
            missingId = R.id.course_category_layout;
            LinearLayout courseCategoryLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.course_category_layout);
            if (courseCategoryLayout == null) break findViews;
            missingId = R.id.course_category_recycler;
            RecyclerView courseCategoryRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.course_category_recycler);
            if (courseCategoryRecycler == null) break findViews;
            missingId = R.id.course_category_title;
            // Some views, such as this title and the live course and slider recycler and text
            // views, are only checked for presence and are not handed to the binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.course_category_title) == null) break findViews;
            missingId = R.id.course_category_view;
            TextView courseCategoryView = (TextView) ViewBindings.findChildViewById(view, R.id.course_category_view);
            if (courseCategoryView == null) break findViews;
            missingId = R.id.ebook_layout;
            LinearLayout ebookLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ebook_layout);
            if (ebookLayout == null) break findViews;
            missingId = R.id.ebook_recycler;
            RecyclerView ebookRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.ebook_recycler);
            if (ebookRecycler == null) break findViews;
            missingId = R.id.ebook_view;
            TextView ebookView = (TextView) ViewBindings.findChildViewById(view, R.id.ebook_view);
            if (ebookView == null) break findViews;
            missingId = R.id.featured_video_layout;
            LinearLayout featuredVideoLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.featured_video_layout);
            if (featuredVideoLayout == null) break findViews;
            missingId = R.id.featured_video_recycler;
            RecyclerView featuredVideoRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.featured_video_recycler);
            if (featuredVideoRecycler == null) break findViews;
            missingId = R.id.featured_video_title;
            TextView featuredVideoTitle = (TextView) ViewBindings.findChildViewById(view, R.id.featured_video_title);
            if (featuredVideoTitle == null) break findViews;
            missingId = R.id.featured_video_view;
            TextView featuredVideoView = (TextView) ViewBindings.findChildViewById(view, R.id.featured_video_view);
            if (featuredVideoView == null) break findViews;
            missingId = R.id.free_video_layout;
            LinearLayout freeVideoLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.free_video_layout);
            if (freeVideoLayout == null) break findViews;
            missingId = R.id.free_video_recycler;
            RecyclerView freeVideoRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.free_video_recycler);
            if (freeVideoRecycler == null) break findViews;
            missingId = R.id.free_video_view;
            TextView freeVideoView = (TextView) ViewBindings.findChildViewById(view, R.id.free_video_view);
            if (freeVideoView == null) break findViews;
            missingId = R.id.live_course_layout;
            LinearLayout liveCourseLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.live_course_layout);
            if (liveCourseLayout == null) break findViews;
            missingId = R.id.live_course_recycler;
            if ((RecyclerView) ViewBindings.findChildViewById(view, R.id.live_course_recycler) == null) break findViews;
            missingId = R.id.live_course_view;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.live_course_view) == null) break findViews;
            missingId = R.id.recorded_course_layout;
            LinearLayout recordedCourseLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recorded_course_layout);
            if (recordedCourseLayout == null) break findViews;
            missingId = R.id.recorded_course_recycler;
            RecyclerView recordedCourseRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recorded_course_recycler);
            if (recordedCourseRecycler == null) break findViews;
            missingId = R.id.recorded_course_view;
            TextView recordedCourseView = (TextView) ViewBindings.findChildViewById(view, R.id.recorded_course_view);
            if (recordedCourseView == null) break findViews;
            missingId = R.id.recorded_title;
            TextView recordedTitle = (TextView) ViewBindings.findChildViewById(view, R.id.recorded_title);
            if (recordedTitle == null) break findViews;
            missingId = R.id.slider;
            SliderView slider = (SliderView) ViewBindings.findChildViewById(view, R.id.slider);
            if (slider == null) break findViews;
            missingId = R.id.slider_layout;
            LinearLayout sliderLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.slider_layout);
            if (sliderLayout == null) break findViews;
            missingId = R.id.slider_recycler;
            if ((RecyclerView) ViewBindings.findChildViewById(view, R.id.slider_recycler) == null) break findViews;
            missingId = R.id.slider_view;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.slider_view) == null) break findViews;
            missingId = R.id.sliding_layout;
            LinearLayout slidingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sliding_layout);
            if (slidingLayout == null) break findViews;
            missingId = R.id.study_material_layout;
            LinearLayout studyMaterialLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.study_material_layout);
            if (studyMaterialLayout == null) break findViews;
            missingId = R.id.study_material_recycler;
            RecyclerView studyMaterialRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.study_material_recycler);
            if (studyMaterialRecycler == null) break findViews;
            missingId = R.id.study_material_view;
            TextView studyMaterialView = (TextView) ViewBindings.findChildViewById(view, R.id.study_material_view);
            if (studyMaterialView == null) break findViews;
            missingId = R.id.sub_course_layout;
            LinearLayout subCourseLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sub_course_layout);
            if (subCourseLayout == null) break findViews;
            missingId = R.id.sub_course_recycler;
            RecyclerView subCourseRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.sub_course_recycler);
            if (subCourseRecycler == null) break findViews;
            missingId = R.id.sub_course_view;
            TextView subCourseView = (TextView) ViewBindings.findChildViewById(view, R.id.sub_course_view);
            if (subCourseView == null) break findViews;
            missingId = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
            if (swipeRefresh == null) break findViews;
            missingId = R.id.test_series_layout;
            LinearLayout testSeriesLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.test_series_layout);
            if (testSeriesLayout == null) break findViews;
            missingId = R.id.test_series_recycler;
            RecyclerView testSeriesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.test_series_recycler);
            if (testSeriesRecycler == null) break findViews;
            missingId = R.id.test_series_view;
            TextView testSeriesView = (TextView) ViewBindings.findChildViewById(view, R.id.test_series_view);
            if (testSeriesView == null) break findViews;
            // The layout root must be a LinearLayout, or this cast throws ClassCastException even
            // when every child view was found.
            LinearLayout root = (LinearLayout) view;
            binding = new HomeFragmentBinding(root, cardSlider, courseCategoryLayout, courseCategoryRecycler,
                    courseCategoryView, ebookLayout, ebookRecycler, ebookView, featuredVideoLayout,
                    featuredVideoRecycler, featuredVideoTitle, featuredVideoView, freeVideoLayout, freeVideoRecycler,
                    freeVideoView, liveCourseLayout, recordedCourseLayout, recordedCourseRecycler,
                    recordedCourseView, recordedTitle, slider, sliderLayout,
                    slidingLayout, studyMaterialLayout, studyMaterialRecycler, studyMaterialView,
                    subCourseLayout, subCourseRecycler, subCourseView, swipeRefresh,
                    testSeriesLayout, testSeriesRecycler, testSeriesView);
            return root;
        }
        // Reached only through a break; getResourceName turns the stored numeric id into its
        // resource name, so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeFragment = this;
        activity = getActivity();
        
        // Initialize ViewModels
        dashboardViewModel6 = new ViewModelProvider(this).get(DashboardViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        pdfNotesViewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
        liveClassViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        // Setup UI
        setupListeners();
        // This label stays only until showCourseUpdates receives a non-empty list, which replaces
        // it with the all_courses string.
        binding.liveMore.setText("Recorded Courses");
        binding.featuredVideoTitle.setText("Featured Videos");
        
        // Show initial state
        showEmptyContent();
        
        // Show cached data immediately
        showCourseUpdates(courseViewModel.getAllCourse());
        showCategories2(courseViewModel.getCourseCategoriesFromCache());
        showTestSeriesList(testSeriesViewModel.getAllTestSeries());
        showCourseSelection(courseViewModel.getSubscriptionCourses());
        showPdfDynamicData(pdfNotesViewModel.getAllPDFNotesDynamicList());
        showNavigationLiveClasses(liveClassViewModel.getLiveClassesList());

        // Runs last so cached rows are already on screen; each fetch result later calls the
        // matching show method again and rebuilds its row.
        loadInitialData();
    }

    @Override
    public final void showEmptyContent() {
        // The refresh spinner is stopped before the list is checked, so it stops on both the empty
        // and the filled path.
        binding.refresher.setRefreshing(false);
        sliderList = dashboardViewModel6.getSliderData();
        // With no slider entries, the recent, popular and nav controller views are all hidden.
        if (CourseUtils.isListEmpty(sliderList)) {
            binding.popularLayout.setVisibility(View.GONE);
            binding.recentLayout.setVisibility(View.GONE);
            binding.navController.getRoot().setVisibility(View.GONE);
            return;
        }
        // With entries, only the recent layout is shown; the popular layout and nav controller
        // stay hidden in both cases.
        binding.popularLayout.setVisibility(View.GONE);
        binding.navController.getRoot().setVisibility(View.GONE);
        binding.recentLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, so repeated calls replace the slider contents
        // instead of appending to them.
        SliderAdapter sliderAdapter = new SliderAdapter(getActivity(), sliderList, false);
        binding.slider.setSliderAdapter(sliderAdapter);
        binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.slider.setAutoCycleDirection(2);
        binding.slider.setIndicatorSelectedColor(Color.WHITE);
        binding.slider.setIndicatorUnselectedColor(Color.GRAY);
        // Slides change every 10 seconds; auto cycling starts only after the adapter, colours and
        // animations have been set.
        binding.slider.setScrollTimeInSec(10);
        binding.slider.startAutoCycle();
    }

    @Override
    public final void showCourseSelection(List<CourseModel> courseModels) {
        // An empty course list hides the exam row and leaves its old adapter in place.
        boolean empty = CourseUtils.isListEmpty(courseModels);
        LinearLayout linearLayout = binding.examLayout;
        if (empty) {
            linearLayout.setVisibility(View.GONE);
            return;
        }
        linearLayout.setVisibility(View.VISIBLE);
        // Orientation 0 is RecyclerView.HORIZONTAL, with no reverse layout; the other rows use the
        // same settings.
        binding.examList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        binding.examList.setHasFixedSize(true);
        // This row passes false as the third CourseAdapter2 argument, while showCourseUpdates
        // passes true; getActivity() must be a MainActivity for the cast.
        CourseAdapter2 courseAdapter = new CourseAdapter2(courseModels, (MainActivity) getActivity(), false, this);
        binding.examList.setAdapter(courseAdapter);
    }

    @Override
    public final void showFreeClasses(List<? extends FreeClassModel> list) {
    }

    /**
     * The steps run in order: clear the my-series flag, reset hide-solution, store the selected
     * series, save its paid flag under the TestSeries key with its id, and then fetch its
     * subjects. The fetched subjects arrive at showSubjects.
     */
    public final void openTestSeries(TestSeriesModel testSeriesModel) {
        clearSeries();
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
        new PaidStatusStore(context).save(testSeriesModel.isPaid(), PaidStatusStore.PaidStatusKey.TestSeries, testSeriesModel.getId());
        testSeriesViewModel.fetchTestSeriesSubject(this, testSeriesModel.getId());
    }

    @Override
    public final void showCourseUpdates(List<CourseModel> courseModels) {
        // Every call hides the video layout, whether or not courses arrived.
        binding.refresher.setRefreshing(false);
        binding.videoLayout.setVisibility(View.GONE);
        if (CourseUtils.isListEmpty(courseModels)) {
            binding.liveLayout.setVisibility(View.GONE);
        } else {
            binding.liveLayout.setVisibility(View.VISIBLE);
            // The label comes from the all_courses resource through the captured activity,
            // replacing the text set in onViewCreated.
            binding.liveMore.setText(activity.getResources().getString(R.string.all_courses));
            binding.liveList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            binding.liveList.setHasFixedSize(true);
            CourseAdapter2 courseAdapter = new CourseAdapter2(courseModels, (MainActivity) getActivity(), true, this);
            binding.liveList.setAdapter(courseAdapter);
        }
        // The title listener is attached on both paths, with tab index 4, so the title stays
        // clickable even when the row is hidden.
        binding.liveTitle.setOnClickListener(new TabClickListener(this, 4));
    }

    @Override
    public final void showCategories2(List<CourseCategoryItem> categories) {
        // This row is also hidden by loadInitialData, and only this method shows it again.
        if (CourseUtils.isListEmpty(categories)) {
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.topList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            binding.topList.setHasFixedSize(true);
            // Unlike the other adapters, CourseCategoryAdapter2 receives getActivity() without a
            // MainActivity cast.
            CourseCategoryAdapter2 categoryAdapter = new CourseCategoryAdapter2(categories, getActivity());
            binding.topList.setAdapter(categoryAdapter);
        }
    }

    @Override
    public final void showPdfDynamicData(List<PDFNotesDynamicDataModel> pdfNotesDynamicDataModels) {
        // This row shares freeLayout and freeList with showCategoryData, so whichever result
        // arrives last decides both the row's visibility and its adapter.
        if (CourseUtils.isListEmpty(pdfNotesDynamicDataModels)) {
            binding.freeLayout.setVisibility(View.GONE);
            return;
        }
        binding.freeLayout.setVisibility(View.VISIBLE);
        binding.freeList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        binding.freeList.setHasFixedSize(true);
        CategoryAdapter2 categoryAdapter = new CategoryAdapter2(pdfNotesDynamicDataModels, (MainActivity) getActivity());
        binding.freeList.setAdapter(categoryAdapter);
    }

    @Override
    public final void showStudies(List<StudyModel> list) {
        // An empty or null study list hides the category row; showStudyEmpty hides the same row
        // without needing a list.
        if (CourseUtils.isListEmpty(list)) {
            binding.categoryLayout.setVisibility(View.GONE);
            return;
        }
        binding.categoryLayout.setVisibility(View.VISIBLE);
        binding.categoryList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        binding.categoryList.setHasFixedSize(true);
        StudyAdapter studyAdapter = new StudyAdapter(list, (MainActivity) getActivity());
        binding.categoryList.setAdapter(studyAdapter);
    }

    /** No study material: the row is hidden, as for an empty list. */
    @Override
    public final void showStudyEmpty() {
        binding.categoryLayout.setVisibility(View.GONE);
    }

    /**
     * Writes to the same freeLayout and freeList as showPdfDynamicData; an empty study-material
     * category list hides a row that PDF notes may have filled.
     */
    @Override
    public final void showCategoryData(List<StudyMaterialUniqueCategoryData> list) {
        if (CourseUtils.isListEmpty(list)) {
            binding.freeLayout.setVisibility(View.GONE);
            return;
        }
        binding.freeLayout.setVisibility(View.VISIBLE);
        binding.freeList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        binding.freeList.setHasFixedSize(true);
        // requireActivity throws IllegalStateException when the fragment is not attached, where
        // the other rows would pass null from getActivity().
        StudyMaterialCategoryAdapter categoryAdapter = new StudyMaterialCategoryAdapter(requireActivity(), list);
        binding.freeList.setAdapter(categoryAdapter);
    }

    /**
     * This callback and the next four are left empty, so their results change nothing on screen.
     */
    @Override
    public final void showCategoryError(String error) {}

    @Override
    public final void showEmptyState2() {}

    @Override
    public final void showQuizSeriesList(List<QuizTestSeriesDataModel> list) {}

    @Override
    public final void showQuizItem(QuizTestSeriesDataModel model) {}

    @Override
    public final void showYoutubeStudyClasses(List<? extends YoutubeClassStudyModel> list) {}

    /**
     * Hides the same banner row that showYoutubeExamClasses hides for an empty list.
     */
    @Override
    public final void hideYoutubeClasses() {
        binding.bannerLayout.setVisibility(View.GONE);
    }

    @Override
    public final void setUpcomingVisible(boolean visible) {}

    /**
     * Resets only the my-test-series flag; openTestSeries calls it first, so every series opened
     * from this screen starts with the flag false.
     */
    @Override
    public final void clearSeries() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    /**
     * Only records the course in the course view model; no view changes here.
     */
    @Override
    public final void onCourseSelected(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
    }

    /**
     * Only stops the refresh spinner.
     */
    @Override
    public final void refreshSeries() {
        binding.refresher.setRefreshing(false);
    }

    @Override
    public final void showYoutubeExamClasses(List<? extends YoutubeClassExamListModel> youtubeClassExamListModels) {
        // The spinner is stopped before the list check, so it stops on both paths.
        binding.refresher.setRefreshing(false);
        if (CourseUtils.isListEmpty(youtubeClassExamListModels)) {
            binding.bannerLayout.setVisibility(View.GONE);
            return;
        }
        binding.bannerLayout.setVisibility(View.VISIBLE);
        binding.bannerList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        binding.bannerList.setHasFixedSize(true);
        // Exam entries whose total video count is the string "0" in any case are dropped, and so
        // are duplicates by equals. For example, [A with "3", B with "0", A with "3"] becomes [A].
        ArrayList arrayList = new ArrayList();
        for (YoutubeClassExamListModel next : youtubeClassExamListModels) {
            // getTotalvideos must not return null for any entry, since equalsIgnoreCase is called
            // on it directly.
            if (!next.getTotalvideos().equalsIgnoreCase("0") && !arrayList.contains(next)) {
                arrayList.add(next);
            }
        }
        ExamAdapter examAdapter = new ExamAdapter(arrayList);
        binding.bannerList.setAdapter(examAdapter);
    }

    /**
     * Does the same first two steps as openTestSeries but saves no paid flag and starts no subject
     * fetch.
     */
    @Override
    public final void showSeries(TestSeriesModel testSeriesModel) {
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public final void showTestSeriesList(List<TestSeriesModel> list) {
        binding.refresher.setRefreshing(false);
        // A series is kept when its test title count plus its PDF count is above zero, and a null
        // count adds nothing. For example, "2" and null gives 2, so it is kept, while "0" and "0"
        // gives 0, so it is dropped. A count that is not a number makes parseInt throw
        // NumberFormatException.
        ArrayList arrayList = new ArrayList();
        for (TestSeriesModel next : list) {
            int i = 0;
            if (next.getTotalTestTitle() != null) {
                i = 0 + Integer.parseInt(next.getTotalTestTitle());
            }
            if (next.getTotaltestpdf() != null) {
                i += Integer.parseInt(next.getTotaltestpdf());
            }
            if (i > 0) {
                arrayList.add(next);
            }
        }
        // The empty layout is the test series row here; it is hidden when no series passes the
        // filter.
        if (CourseUtils.isListEmpty(arrayList)) {
            binding.emptyLayout.setVisibility(View.GONE);
            return;
        }
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.courseList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        binding.courseList.setHasFixedSize(true);
        // TestSeriesListFragment is used as the RecyclerView adapter, with this fragment as its
        // listener.
        TestSeriesListFragment seriesListFragment = new TestSeriesListFragment(arrayList, (MainActivity) getActivity(), this);
        binding.courseList.setAdapter(seriesListFragment);
    }

    @Override
    public final void showNavigationLiveClasses(List<NavigationLiveClassDataModel> list) {
        // The spinner is stopped before the emptiness check, so it also stops when no live classes
        // come back.
        binding.refresher.setRefreshing(false);
        if (CourseUtils.isListEmpty(list)) {
            binding.newsLayout.setVisibility(View.GONE);
            return;
        }
        binding.newsLayout.setVisibility(View.VISIBLE);
        binding.newsList.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        binding.newsList.setHasFixedSize(true);
        LiveClassAdapter2 liveClassAdapter2 = new LiveClassAdapter2(list, (MainActivity) getActivity());
        // The adapter is stored so the scroll listener can tell a newly delivered result from one
        // it has already asked to extend.
        liveClassAdapter = liveClassAdapter2;
        binding.newsList.setAdapter(liveClassAdapter2);
    }

    /**
     * Routes by subject count. No subjects opens NewTestTitleActivity with testid -1, exactly one
     * subject adds that subject's id, and two or more open TestSeriesSubjectActivity with type
     * "test". For example, three subjects open the subject list screen.
     */
    @Override
    public final void showSubjects(List<TestSeriesSubjectDataModel> list) {
        if (CourseUtils.isListEmpty(list)) {
            Intent intent = new Intent(activity, NewTestTitleActivity.class);
            intent.putExtra("testid", -1);
            activity.startActivity(intent);
        } else {
            // A null list counts as empty and takes the first branch, so list.get(0) below is only
            // reached with exactly one subject.
            if (list.size() >= 2) {
                Intent intent2 = new Intent(activity, TestSeriesSubjectActivity.class);
                intent2.putExtra("type", "test");
                activity.startActivity(intent2);
                return;
            }
            Intent intent3 = new Intent(activity, NewTestTitleActivity.class);
            intent3.putExtra("testid", -1);
            intent3.putExtra("subjectId", list.get(0).getSubjectid());
            activity.startActivity(intent3);
        }
    }

    /**
     * The adapter last set by showNavigationLiveClasses; it is null until the first non-empty
     * live-class result.
     */
    public LiveClassAdapter2 liveClassAdapter;

    /**
     * Starts each fetch once, passing this fragment or homeFragment as the callback. Results
     * arrive through the show methods in whatever order the view models deliver them.
     */
    public final void loadInitialData() {
        dashboardViewModel6.fetchSliderData(homeFragment, false);
        courseViewModel.fetchAllCourses(this);
        // Hides the category row drawn from cache in onViewCreated; no fetch started here calls
        // showCategories2 again.
        binding.headerLayout.setVisibility(View.GONE);
        pdfNotesViewModel.getPDFNotesDynamic(this, false);
        // Test series start at offset DEFAULT_INDEX with an empty string as the second argument.
        testSeriesViewModel.fetchAllTestSeries(this, DEFAULT_INDEX, "");
        liveClassViewModel.fetchNavigationLiveClasses(this, DEFAULT_INDEX);
        freeCoursesViewModel.getFreeCourses(this);
        courseViewModel.fetchSubscriptionCourses(this, false);
        // Study materials are requested with type "1", passed as a string.
        studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(1), this);
    }

    /**
     * Title views get TabClickListener or NavigationClickListener with indexes 0 to 3, alongside
     * index 4 set in showCourseUpdates; what each index does is decided by those listener classes.
     */
    private void setupListeners() {
        binding.emptyText.setOnClickListener(new TabClickListener(this, 0));
        binding.freeTitle.setOnClickListener(new NavigationClickListener(this, 0));
        binding.moreText.setOnClickListener(new TabClickListener(this, 1));
        binding.bannerTitle.setOnClickListener(new NavigationClickListener(this, 1));
        binding.examTitle.setOnClickListener(new TabClickListener(this, 2));
        binding.topTitle.setOnClickListener(new NavigationClickListener(this, 2));
        binding.categoryTitle.setOnClickListener(new TabClickListener(this, 3));
        // Load the next page of live classes when the list is scrolled near its end
        binding.newsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds the live-class adapter that a next page was last requested for, compared by
            // reference; it starts null, so the first adapter that reaches the end triggers a
            // request.
            private Object requestedFor;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) { }
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i1) {
                // With an empty adapter, reach stays false and no page is requested.
                boolean reach = false;
                if (recyclerView.getAdapter().getItemCount() != 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    Objects.requireNonNull(layoutManager);
                    // findLastVisibleItemPosition returns -1 when no item is visible, which the
                    // check below excludes.
                    int position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // reach is true once the position is at or past g() minus 3. With g() =
                    // 20 that is position 17 or later. When g() is 0 it stays false.
                    reach = position != -1 && position >= recyclerView.getAdapter().getItemCount() - 3;
                }
                if (reach) {
                    // The next page starts at the number of live classes already cached. With 20
                    // cached, the fetch asks from offset 20, continuing from the DEFAULT_INDEX
                    // start used in loadInitialData.
                    // Each result (a refresh too) brings a new adapter; each asks for the next
                    // page only once.
                    if (requestedFor != liveClassAdapter) {
                        requestedFor = liveClassAdapter;
                        // The offset is the current size of the view model's cached live-class
                        // list; the current adapter is then told its data changed.
                        liveClassViewModel.fetchNavigationLiveClasses(HomeFragment5.this, liveClassViewModel.getLiveClassesList().size());
                        liveClassAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Pull-to-refresh is handled by a CallbackDispatcher created with this fragment and code
        // 27.
        binding.refresher.setOnRefreshListener(new CallbackDispatcher(this, 27));
    }
}
