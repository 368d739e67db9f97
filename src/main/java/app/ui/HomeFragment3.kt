/*
 * Runs an app home screen. onCreateView resolves each required child of the inflated layout into a
 * HomeScreenBinding2. onViewCreated then assigns activity and builds the view models, social
 * links, sliders, course adapters and the tile grid, taken from a server config or from five
 * defaults. onResume refreshes the greeting, the folder-filter sections and the purchase banner.
 * Data arrives through the implemented view callbacks, each showing or hiding one section with a
 * fresh adapter. Every tile tap funnels into launchTileActivity, which turns a type string or
 * numeric id into an Intent or an overlay fragment. userPrefs keys such as NEW_COURSE_FILTER,
 * HOME_TILES and TEST_PASS_FLOW_ON carry state between these steps.
 */
package app.ui

import app.ui.binding.UnpurchasedCourseBinding
import app.ui.binding.CardSliderLayoutBinding
import base.BaseFragment
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.april2019.sank.R

import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
import com.tornevo.core.activity.CurrentAffairsQuizActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExternalBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderFreeCourseActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FreeClassActivity
import com.tornevo.core.activity.GoogleDriveCourseActivity
import com.tornevo.core.activity.HomeStoreActivity
import com.tornevo.core.activity.JobAlertActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.LiveDoubtsActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.MockTestPDFActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.NewBlogActivity
import com.tornevo.core.activity.NoteActivity
import com.tornevo.core.activity.OfflineCenterActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.PreviousYearsPaperActivity
import com.tornevo.core.activity.QRScannerActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeacherDetailsActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestPassActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.UpTeacherDetailsActivity
import com.tornevo.core.activity.VideoDoubtActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoneActivity
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CounsellingDataModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TestPassSubscriptionDataModel
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TileType
import com.tornevo.core.model.TilesModel
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.smarteist.autoimageslider.SliderView

import app.adapter.AppCategoryAdapter
import app.adapter.CourseAdapter3
import app.adapter.CourseAdapter4
import app.adapter.CourseAdapter5
import app.adapter.CourseListAdapter2
import app.adapter.CourseSliderAdapter
import app.adapter.GridAdapter2
import app.adapter.HomeTileAdapter
import app.adapter.SliderAdapter
import app.adapter.SliderAdapter2
import app.adapter.SocialLinksAdapter
import app.adapter.TestimonialAdapter2
import app.ui.card.CardBinding
import app.common.CommentsAdapter
import app.course.util.CourseUtils
import app.course.util.GridSpacingDecoration
import app.course.util.MiscUtils
import app.course.util.TimeFormatUtils
import app.listeners.TaskDispatcher
import timber.log.Timber
import app.ui.binding.CardInfoBinding
import app.ui.binding.HomeScreenBinding2
import app.ui.binding.SocialLinksBinding
import app.ui.binding.WriteButtonBinding
import app.ui.view.AppCategoryView
import app.ui.view.CounsellingView
import app.ui.view.CourseActionView
import app.ui.view.CourseCategoryView
import app.ui.view.CourseListView
import app.ui.view.CourseListView2
import app.ui.view.CourseSearchView
import app.ui.view.DiscountView2
import app.ui.view.EmptyContentView
import app.ui.view.FeedView
import app.ui.view.TestPassView
import app.ui.view.TestimonialView
import app.ui2.AppConfig
import app.ui2.NotificationScheduler

import java.lang.reflect.Type
import java.util.Locale

import androidx.viewbinding.ViewBindings
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
/**
 * Implements many listener and view interfaces so that adapters, view models and courseSelection
 * can all call back into this one object; several of those callbacks have empty bodies here
 * because the screen has nothing to show for them.
 */
class HomeFragment3 : BaseFragment(), CourseCategoryView, EmptyContentView, CourseAdapter3.CourseListener,
    CourseAdapter4.CourseListener, CourseListView, DiscountView2, CounsellingView, FeedView,
    HomeTileAdapter.OnTileClickListener, GridAdapter2.GridClickListener, CourseSearchView, CourseActionView,
    TestimonialView, CourseSliderAdapter.SliderListener, AppCategoryView, CourseListView2, TestPassView,
    CourseListAdapter2.CourseClickListener {

    companion object {
        /**
         * Shared by every instance of the class: each onViewCreated replaces it with a
         * HomeFragmentRef wrapping the fragment that ran it most recently.
         */
        var refreshTask: HomeFragmentRef? = null
    }

    /**
     * Assigned at the end of onCreateView, and only once every required view has been found, so
     * every method that touches it must run after onCreateView.
     */
    lateinit var binding: HomeScreenBinding2
    /**
     * Both lists are filled only by populateDefaultTiles: totalTiles keeps the full default
     * catalogue and tileItems the five tiles actually shown. When a tile config is used instead,
     * neither is initialised and reading them throws UninitializedPropertyAccessException.
     */
    lateinit var tileItems: ArrayList<GridModel>
    private lateinit var totalTiles: ArrayList<GridModel>
    lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var settingViewModel: SettingViewModel
    private lateinit var testPassViewModel: TestPassViewModel
    lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseAdapter: CourseAdapter4
    private lateinit var courseAdapter: CourseAdapter5
    private lateinit var folderNewCourseAdapter: CourseAdapter3
    /**
     * Assigned only when isSocialLinksEnabled is true; the fixed-icon click handler in
     * onViewCreated reads it by position.
     */
    private lateinit var socialLinks: List<SocialLinksModel>
    /**
     * Parsed from TILES_CONFIG in onViewCreated and null when nothing is stored. Its tiles list
     * can be pruned of TEST_SERIES entries in place, so showPassSubscription parses a fresh copy
     * when it needs those tiles back.
     */
    private var tilesModel: TilesModel? = null
    /**
     * Inside this class this name hides Fragment's own activity property. It is set on the first
     * line of onViewCreated, so the MainActivity casts and the adapters that read it need
     * onViewCreated to have run.
     */
    private lateinit var activity: FragmentActivity

    /**
     * Each of these flags is read from AppConfig once, when the fragment object is constructed, so
     * a later AppConfig change only reaches a new instance.
     */
    private val isCardSliderMode = AppConfig.isCardSliderEnabled()
    private val isTestimonialsEnabled = AppConfig.isTestimonialsEnabled()
    private val isBannerEnabled = AppConfig.isBannerEnabled()
    private val isSliderHidden = AppConfig.isSliderHidden()
    private val welcomeMessage = AppConfig.getWelcomeMessage()
    private val isPromoVisible = AppConfig.isPromoVisible()
    private val isSocialLinksEnabled = AppConfig.isSocialLinksEnabled()
    private val sliderScrollSeconds = AppConfig.getSliderScrollSeconds()
    private val isSecondaryTileVisible = AppConfig.isSecondaryTileVisible()
    /**
     * True only when AppConfig.isConfigLoaded() is true and APP_CATEGORY_IN_HOME equals "1". Putting "1" first
     * keeps the comparison null-safe.
     */
    private val appCategoryMode =
        if (AppConfig.isConfigLoaded()) "1" == AppConfig.getConfigModel().getBasic().getAPP_CATEGORY_IN_HOME() else false
    @JvmField val isTopSliderEnabled = AppConfig.isTopSliderEnabled()
    @JvmField val isSocialsEnabled = AppConfig.isSocialsEnabled()
    private val isPurchaseBannerEnabled = AppConfig.isPurchaseBannerEnabled()
    @JvmField val isMarketingEnabled = true

    /**
     * Builds the fallback grid used when no active tile config with tiles is stored. The last
     * GridModel argument matches the numbers launchTileActivity compares i1 with; default tiles
     * carry no type string, so only that number can select their screen.
     */
    fun populateDefaultTiles() {
        totalTiles = ArrayList()
        tileItems = ArrayList()
        totalTiles.addAll(
            listOf<GridModel>(
                GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1),
                GridModel(
                    "Paid Courses",
                    R.drawable.ic_paid_courses,
                    R.drawable.paid_courses,
                    0,
                    16
                ),
                GridModel(
                    "Featured Classes",
                    R.drawable.ic_featured_classes,
                    R.drawable.youtube_class,
                    0,
                    3
                ),
                GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2),
                GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4),
                GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7),
                GridModel(
                    "Study Material",
                    R.drawable.ic_study_material,
                    R.drawable.study_material,
                    0,
                    5
                ),
                GridModel(
                    "Current Affairs",
                    R.drawable.ic_current_affairs,
                    R.drawable.current_affair,
                    0,
                    6
                ),
                GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13),
                GridModel(
                    "Previous Year",
                    R.drawable.ic_previous_year,
                    R.drawable.previous_year,
                    0,
                    11
                ),
                GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15),
                GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12),
                GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14),
                GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10),
                GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17),
                GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18),
                GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19),
                GridModel(
                    "Previous Year",
                    R.drawable.ic_previous_year,
                    R.drawable.previous_year,
                    0,
                    20
                ),
                GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9),
                GridModel(
                    "Mock Test PDF",
                    R.drawable.ic_mock_test_pdf,
                    R.drawable.previous_year,
                    0,
                    22
                ),
                GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21),
                GridModel(
                    "Telegram Group",
                    R.drawable.ic_telegram_group,
                    R.drawable.previous_year,
                    0,
                    23
                ),
                GridModel(
                    "Pen Drive Courses",
                    R.drawable.ic_pen_drive_courses,
                    R.drawable.pen_drive,
                    0,
                    24
                ),
                GridModel(
                    "Google Drive Courses",
                    R.drawable.ic_google_drive_courses,
                    R.drawable.google_drive,
                    0,
                    25
                ),
                GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26),
                GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27),
                GridModel(
                    "Timetable",
                    R.drawable.ic_pdf_timetable,
                    R.drawable.pdf_timetable_bg,
                    0,
                    28
                ),
                GridModel(
                    "Zoom Classes",
                    R.drawable.ic_zoom_classes,
                    R.drawable.ic_zoom_classes,
                    0,
                    30
                ),
                GridModel(
                    "Free Weekly Tests",
                    R.drawable.ic_quiz_series,
                    R.drawable.daily_quiz,
                    0,
                    8
                ),
                GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33),
                GridModel(
                    "Telegram",
                    R.drawable.ic_previous_year,
                    R.drawable.ic_previous_year,
                    0,
                    34
                ),
                GridModel(
                    "Docs",
                    R.drawable.ic_pdf_dynamic,
                    R.drawable.pdf_notes_dynamic_gradient,
                    0,
                    35
                ),
                GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36),
                GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41),
                GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49),
                GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50),
                GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16),
                GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39),
                GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40),
                GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42),
                GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43),
                GridModel(
                    "Offline Centres",
                    R.drawable.ic_offline_center,
                    R.drawable.zoom_classes,
                    0,
                    44
                ),
                GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45),
                GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46),
                GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48),
                GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52),
                GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51),
                GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53),
                GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54),
                GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56),
                GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57),
                GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59),
                GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_6, 0, 65),
                GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_7, 0, 66),
                GridModel("Courses", R.drawable.ic_live_batch_8, R.drawable.live_batch_8, 0, 67),
                GridModel("Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58),
                GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60),
                GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz, R.drawable.current_affairs_quiz_bg, 0, 62),
                GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55),
                GridModel("Folder Free Courses", R.drawable.ic_folder_free_course, R.drawable.folder_free_course_bg, 0, 63),
                GridModel("Live Doubts", R.drawable.ic_live_doubts, R.drawable.live_doubts_bg, 0, 61),
                GridModel("Linked Courses", R.drawable.ic_linked_courses, R.drawable.linked_courses_bg, 0, 64),
                GridModel("Market News", R.drawable.ic_market_news, R.drawable.market_news_bg, 0, 68),
                GridModel("Stock Tracker", R.drawable.ic_stock_tracker, R.drawable.stock_tracker_bg, 0, 69),
                GridModel("My Zone", R.drawable.ic_my_zone, R.drawable.my_zone_bg, 0, 70),
                GridModel("Web View", R.drawable.ic_web_view_link, R.drawable.web_view_link_bg, 0, 71),
                GridModel("Test Pass", R.drawable.ic_test_pass, R.drawable.test_pass_bg, 0, 72)
            )
        )

        // tileItems starts as a full copy of the catalogue, and slots 0 to 4 are then overwritten.
        // Whatever the catalogue order, the visible order is therefore Courses (58), Free Courses
        // (2), Docs (35), Test Series (4) and Links (40).
        tileItems.addAll(totalTiles)
        tileItems[1] = GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2)
        tileItems[3] = GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4)
        tileItems[2] = GridModel("Docs", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35)
        tileItems[4] = GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40)
        tileItems[0] = GridModel("Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58)
        // Only the first five default tiles are shown
        while (tileItems.size > 5) {
            tileItems.removeAt(5)
        }
        // Two columns with zero-dp spacing, so the five default tiles lay out in rows of 2, 2 and
        // 1.
        binding.gridList.setLayoutManager(GridLayoutManager(context, 2))
        val spacingInPx = TimeFormatUtils.dpToPx(context, 0)
        binding.gridList.addItemDecoration(GridSpacingDecoration(2, spacingInPx))
        binding.gridList.setHasFixedSize(true)
        // HOME_TILES receives exactly the five shown tiles as JSON. setupTilesFromConfig writes
        // the same key, so it holds the grid from whichever of the two methods ran last.
        userPrefs.edit().putString("HOME_TILES", Gson().toJson(tileItems)).apply()
        val gridAdapter = GridAdapter2(context, tileItems, this)
        binding.gridList.setAdapter(gridAdapter)
    }

    /**
     * Maps one tile tap to a destination. Config tiles arrive through onTileClick with i1 = -1,
     * and default-grid taps through onItemClick with a null tile, so each block's type test serves
     * config tiles and its i1 test serves the default grid. The blocks are separate ifs rather
     * than else-ifs, and every match replaces intent, so when more than one matches the last one
     * decides. Example: onItemClick(4) leaves type empty, matches only the TEST_SERIES block and
     * starts TestSeriesActivity with an empty title.
     */
    fun launchTileActivity(tile: Tile?, i1: Int) {
        // A null tile becomes three empty strings here, and no type comparison below matches an
        // empty string.
        val title = tile?.title ?: ""
        val type = tile?.type ?: ""
        val link = tile?.link ?: ""

        // Any exception from building or starting the intent is logged through Timber and
        // swallowed, so a bad tile does nothing visible instead of crashing the home screen.
        try {
            // When no block below matches, this empty Intent is the one handed to startActivity,
            // and whatever that call throws ends up in the catch.
            var intent = Intent()

            // The only block here that picks its activity from AppConfig.isExampurStyleCourses(). Neither branch sends
            // a title extra.
            if (type == "PAID_COURSES" || i1 == 1) {
                if (AppConfig.isExampurStyleCourses()) {
                    intent = Intent(context, ExampurStyleCourseActivity::class.java)
                } else {
                    intent = Intent(context, CourseActivity::class.java)
                }
            }

            // examId is passed through unchanged, so for default-grid taps, where tile is null,
            // the category extra is null.
            if (type == "CATEGORIZED_COURSES" || i1 == 16) {
                intent = Intent(context, CategorizedCourseActivity::class.java)
                intent.putExtra("category", tile?.examId)
            }

            // Most blocks follow this shape: choose the activity class, then pass the title
            // through CourseUtils.collapseSpaces. For default-grid taps the title is empty, so
            // these screens receive an empty title.
            if (type == "FEATURED_CLASSES" || i1 == 3) {
                intent = Intent(context, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "FREE_COURSES" || i1 == 2) {
                intent = Intent(context, FreeClassActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "TEST_SERIES" || i1 == 4) {
                intent = Intent(context, TestSeriesActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "DAILY_QUIZ" || i1 == 7) {
                intent = Intent(context, DailyQuizActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "STUDY_MATERIAL" || i1 == 5) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "CURRENT_AFFAIRS" || i1 == 6) {
                intent = Intent(context, CurrentAffairsActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "JOB_ALERTS" || i1 == 13) {
                intent = Intent(context, JobAlertActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "PREVIOUS_YEAR" || i1 == 11) {
                intent = Intent(context, PreviousYearsPaperActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "SHORTS" || i1 == 60) {
                intent = Intent(context, ShortsActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "NOTES" || i1 == 15) {
                intent = Intent(context, NoteActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            // BOOKS, E_BOOKS, ONLY_BOOKS and CATEGORIZED_BOOKS all open StudyMaterialActivity and
            // differ only in their extras. Plain BOOKS adds none, E_BOOKS sets isEBook, and the
            // two book variants set isBook with opposite values of categorizedBook and onlyBook.
            if (type == "BOOKS" || i1 == 12) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            // Discussion sends isMyDoubt=false and no title extra.
            if (type == "DISCUSSION" || i1 == 14) {
                intent = Intent(context, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", false)
            }

            if (type == "BLOG" || i1 == 10) {
                intent = Intent(context, BlogActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "E_BOOKS" || i1 == 17) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isEBook", true)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "ZOOM_CLASSES" || i1 == 30) {
                intent = Intent(context, ZoomRecordActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "ONLY_BOOKS" || i1 == 19) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "PDF_TIMETABLE" || i1 == 28) {
                intent = Intent(context, TableActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "SYLLABUS" || i1 == 21) {
                intent = Intent(context, SyllabusActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "TEACHERS" || i1 == 26) {
                intent = Intent(context, TeachersActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "TIMETABLE" || i1 == 31) {
                intent = Intent(context, TimeTableVideoActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "AUDIO" || i1 == 33) {
                intent = Intent(context, AudioActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "PDF_DYNAMIC" || i1 == 35) {
                intent = Intent(context, PDFNotesDynamicActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "EXTERNAL_BOOK" || i1 == 39) {
                intent = Intent(context, ExternalBookActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "QUICK_LINKS" || i1 == 40) {
                intent = Intent(context, QuickLinksActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "CURRENT_AFFAIRS_BYTES" || i1 == 42) {
                intent = Intent(context, CurrentAffairsByteActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "NEW_BLOG" || i1 == 55) {
                intent = Intent(context, NewBlogActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            // The activity choice depends on AppConfig.isCategorizedFolder(), the same switch the folder filter
            // blocks and onCourseAction use.
            if (type == "FOLDER_LEVEL_COURSES" || i1 == 58) {
                if (AppConfig.isCategorizedFolder()) {
                    intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                } else {
                    intent = Intent(context, FolderLevelCoursesActivity::class.java)
                }

                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "FEED" || i1 == 43) {
                intent = Intent(context, FeedActivity::class.java)
            }

            if (type == "COUNSELLING" || i1 == 45) {
                intent = Intent(context, CounsellingActivity::class.java)
            }

            // Reuses CourseActivity, marked with is_paid_free_course instead of a filter or title
            // extra.
            if (type == "FREE_PAID_COURSE" || i1 == 32) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("is_paid_free_course", true)
            }

            if (type == "QUIZ_SERIES" || i1 == 8) {
                intent = Intent(context, QuizTestSeriesActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "QR_CODE" || i1 == 18) {
                intent = Intent(context, QRScannerActivity::class.java)
            }

            if (type == "PREVIOUS_YEAR_WITH_EXAMS" || i1 == 20) {
                intent = Intent(context, YoutubeClassActivity2::class.java)
            }

            if (type == "MOCK_TEST_PDF" || i1 == 22) {
                intent = Intent(context, MockTestPDFActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "CATEGORIZED_BOOKS" || i1 == 37) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "OFFLINE_CENTRES" || i1 == 44) {
                intent = Intent(context, OfflineCenterActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            // The numbered paid filters all open CourseActivity, and each takes its filter value
            // from the matching AppConfig getter. The unnumbered PAID_COURSES_FILTER further down
            // takes the value from tile.examId instead.
            if (type == "PAID_COURSES_FILTER_ONE" || i1 == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOne())
            }

            if (type == "PAID_COURSES_FILTER_ONE" || i1 == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOne())
            }

            if (type == "PAID_COURSES_FILTER_TWO" || i1 == 41) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterTwo())
            }

            if (type == "PAID_COURSES_FILTER_THREE" || i1 == 49) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterThree())
            }

            if (type == "PAID_COURSES_FILTER_FOUR" || i1 == 50) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterFour())
            }

            // Every numbered folder filter follows one pattern. If the first AppConfig id is
            // non-empty, it opens a folder-level screen (categorized when AppConfig.isCategorizedFolder() is true).
            // Otherwise it falls back to the second AppConfig id with FolderCoursesActivity. The
            // chosen id goes into preferences as NEW_COURSE_FILTER rather than into an intent
            // extra.
            if (type == "FOLDER_COURSES_FILTER_ONE" || i1 == 53) {
                val folderId: String

                // Trace for filter one: with a configured folder id "7" and isCategorizedFolder
                // false, FolderLevelCoursesActivity opens and NEW_COURSE_FILTER becomes "7". With
                // an empty folder id, the plain filter value is stored instead and
                // FolderCoursesActivity opens.
                if (!CourseUtils.isEmptyString(AppConfig.getFolderCoursesFilterOneFolderId())) {
                    folderId = AppConfig.getFolderCoursesFilterOneFolderId()

                    if (AppConfig.isCategorizedFolder()) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = AppConfig.getFolderCoursesFilterOne()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }

                // apply() updates the in-memory preferences at once, so the activity started at
                // the end of this method already sees the value; onResume removes it again when
                // home comes back.
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()

                // Default-grid taps arrive with an empty title, so these folder screens fall back
                // to the literal "Courses" as their title.
                if (CourseUtils.isEmptyString(title)) {
                    intent.putExtra("title", CourseUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }

            if (type == "FOLDER_COURSES_FILTER_TWO" || i1 == 54) {
                var folderId: String

                if (!CourseUtils.isEmptyString(AppConfig.getFolderCoursesFilterTwoFolderId())) {
                    folderId = AppConfig.getFolderCoursesFilterTwoFolderId()

                    if (AppConfig.isCategorizedFolder()) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = AppConfig.getFolderCoursesFilterTwo()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }

                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()

                if (CourseUtils.isEmptyString(title)) {
                    intent.putExtra("title", CourseUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }

            if (type == "FOLDER_COURSES_FILTER_THREE" || i1 == 56) {
                val folderId: String

                if (!CourseUtils.isEmptyString(AppConfig.getFolderCoursesFilterThreeFolderId())) {
                    folderId = AppConfig.getFolderCoursesFilterThreeFolderId()

                    if (AppConfig.isCategorizedFolder()) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = AppConfig.getFolderCoursesFilterThree()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }

                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()

                if (CourseUtils.isEmptyString(title)) {
                    intent.putExtra("title", CourseUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }

            if (type == "FOLDER_COURSES_FILTER_FOUR" || i1 == 57) {
                val folderId: String

                if (!CourseUtils.isEmptyString(AppConfig.getFolderCoursesFilterFourFolderId())) {
                    folderId = AppConfig.getFolderCoursesFilterFourFolderId()

                    if (AppConfig.isCategorizedFolder()) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = AppConfig.getFolderCoursesFilterFour()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }

                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()

                if (CourseUtils.isEmptyString(title)) {
                    intent.putExtra("title", CourseUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }

            if (type == "FOLDER_COURSES_FILTER_FIVE" || i1 == 59) {
                val folderId: String

                if (!CourseUtils.isEmptyString(AppConfig.getFolderCoursesFilterFiveFolderId())) {
                    folderId = AppConfig.getFolderCoursesFilterFiveFolderId()

                    if (AppConfig.isCategorizedFolder()) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = AppConfig.getFolderCoursesFilterFive()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }

                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()

                if (CourseUtils.isEmptyString(title)) {
                    intent.putExtra("title", CourseUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }

            if (type == "FOLDER_COURSES_FILTER_SIX" || i1 == 65) {
                val folderId: String

                if (!CourseUtils.isEmptyString(AppConfig.getFolderCoursesFilterSixFolderId())) {
                    folderId = AppConfig.getFolderCoursesFilterSixFolderId()

                    if (AppConfig.isCategorizedFolder()) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = AppConfig.getFolderCoursesFilterSix()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }

                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()

                if (CourseUtils.isEmptyString(title)) {
                    intent.putExtra("title", CourseUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }

            if (type == "FOLDER_COURSES_FILTER_SEVEN" || i1 == 66) {
                val folderId: String

                if (!CourseUtils.isEmptyString(AppConfig.getFolderCoursesFilterSevenFolderId())) {
                    folderId = AppConfig.getFolderCoursesFilterSevenFolderId()

                    if (AppConfig.isCategorizedFolder()) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = AppConfig.getFolderCoursesFilterSeven()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }

                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()

                if (CourseUtils.isEmptyString(title)) {
                    intent.putExtra("title", CourseUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }

            if (type == "FOLDER_COURSES_FILTER_EIGHT" || i1 == 67) {
                val folderId: String

                if (!CourseUtils.isEmptyString(AppConfig.getFolderCoursesFilterEightFolderId())) {
                    folderId = AppConfig.getFolderCoursesFilterEightFolderId()

                    if (AppConfig.isCategorizedFolder()) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = AppConfig.getFolderCoursesFilterEight()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }

                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()

                if (CourseUtils.isEmptyString(title)) {
                    intent.putExtra("title", CourseUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }

            // Number 52 has no type string, so only the default grid's "Courses" entry reaches
            // FolderCoursesActivity through this block. Unlike the filter blocks above it, it
            // writes no NEW_COURSE_FILTER.
            if (i1 == 52) {
                intent = Intent(context, FolderCoursesActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "CURRENT_AFFAIRS_QUIZ" || i1 == 62) {
                intent = Intent(context, CurrentAffairsQuizActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "FOLDER_FREE_COURSE" || i1 == 63) {
                intent = Intent(context, FolderFreeCourseActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "LIVE_DOUBTS" || i1 == 61) {
                intent = Intent(context, LiveDoubtsActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "LINKED_COURSES" || i1 == 64) {
                intent = Intent(context, LinkedCourseActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            // Opens WebViewActivity with a fixed url extra rather than the tile's link;
            // WEB_VIEW_LINK below is the variant that uses the tile's own link.
            if (type == "MARKET_NEWS" || i1 == 68) {
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
                intent.putExtra("url", "https://portal.example/")
            }

            if (type == "STOCK_TRACKER" || i1 == 69) {
                intent = Intent(context, StockTrackerActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "MY_ZONE" || i1 == 70) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "WEB_VIEW_LINK" || i1 == 71) {
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
                // When CourseUtils.isEmptyString(link) holds, the url extra is sent as an empty
                // string; otherwise the tile's link is sent unchanged.
                val url = if (CourseUtils.isEmptyString(link)) "" else link
                intent.putExtra("url", url)
            }

            if (type == "MY_ZONE" || i1 == 70) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            // The generic form of the numbered paid filters: the filter comes from tile.examId,
            // and with no numeric alias only config tiles can reach this block.
            if (type == "PAID_COURSES_FILTER") {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
                intent.putExtra("filter", tile?.examId)
            }

            // Generic folder filter for config tiles. tile!! cannot fail here, because a null tile
            // leaves type empty and an empty type never equals this string. A non-empty folderId
            // wins; otherwise examId, or "" when examId is null, is stored in NEW_COURSE_FILTER.
            // Example: folderId "" and examId "9" store "9" and open FolderCoursesActivity.
            if (type == "FOLDER_COURSES_FILTER") {
                val folderId: String?

                if (!CourseUtils.isEmptyString(tile!!.folderId)) {
                    folderId = tile.folderId

                    if (AppConfig.isCategorizedFolder()) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = tile.examId ?: ""
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }

                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            // TEST_PASS_FLOW_ON is switched on before launching and switched off again by
            // onResume. Subscribed users skip TestPassActivity and go to TestSeriesActivity, which
            // gets no title extra.
            if (type == "TEST_PASS" || i1 == 72) {
                userPrefs.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()

                if (CourseUtils.isTestPassSubscribed()) {
                    intent = Intent(context, TestSeriesActivity::class.java)
                } else {
                    intent = Intent(context, TestPassActivity::class.java)
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }

            // The screens that only the third home's hidden tiles (24, 25, 51) open.
            if (type == "PEN_DRIVE_COURSES" || i1 == 24) {
                intent = Intent(context, HomeStoreActivity::class.java)
            }
            if (type == "GOOGLE_DRIVE_COURSES" || i1 == 25) {
                intent = Intent(context, GoogleDriveCourseActivity::class.java)
            }
            if (type == "VIDEO_DOUBTS" || i1 == 51) {
                intent = Intent(context, VideoDoubtActivity::class.java)
            }
            // The instructor and store searches, the voice call and the water reminder, which nothing else opens.
            if (type == "INSTRUCTOR_SEARCH" || type == "STORE_SEARCH" || type == "VOICE_CALL" || type == "WATER_REMINDER") {
                intent = TileType.INSTANCE.getTileActivity(context, type)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }
            // A teacher's courses: the tile's examId names the teacher.
            if (type == "TEACHER_DETAILS" || type == "UP_TEACHER_DETAILS") {
                intent = Intent(context, if (type == "TEACHER_DETAILS") TeacherDetailsActivity::class.java else UpTeacherDetailsActivity::class.java)
                intent.putExtra("teacherId", tile?.examId)
            }
            // Screens shown over the home: the tile's examId names the class name or class number.
            if (type == "STUDY_PASS" || type == "LIVE_CLASSES" || type == "CLASS_COURSES") {
                // These open a fragment through MainActivity.openFragment and return before
                // startActivity, so intent goes unused; the cast needs the host to be a
                // MainActivity. For CLASS_COURSES, examId must parse as an Int: "12" gives
                // CourseTabsFragment2(12) and null gives 0. "abc" throws NumberFormatException,
                // which the catch logs, leaving the screen unchanged.
                val screen = when (type) {
                    "STUDY_PASS" -> StudyPassFragment()
                    "LIVE_CLASSES" -> LiveClassFragment().apply { arguments = Bundle().apply { putString("className", tile?.examId) } }
                    else -> CourseTabsFragment2(tile?.examId?.toInt() ?: 0)
                }
                (activity as MainActivity).openFragment(screen)
                return
            }

            // Reached only after every block above has been checked, so this starts whichever
            // intent the last matching block built.
            context.startActivity(intent)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Replaces the grid with a server-configured tile list. tileSpan sets the column count and
     * theme is passed to HomeTileAdapter, both converted with toInt(). HOME_TILES stores the full
     * model.tiles, while the adapter receives CourseUtils.filterTiles(model.tiles), so the stored
     * list can hold tiles the grid does not show. showPassSubscription can call this again on the
     * same RecyclerView, which then gets a further decoration plus a new layout manager and
     * adapter.
     */
    fun setupTilesFromConfig(model: TilesModel) {
        binding.gridList.setLayoutManager(GridLayoutManager(context, model.tileSpan.toInt()))
        binding.gridList.addItemDecoration(
            GridSpacingDecoration(
                model.tileSpan.toInt(),
                TimeFormatUtils.dpToPx(context, 0)
            )
        )
        binding.gridList.setHasFixedSize(true)

        userPrefs.edit().putString("HOME_TILES", Gson().toJson(model.tiles)).apply()

        val adapter = HomeTileAdapter(
            model.theme.toInt(),
            this@HomeFragment3
        )
        binding.gridList.setAdapter(adapter)
        adapter.differ.submitList(CourseUtils.filterTiles(model.tiles))
    }

    /**
     * Config tiles pass -1, which no numeric alias in launchTileActivity equals, so only tile.type
     * decides the destination.
     */
    override fun onTileClick(tile: Tile) {
        launchTileActivity(tile, -1)
    }

    /**
     * Sets up the top banner from courseSelection.sliderData. Card slider mode shows the card
     * pager and hides the auto-scrolling banner; the other mode does the reverse. Visibility is
     * switched even when the list is empty, but adapters are attached only for a non-empty list.
     */
    override fun showEmptyContent() {
        val sliders = courseSelection.sliderData
        binding.bannerSlider.setVisibility(if (isCardSliderMode) View.GONE else View.VISIBLE)
        binding.navController.getRoot().setVisibility(if (isCardSliderMode) View.VISIBLE else View.GONE)

        if (!CourseUtils.isListEmpty(sliders)) {
            if (isCardSliderMode) {
                if (CourseUtils.isTablet(context)) {
                    // On tablets the card pager takes 30% of the screen height from the system
                    // display metrics, so a 2000 px tall display gives 600 px. A width of -1 is
                    // LayoutParams.MATCH_PARENT.
                    val height = (Resources.getSystem().displayMetrics.heightPixels * 0.3).toInt()
                    val layoutParams = LinearLayout.LayoutParams(-1, height)
                    binding.navController.getRoot().setLayoutParams(layoutParams)
                }
                val sliderAdapter = SliderAdapter2(sliders)
                val viewPager = binding.navController.cardSlider as CardSliderViewPager
                viewPager.setAdapter(sliderAdapter)
            } else {
                // The banner adapter receives the stored activity, so this path needs
                // onViewCreated to have set it. The auto-cycle interval is sliderScrollSeconds,
                // which is read when the fragment is constructed.
                val adapter = SliderAdapter(activity, sliders, false)
                binding.bannerSlider.setSliderAdapter(adapter)
                binding.bannerSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.bannerSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.bannerSlider.setAutoCycleDirection(2)
                binding.bannerSlider.setIndicatorSelectedColor(-1)
                binding.bannerSlider.setIndicatorUnselectedColor(-7829368)
                binding.bannerSlider.setScrollTimeInSec(sliderScrollSeconds)
                binding.bannerSlider.startAutoCycle()
            }
        }
    }

    /**
     * Rebuilds the purchase banner from the MARKETING_NOTIFICATIONS JSON list in
     * CourseUtils.getPrefs. Gson returns null for a missing key, and that result goes through
     * CourseUtils.isListEmpty before any other use. Offers that pass the filter are shown with the
     * soonest expiry first, and the indicator is asked to show one indicator per offer.
     */
    fun loadMarketingNotifications() {
        val prefs = CourseUtils.getPrefs(context)
        val listType: Type = object : TypeToken<List<MarketingNotification>>() {}.type
        val data = Gson().fromJson<List<MarketingNotification>>(prefs.getString("MARKETING_NOTIFICATIONS", null), listType)

        if (!CourseUtils.isListEmpty(data)) {
            val notifications = ArrayList<MarketingNotification>()

            // Keep unexpired course offers only
            data.forEach { notification ->
                if ((notification.type == PurchaseType.Course || notification.type == PurchaseType.FolderCourse)
                    && notification.expiryOn != null &&
                    System.currentTimeMillis() < notification.expiryOn && notification.price != "-10"
                ) {
                    // Besides the type and expiry tests, any offer whose price is the string "-10"
                    // is dropped. Example with the clock at 1000: offers expiring at 2000 and at
                    // 500 leave only the first.
                    notifications.add(notification)
                }
            }

            if (!CourseUtils.isListEmpty(notifications)) {
                binding.secondaryNavController.getRoot().setVisibility(View.VISIBLE)
                // Sorted ascending by expiryOn, so offers expiring at 3000 and 2000 display as
                // 2000 then 3000. sortedWith returns a new list and leaves notifications in filter
                // order, which only the count below still uses.
                val adapter = CourseSliderAdapter(
                    this@HomeFragment3,
                    notifications.sortedWith(compareBy<MarketingNotification> { it.expiryOn })
                )
                val viewPager = binding.secondaryNavController.slider as CardSliderViewPager
                viewPager.setAdapter(adapter)
                val indicator = binding.secondaryNavController.indicator as CardSliderIndicator
                indicator.setIndicatorsToShow(notifications.size)
            } else {
                binding.secondaryNavController.getRoot().setVisibility(View.GONE)
            }
        } else {
            binding.secondaryNavController.getRoot().setVisibility(View.GONE)
        }
    }

    /**
     * Cancels the scheduled notification with the same id through NotificationScheduler, then
     * rebuilds the banner from prefs, so the banner changes only if the stored list changed.
     */
    override fun onItemSelected(notification: MarketingNotification) {
        val scheduler = NotificationScheduler(context)
        scheduler.removeNotificationById(notification.id)
        loadMarketingNotifications()
    }

    /**
     * Forwards to the hosting MainActivity, which needs activity to be set and the host to be a
     * MainActivity.
     */
    override fun showEmptyState2() {
        (activity as MainActivity).showEmptyState()
    }

    override fun applyDiscount(model: DiscountModel) {
        showNetworkError()
        throw UninitializedPropertyAccessException("lateinit property paymentsBinding has not been initialized")
    }

    /**
     * Callbacks with empty bodies in this class exist only to satisfy the implemented interfaces;
     * this screen takes no action for them.
     */
    override fun showCourseUpdates(list: List<CourseModel>) {}

    /**
     * Fills sectionFour, the section onResume hides when folder filter two is disabled. z picks
     * the adapter: true installs CourseListAdapter2 with setItems, and false installs
     * CourseAdapter4 with addCourses. Every call installs a new adapter and layout manager, so the
     * list is replaced rather than extended. An empty list hides the section in both modes.
     */
    override fun showCourseList(list: List<CourseModel>, z: Boolean) {
        if (z) {
            if (!CourseUtils.isListEmpty(list)) {
                binding.sectionFour.setVisibility(View.VISIBLE)
                val adapter = CourseListAdapter2(this)
                binding.sectionFourList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                binding.sectionFourList.setAdapter(adapter)
                adapter.setItems(list)
            } else {
                binding.sectionFour.setVisibility(View.GONE)
            }
        } else if (!CourseUtils.isListEmpty(list)) {
            binding.sectionFour.setVisibility(View.VISIBLE)
            val adapter = CourseAdapter4(this, false)
            binding.sectionFourList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
            binding.sectionFourList.setAdapter(adapter)
            adapter.addCourses(list)
        } else {
            binding.sectionFour.setVisibility(View.GONE)
        }
    }

    override fun hideLoader2() {
        showEmptyState()
    }

    /**
     * Guarded by isAdded because requireActivity and requireContext throw when the fragment is not
     * attached. This is the only place in the class that assigns courseAdapter.
     */
    override fun showSearchCourses(featuredCourses: List<CourseModel>) {
        if (isAdded) {
            if (!CourseUtils.isListEmpty(featuredCourses)) {
                binding.promoLayout.setVisibility(View.VISIBLE)
                courseAdapter = CourseAdapter5(requireActivity(), this, featuredCourses, this, false)
                binding.promoList.setLayoutManager(LinearLayoutManager(requireContext()))
                binding.promoList.setAdapter(courseAdapter)
            } else {
                binding.promoLayout.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Must update whichever adapter onViewCreated attached, and both use the same AppConfig.isFolderNewCourseUi()
     * test. Both adapters are created in onViewCreated, so neither lateinit is read before it is
     * set.
     */
    override fun showCourseItems(list: List<CourseModel>) {
        if (!CourseUtils.isListEmpty(list)) {
            binding.folderFeaturedLayout.setVisibility(View.VISIBLE)
            if (AppConfig.isFolderNewCourseUi()) {
                folderNewCourseAdapter.setCourses(list)
            } else {
                folderCourseAdapter.setCourses(list)
            }
        } else {
            binding.folderFeaturedLayout.setVisibility(View.GONE)
        }
    }

    /**
     * Same shape as showCourseList, but for sectionThree, which onResume hides when folder filter
     * three is disabled. Despite the name, each call installs a new adapter, so earlier items are
     * replaced rather than appended.
     */
    override fun appendCourses(list: List<CourseModel>, z: Boolean) {
        if (z) {
            if (!CourseUtils.isListEmpty(list)) {
                binding.sectionThree.setVisibility(View.VISIBLE)
                val adapter = CourseListAdapter2(this)
                binding.sectionThreeList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                binding.sectionThreeList.setAdapter(adapter)
                adapter.setItems(list)
            } else {
                binding.sectionThree.setVisibility(View.GONE)
            }
        } else if (!CourseUtils.isListEmpty(list)) {
            binding.sectionThree.setVisibility(View.VISIBLE)
            val adapter = CourseAdapter4(this, false)
            binding.sectionThreeList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
            binding.sectionThreeList.setAdapter(adapter)
            adapter.addCourses(list)
        } else {
            binding.sectionThree.setVisibility(View.GONE)
        }
    }

    override fun showCoursesPage(list: List<CourseModel>, i1: Int) {}

    override fun showCategoriesEmpty() {}

    /**
     * A no-data answer is reported to the user through showNetworkError.
     */
    override fun showNoData() {
        showNetworkError()
    }

    override fun showCategories2(list: List<CourseCategoryItem>) {}

    /**
     * Same shape as showCourseList, but for sectionTwo, which onResume hides when folder filter
     * one is disabled. A new adapter replaces any earlier results on every call.
     */
    override fun showCourseSearchResults(list: List<CourseModel>, z: Boolean) {
        if (z) {
            if (!CourseUtils.isListEmpty(list)) {
                binding.sectionTwo.setVisibility(View.VISIBLE)
                val adapter = CourseListAdapter2(this)
                binding.sectionTwoList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                binding.sectionTwoList.setAdapter(adapter)
                adapter.setItems(list)
            } else {
                binding.sectionTwo.setVisibility(View.GONE)
            }
        } else if (!CourseUtils.isListEmpty(list)) {
            binding.sectionTwo.setVisibility(View.VISIBLE)
            val adapter = CourseAdapter4(this, false)
            binding.sectionTwoList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
            binding.sectionTwoList.setAdapter(adapter)
            adapter.addCourses(list)
        } else {
            binding.sectionTwo.setVisibility(View.GONE)
        }
    }

    override fun refreshSeries() {}

    override fun showCourseDetails(model: CourseModel) {}

    override fun showFeedItem(model: FeedDataModel) {}

    /**
     * Delegates to the host activity; the cast throws ClassCastException if the host is anything
     * other than MainActivity.
     */
    override fun showCustomOrder(orderModel: CustomOrderModel) {
        (activity as MainActivity).showCustomOrder(requireActivity(), orderModel)
    }

    override fun onCustomOrderConfirm() {}

    /**
     * Runs after onCreateView has set binding. activity is assigned first because the adapters and
     * casts below read it. The tile grid is chosen before the test pass subscription request,
     * whose answer can rebuild that grid through showPassSubscription.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        activity = requireActivity()

        // ViewModelProvider(this) scopes every view model to this fragment, so they live as long
        // as the fragment's own ViewModelStore.
        val counsellingViewModel = ViewModelProvider(this)[CounsellingViewModel::class.java]
        val feedViewModel = ViewModelProvider(this)[FeedViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        settingViewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        testPassViewModel = ViewModelProvider(this)[TestPassViewModel::class.java]

        if (isSocialLinksEnabled) {
            socialLinks = courseSelection.socialLinks

            // With links present, they are shown in a five-column SocialLinksAdapter grid and the
            // separate telegram icon is hidden.
            if (!CourseUtils.isListEmpty(socialLinks)) {
                binding.socialLinks.socialRecycler.setVisibility(View.VISIBLE)
                binding.socialLinks.telegramIcon.setVisibility(View.GONE)
                binding.socialLinks.getLinearRoot().setVisibility(View.VISIBLE)
                val socialLinksAdapter = SocialLinksAdapter(true)
                binding.socialLinks.socialRecycler.setLayoutManager(
                    GridLayoutManager(
                        requireContext(),
                        5
                    )
                )
                binding.socialLinks.socialRecycler.setAdapter(socialLinksAdapter)
                socialLinksAdapter.differ.submitList(socialLinks)
            } else {
                // Without links, the whole social block and every fixed icon are hidden.
                binding.socialLinks.socialRecycler.setVisibility(View.GONE)
                binding.socialLinks.getLinearRoot().setVisibility(View.GONE)
                binding.socialLinks.facebookIcon.setVisibility(View.GONE)
                binding.socialLinks.instagramIcon.setVisibility(View.GONE)
                binding.socialLinks.twitterIcon.setVisibility(View.GONE)
                binding.socialLinks.extraView.setVisibility(View.GONE)
                binding.socialLinks.whatsappIcon.setVisibility(View.GONE)
                binding.socialLinks.emailIcon.setVisibility(View.GONE)
                binding.socialLinks.webIcon.setVisibility(View.GONE)
                binding.socialLinks.socialLayout.setVisibility(View.GONE)
                binding.socialLinks.youtubeIcon.setVisibility(View.GONE)
                binding.socialLinks.linkedinIcon.setVisibility(View.GONE)

                // Each fixed icon maps to one position in socialLinks. extra_view and
                // facebook_icon both read index 0, then instagram uses 1, twitter 2, whatsapp 3,
                // email 4, social_layout 5, youtube 6, linkedin 7 and web 8. Each handler opens
                // its link with an ACTION_VIEW intent.
                val clickListener = { v: View ->
                    if (socialLinks.size > 0) {
                        when (v.id) {
                            R.id.extra_view -> {
                                val socialMediaLink = socialLinks[0].getLink()
                                val webIntent = Intent("android.intent.action.VIEW").apply {
                                    data = Uri.parse(socialMediaLink)
                                }
                                startActivity(webIntent)
                            }
                            R.id.facebook_icon -> {
                                val socialMediaLink = socialLinks[0].getLink()
                                val webIntent = Intent("android.intent.action.VIEW").apply {
                                    data = Uri.parse(socialMediaLink)
                                }
                                startActivity(webIntent)
                            }
                            R.id.instagram_icon -> {
                                val socialMediaLink = socialLinks[1].getLink()
                                val webIntent = Intent("android.intent.action.VIEW").apply {
                                    data = Uri.parse(socialMediaLink)
                                }
                                startActivity(webIntent)
                            }
                            R.id.twitter_icon -> {
                                val socialMediaLink = socialLinks[2].getLink()
                                val webIntent = Intent("android.intent.action.VIEW").apply {
                                    data = Uri.parse(socialMediaLink)
                                }
                                startActivity(webIntent)
                            }
                            R.id.whatsapp_icon -> {
                                val socialMediaLink = socialLinks[3].getLink()
                                val webIntent = Intent("android.intent.action.VIEW").apply {
                                    data = Uri.parse(socialMediaLink)
                                }
                                startActivity(webIntent)
                            }
                            R.id.email_icon -> {
                                val socialMediaLink = socialLinks[4].getLink()
                                val webIntent = Intent("android.intent.action.VIEW").apply {
                                    data = Uri.parse(socialMediaLink)
                                }
                                startActivity(webIntent)
                            }
                            R.id.social_layout -> {
                                val socialMediaLink = socialLinks[5].getLink()
                                val webIntent = Intent("android.intent.action.VIEW").apply {
                                    data = Uri.parse(socialMediaLink)
                                }
                                startActivity(webIntent)
                            }
                            R.id.youtube_icon -> {
                                val socialMediaLink = socialLinks[6].getLink()
                                val webIntent = Intent("android.intent.action.VIEW").apply {
                                    data = Uri.parse(socialMediaLink)
                                }
                                startActivity(webIntent)
                            }
                            R.id.linkedin_icon -> {
                                val socialMediaLink = socialLinks[7].getLink()
                                val webIntent = Intent("android.intent.action.VIEW").apply {
                                    data = Uri.parse(socialMediaLink)
                                }
                                startActivity(webIntent)
                            }
                            R.id.web_icon -> {
                                val socialMediaLink = socialLinks[8].getLink()
                                val webIntent = Intent("android.intent.action.VIEW").apply {
                                    data = Uri.parse(socialMediaLink)
                                }
                                startActivity(webIntent)
                            }
                        }
                    }
                }

                binding.socialLinks.facebookIcon.setOnClickListener(clickListener)
                binding.socialLinks.instagramIcon.setOnClickListener(clickListener)
                binding.socialLinks.extraView.setOnClickListener(clickListener)
                binding.socialLinks.twitterIcon.setOnClickListener(clickListener)
                binding.socialLinks.whatsappIcon.setOnClickListener(clickListener)
                binding.socialLinks.emailIcon.setOnClickListener(clickListener)
                binding.socialLinks.socialLayout.setOnClickListener(clickListener)
                binding.socialLinks.youtubeIcon.setOnClickListener(clickListener)
                binding.socialLinks.linkedinIcon.setOnClickListener(clickListener)
                binding.socialLinks.webIcon.setOnClickListener(clickListener)
            }
        } else {
            binding.socialLinks.getLinearRoot().setVisibility(View.GONE)
        }

        if (isSliderHidden) {
            binding.sliderLayout.setVisibility(View.GONE)
        } else {
            // Tablets get 30% of the screen height and 10 px side margins; phones use the dp210
            // dimension with 30 px margins. setMargins takes raw pixels, so the side margins are
            // not scaled for screen density.
            if (CourseUtils.isTablet(context)) {
                val height = (Resources.getSystem().displayMetrics.heightPixels * 0.3).toInt()
                val params = LinearLayout.LayoutParams(-1, height)
                params.setMargins(10, 0, 10, 0)
                binding.sliderLayout.setLayoutParams(params)
            } else {
                val height = resources.getDimensionPixelSize(R.dimen.dp210)
                val params = LinearLayout.LayoutParams(-1, height)
                params.setMargins(30, 0, 30, 0)
                binding.sliderLayout.setLayoutParams(params)
            }

            // Slider data is requested only when the slider area is visible, with this fragment
            // passed as the receiver.
            courseSelection.fetchSliderData(this, false)
        }

        courseViewModel.fetchCategories()
        binding.headerLayout.setVisibility(View.GONE)
        binding.headerLayout.setOnClickListener {
            openMain("enabled_tab", 2)
        }

        // Both adapters are created no matter which one is attached. showFolderFeaturedCourses may
        // use either one depending on AppConfig.isFolderNewCourseUi().
        folderNewCourseAdapter = CourseAdapter3(activity, this, true, this)
        folderCourseAdapter = CourseAdapter4(this, true)

        if (AppConfig.isFolderNewCourseUi()) {
            binding.sectionOneRecycler.setLayoutManager(LinearLayoutManager(requireContext()))
            binding.sectionOneRecycler.setAdapter(folderNewCourseAdapter)
        } else {
            binding.sectionOneRecycler.setLayoutManager(LinearLayoutManager(requireContext()))
            binding.sectionOneRecycler.setAdapter(folderCourseAdapter)
        }

        binding.containerFrame.setVisibility(View.GONE)
        // TILES_CONFIG is read from tilesSharedPreferences, not userPrefs. Gson returns null for a
        // null string, and a null model sends the code to populateDefaultTiles.
        val config = tilesSharedPreferences.getString("TILES_CONFIG", null)
        tilesModel = Gson().fromJson(config, TilesModel::class.java)

        if (tilesModel != null) {
            // A config is used only when isActive() is 1 and it has tiles. Subscribers see every
            // tile; when test pass is enabled and the user is not subscribed, TEST_SERIES tiles
            // are removed before setup. Example: tiles [TEST_SERIES, NOTES] without a subscription
            // give a grid showing only NOTES.
            if (tilesModel!!.isActive() == 1 && !CourseUtils.isListEmpty(tilesModel!!.tiles)) {
                if (userPrefs.getBoolean("TESTPASS_SUBSCRIPTION", false)) {
                    setupTilesFromConfig(tilesModel!!)
                } else if (AppConfig.isTestPassEnabled()) {
                    tilesModel?.let {
                        // Gson deserialises a List field as an ArrayList, so this cast holds and
                        // removeIf edits tilesModel's own list; the pruned tiles are gone from
                        // tilesModel afterwards.
                        val filteredTiles = it.tiles as MutableList<Tile>
                        filteredTiles.removeIf { tile -> tile.type == "TEST_SERIES" }
                    }
                    setupTilesFromConfig(tilesModel!!)
                } else {
                    setupTilesFromConfig(tilesModel!!)
                }
            } else {
                populateDefaultTiles()
            }
        } else {
            populateDefaultTiles()
        }

        // The subscription is requested only while TESTPASS_SUBSCRIPTION_LIST is empty.
        // showPassSubscription stores that key on the first non-null answer, so later creations
        // skip the request.
        if (AppConfig.isTestPassEnabled() && CourseUtils.isEmptyString(
                userPrefs.getString(
                    "TESTPASS_SUBSCRIPTION_LIST",
                    ""
                )
            ) && AppConfig.isTestPassSubscriptionEnabled()
        ) {
            if (CourseUtils.isTestPassActive()) {
                testPassViewModel.getTestPassSubscription(this)
            }
        }

        // Called directly so the banner area gets its visibility and any slider data
        // courseSelection already holds.
        showEmptyContent()

        // Cached testimonials are shown at once, and a fresh request follows with this fragment as
        // receiver.
        if (isTestimonialsEnabled) {
            if (!CourseUtils.isListEmpty(courseSelection.cachedTestimonials)) {
                showTestimonials(courseSelection.cachedTestimonials)
            }
            courseSelection.getTestimonials(this)
        } else {
            binding.dataHolder.getRoot().setVisibility(View.GONE)
        }

        // Replaces the shared companion reference with one for this instance, after the content
        // above has been set up.
        refreshTask = HomeFragmentRef(this)

        // When the banner flag is on, the footer is shown with its text set to an empty string.
        if (isBannerEnabled) {
            binding.footerLayout.setVisibility(View.VISIBLE)
            binding.footerText.setText("")
        } else {
            binding.footerLayout.setVisibility(View.GONE)
        }

        if (!CourseUtils.isEmptyString(welcomeMessage)) {
            binding.toolbarHolder.infoLayout.setVisibility(View.VISIBLE)
            binding.toolbarHolder.infoText.setText(welcomeMessage)
        } else {
            binding.toolbarHolder.infoLayout.setVisibility(View.GONE)
        }

        binding.drawerState.rootLayout.setVisibility(if (isPromoVisible) View.VISIBLE else View.GONE)
        binding.promoCard.setVisibility(if (AppConfig.isPromoCardVisible()) View.VISIBLE else View.GONE)
        // The info card is shown only when AppConfig.isConfigLoaded() is true and SECONDARY_MAIN_TILE_IN_HOME
        // equals "1". Comparing with the literal first avoids a null dereference.
        binding.infoCard.setVisibility(
            if (if (AppConfig.isConfigLoaded()) "1" == AppConfig.getConfigModel().getBasic().getSECONDARY_MAIN_TILE_IN_HOME() else false)
                View.VISIBLE else View.GONE
        )
        binding.bottomBar.getRoot().setVisibility(if (isSecondaryTileVisible) View.VISIBLE else View.GONE)

        // Each shortcut calls openMain with the key "enabled_tab" and a tab number: infoTitle,
        // infoSubtitle and the bottom bar pass 3, infoCard and writeButton pass 5, promoCard
        // passes 1 and headerLayout passes 2.
        binding.infoTitle.setOnClickListener {
            openMain("enabled_tab", 3)
        }

        binding.infoSubtitle.setOnClickListener {
            openMain("enabled_tab", 3)
        }

        binding.infoCard.setOnClickListener {
            openMain("enabled_tab", 5)
        }

        binding.promoCard.setOnClickListener {
            openMain("enabled_tab", 1)
        }

        binding.bottomBar.getRoot().setOnClickListener {
            openMain("enabled_tab", 3)
        }

        binding.bottomBar.writeButton.setOnClickListener {
            openMain("enabled_tab", 5)
        }
    }

    /**
     * Hand-written view binding: inflates fragment_main_home_layout and looks up each required
     * child by id, nesting one check per view. Views such as app_category_title,
     * folder_featured_title and normal_featured_title must exist even though HomeScreenBinding2 is
     * not given them. Included layouts are wrapped with their own binding's bind().
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // With a null parent and attachToRoot false, the root's layout_ attributes get no parent
        // LayoutParams; the framework attaches the returned view itself.
        val view = layoutInflater.inflate(R.layout.fragment_main_home_layout, null as ViewGroup?, false)
        // Set to each id just before that id is looked up, so when the chain stops early it still
        // names the view that was missing.
        var i = R.id.app_category_layout
        val linearLayout = ViewBindings.findChildViewById<View>(view, R.id.app_category_layout) as LinearLayout?

        if (linearLayout != null) {
            i = R.id.app_category_recycler
            val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.app_category_recycler) as RecyclerView?

            if (recyclerView != null) {
                i = R.id.app_category_title
                val textView = ViewBindings.findChildViewById<View>(view, R.id.app_category_title) as TextView?

                if (textView != null) {
                    i = R.id.card_slider_layout
                    val cardSliderView = ViewBindings.findChildViewById<View>(view, R.id.card_slider_layout)

                    if (cardSliderView != null) {
                        val navControllerBinding = CardSliderLayoutBinding.bind(cardSliderView)
                        i = R.id.featured_video_container
                        val frameLayout = ViewBindings.findChildViewById<View>(view, R.id.featured_video_container) as FrameLayout?

                        if (frameLayout != null) {
                            i = R.id.folder_featured_layout
                            val linearLayout2 = ViewBindings.findChildViewById<View>(view, R.id.folder_featured_layout) as LinearLayout?

                            if (linearLayout2 != null) {
                                i = R.id.folder_featured_recycler
                                val recyclerView2 = ViewBindings.findChildViewById<View>(view, R.id.folder_featured_recycler) as RecyclerView?

                                if (recyclerView2 != null) {
                                    i = R.id.folder_featured_title
                                    val textView2 = ViewBindings.findChildViewById<View>(view, R.id.folder_featured_title) as TextView?

                                    if (textView2 != null) {
                                        i = R.id.folder_filter_one_layout
                                        val linearLayout3 = ViewBindings.findChildViewById<View>(view, R.id.folder_filter_one_layout) as LinearLayout?

                                        if (linearLayout3 != null) {
                                            i = R.id.folder_filter_one_recycler
                                            val recyclerView3 = ViewBindings.findChildViewById<View>(view, R.id.folder_filter_one_recycler) as RecyclerView?

                                            if (recyclerView3 != null) {
                                                i = R.id.folder_filter_one_title
                                                val textView3 = ViewBindings.findChildViewById<View>(view, R.id.folder_filter_one_title) as TextView?

                                                if (textView3 != null) {
                                                    i = R.id.folder_filter_three_layout
                                                    val linearLayout4 = ViewBindings.findChildViewById<View>(view, R.id.folder_filter_three_layout) as LinearLayout?

                                                    if (linearLayout4 != null) {
                                                        i = R.id.folder_filter_three_recycler
                                                        val recyclerView4 = ViewBindings.findChildViewById<View>(view, R.id.folder_filter_three_recycler) as RecyclerView?

                                                        if (recyclerView4 != null) {
                                                            i = R.id.folder_filter_three_title
                                                            val textView4 = ViewBindings.findChildViewById<View>(view, R.id.folder_filter_three_title) as TextView?

                                                            if (textView4 != null) {
                                                                i = R.id.folder_filter_two_layout
                                                                val linearLayout5 = ViewBindings.findChildViewById<View>(view, R.id.folder_filter_two_layout) as LinearLayout?

                                                                if (linearLayout5 != null) {
                                                                    i = R.id.folder_filter_two_recycler
                                                                    val recyclerView5 = ViewBindings.findChildViewById<View>(view, R.id.folder_filter_two_recycler) as RecyclerView?

                                                                    if (recyclerView5 != null) {
                                                                        i = R.id.folder_filter_two_title
                                                                        val textView5 = ViewBindings.findChildViewById<View>(view, R.id.folder_filter_two_title) as TextView?

                                                                        if (textView5 != null) {
                                                                            i = R.id.helpline_layout
                                                                            val linearLayout6 = ViewBindings.findChildViewById<View>(view, R.id.helpline_layout) as LinearLayout?

                                                                            if (linearLayout6 != null) {
                                                                                i = R.id.helpline_number
                                                                                val textView6 = ViewBindings.findChildViewById<View>(view, R.id.helpline_number) as TextView?

                                                                                if (textView6 != null) {
                                                                                    i = R.id.image
                                                                                    val imageView = ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView?

                                                                                    if (imageView != null) {
                                                                                        i = R.id.info_layout
                                                                                        val infoView = ViewBindings.findChildViewById<View>(view, R.id.info_layout)

                                                                                        if (infoView != null) {
                                                                                            val cardInfoBinding = CardInfoBinding.bind(infoView)
                                                                                            i = R.id.language_holder
                                                                                            val relativeLayout = ViewBindings.findChildViewById<View>(view, R.id.language_holder) as RelativeLayout?

                                                                                            if (relativeLayout != null) {
                                                                                                i = R.id.main_tile_layout
                                                                                                val cardView = ViewBindings.findChildViewById<View>(view, R.id.main_tile_layout) as CardView?

                                                                                                if (cardView != null) {
                                                                                                    i = R.id.normal_featured_layout
                                                                                                    val linearLayout7 = ViewBindings.findChildViewById<View>(view, R.id.normal_featured_layout) as LinearLayout?

                                                                                                    if (linearLayout7 != null) {
                                                                                                        i = R.id.normal_featured_recycler
                                                                                                        val recyclerView6 = ViewBindings.findChildViewById<View>(view, R.id.normal_featured_recycler) as RecyclerView?

                                                                                                        if (recyclerView6 != null) {
                                                                                                            i = R.id.normal_featured_title
                                                                                                            val textView7 = ViewBindings.findChildViewById<View>(view, R.id.normal_featured_title)
                                                                                                                as TextView?

                                                                                                            if (textView7 != null) {
                                                                                                                i = R.id.powered_by
                                                                                                                val poweredByView = ViewBindings.findChildViewById<View>(view, R.id.powered_by)

                                                                                                                if (poweredByView != null) {
                                                                                                                    // powered_by must be a LinearLayout; a different
                                                                                                                    // type throws ClassCastException here instead of the
                                                                                                                    // missing-view message below.
                                                                                                                    val commentsAdapter = CommentsAdapter(poweredByView as LinearLayout, 4)
                                                                                                                    i = R.id.scroll
                                                                                                                    val nestedScrollView = ViewBindings.findChildViewById<View>(view, R.id.scroll) as NestedScrollView?

                                                                                                                    if (nestedScrollView != null) {
                                                                                                                        i = R.id.secondary_main_tile_layout
                                                                                                                        val cardView2 = ViewBindings.findChildViewById<View>(view, R.id.secondary_main_tile_layout) as CardView?

                                                                                                                        if (cardView2 != null) {
                                                                                                                            i = R.id.see_all_folder_filter_one
                                                                                                                            val textView8 = ViewBindings.findChildViewById<View>(view, R.id.see_all_folder_filter_one) as TextView?

                                                                                                                            if (textView8 != null) {
                                                                                                                                i = R.id.see_all_folder_filter_three
                                                                                                                                val textView9 = ViewBindings.findChildViewById<View>(view, R.id.see_all_folder_filter_three) as TextView?

                                                                                                                                if (textView9 != null) {
                                                                                                                                    i = R.id.see_all_folder_filter_two
                                                                                                                                    val textView10 = ViewBindings.findChildViewById<View>(view, R.id.see_all_folder_filter_two) as TextView?

                                                                                                                                    if (textView10 != null) {
                                                                                                                                        i = R.id.slider
                                                                                                                                        val sliderView = ViewBindings.findChildViewById<View>(view, R.id.slider) as SliderView?

                                                                                                                                        if (sliderView != null) {
                                                                                                                                            i = R.id.slider_layout
                                                                                                                                            val linearLayout8 = ViewBindings.findChildViewById<View>(view, R.id.slider_layout) as LinearLayout?

                                                                                                                                            if (linearLayout8 != null) {
                                                                                                                                                i = R.id.socials
                                                                                                                                                val socialsView = ViewBindings.findChildViewById<View>(view, R.id.socials)

                                                                                                                                                if (socialsView != null) {
                                                                                                                                                    val socialLinksBinding = SocialLinksBinding.bind(socialsView)
                                                                                                                                                    i = R.id.testimonials_layout
                                                                                                                                                    val testimonialsView = ViewBindings.findChildViewById<View>(view, R.id.testimonials_layout)

                                                                                                                                                    if (testimonialsView != null) {
                                                                                                                                                        val cardBinding = CardBinding.bind(testimonialsView)
                                                                                                                                                        i = R.id.testimonials_main_layout
                                                                                                                                                        val testimonialsMainView = ViewBindings.findChildViewById<View>(view, R.id.testimonials_main_layout)

                                                                                                                                                        if (testimonialsMainView != null) {
                                                                                                                                                            val writeButtonBinding = WriteButtonBinding.bind(testimonialsMainView)
                                                                                                                                                            i = R.id.tiles_recycler
                                                                                                                                                            val recyclerView7 = ViewBindings.findChildViewById<View>(view, R.id.tiles_recycler) as RecyclerView?

                                                                                                                                                            if (recyclerView7 != null) {
                                                                                                                                                                i = R.id.title
                                                                                                                                                                val textView11 = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?

                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                    i = R.id.unpurchased_course_layout
                                                                                                                                                                    val unpurchasedView = ViewBindings.findChildViewById<View>(view, R.id.unpurchased_course_layout)

                                                                                                                                                                    if (unpurchasedView != null) {
                                                                                                                                                                        val navControllerBinding2 = UnpurchasedCourseBinding.bind(unpurchasedView)
                                                                                                                                                                        i = R.id.welcome_title
                                                                                                                                                                        val textView12 = ViewBindings.findChildViewById<View>(view, R.id.welcome_title) as TextView?

                                                                                                                                                                        if (textView12 != null) {
                                                                                                                                                                            // The root view must itself be a LinearLayout for
                                                                                                                                                                            // this cast to succeed. The arguments are
                                                                                                                                                                            // positional, so their order must match
                                                                                                                                                                            // HomeScreenBinding2's constructor exactly.
                                                                                                                                                                            binding = HomeScreenBinding2(
                                                                                                                                                                                view as LinearLayout, linearLayout, recyclerView, navControllerBinding,
                                                                                                                                                                                frameLayout, linearLayout2, recyclerView2, linearLayout3,
                                                                                                                                                                                recyclerView3, textView3, linearLayout4, recyclerView4,
                                                                                                                                                                                linearLayout5, recyclerView5, textView5, linearLayout6, textView6,
                                                                                                                                                                                imageView, cardInfoBinding, relativeLayout, cardView, linearLayout7,
                                                                                                                                                                                recyclerView6, commentsAdapter, cardView2, textView8,
                                                                                                                                                                                textView10, sliderView, linearLayout8, socialLinksBinding,
                                                                                                                                                                                cardBinding, writeButtonBinding, recyclerView7, navControllerBinding2,
                                                                                                                                                                                textView12
                                                                                                                                                                            )
                                                                                                                                                                            return view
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
            }
        }

        // Reached only when a lookup returned null. Example: if image is absent, i still holds
        // R.id.image, and the message ends with that view's resource name.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Runs on every return to home. It clears NEW_COURSE_FILTER and SELECTED_STUDYPASS, which tile
     * launches write, switches TEST_PASS_FLOW_ON off and rewrites the greeting. It then
     * re-requests each enabled folder-filter section and hides each disabled one.
     */
    override fun onResume() {
        super.onResume()
        MiscUtils.removePreference(userPrefs, "NEW_COURSE_FILTER")
        MiscUtils.removePreference(userPrefs, "SELECTED_STUDYPASS")

        val editor = userPrefs.edit()
        editor.putBoolean("TEST_PASS_FLOW_ON", false).apply()

        // A non-empty login name is title-cased, parsed by Html.fromHtml and formatted into
        // welcome_string together with the hello_ text; an empty name gets the hello_blank text
        // instead.
        if (!CourseUtils.isEmptyString(loginManager.getName())) {
            val name = CourseUtils.toTitleCase(loginManager.getName())
            val hello = resources.getString(R.string.hello_)
            binding.emptyText.setText(
                java.lang.String.format(
                    CourseUtils.getString2(R.string.welcome_string),
                    *arrayOf<Any>(hello, Html.fromHtml(name))
                )
            )
        } else {
            binding.emptyText.setText(resources.getString(R.string.hello_blank))
        }

        // Runs a TaskDispatcher for this fragment on the main thread 500 ms later. rootLayout is
        // hidden on every resume until showCategories receives a non-empty list.
        Handler(Looper.getMainLooper()).postDelayed(TaskDispatcher(this, 6), 500)
        binding.rootLayout.setVisibility(View.GONE)

        // Folder filter one fills sectionTwo, filter two fills sectionFour and filter three fills
        // sectionThree; each request passes this fragment and 0.
        if (AppConfig.isFolderFilterOneEnabled()) {
            folderCourseViewModel.getFolderFilterOneCourses(this, 0)
        } else {
            binding.sectionTwo.setVisibility(View.GONE)
        }

        if (AppConfig.isFolderFilterTwoEnabled()) {
            folderCourseViewModel.getFolderFilterTwoCourses(this, 0)
        } else {
            binding.sectionFour.setVisibility(View.GONE)
        }

        if (AppConfig.isFolderFilterThreeEnabled()) {
            folderCourseViewModel.getFolderFilterThreeCourses(this, 0)
        } else {
            binding.sectionThree.setVisibility(View.GONE)
        }

        // Visibility follows the flag first; loadMarketingNotifications can then hide the banner
        // again when no offer survives its filter.
        binding.secondaryNavController.getRoot().setVisibility(
            if (isPurchaseBannerEnabled) View.VISIBLE else View.GONE
        )

        if (isPurchaseBannerEnabled) {
            loadMarketingNotifications()
        }
    }

    /**
     * Stores the pick on courseViewModel, whereas the other course callbacks store theirs on
     * folderCourseViewModel.
     */
    override fun onCourseSelected(model: CourseModel) {
        courseViewModel.selectedCourse = model
    }

    /**
     * Behaves exactly like onCourseClick2: store the course on folderCourseViewModel, then open
     * the explore screen under the new folder UI or the detail screen otherwise.
     */
    override fun onShareClick(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model

        if (AppConfig.isFolderNewCourseUi()) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun onCourseClick2(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model

        if (AppConfig.isFolderNewCourseUi()) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    /**
     * Stores the course id under NEW_COURSE_FILTER, the same key the folder filter tiles use. It
     * then opens the folder-level screen selected by AppConfig.isCategorizedFolder().
     */
    override fun onCourseAction(model: CourseModel) {
        userPrefs.edit().putString("NEW_COURSE_FILTER", model.id).apply()

        startActivity(
            if (AppConfig.isCategorizedFolder()) {
                Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
            } else {
                Intent(context, FolderLevelCoursesActivity::class.java)
            }
        )
    }

    /**
     * The verification path is taken only when isAadharMandatory is exactly "1" and AppConfig.isAadhaarCheckEnabled()
     * is true. Any other value opens the course directly.
     */
    // Both the card adapter's listener and the course view hold defaults for these; the card's ones count.
    override fun selectCourse(course: CourseModel) = super<CourseAdapter4.CourseListener>.selectCourse(course)
    override fun openCourse(course: CourseModel) = super<CourseAdapter4.CourseListener>.openCourse(course)

    /**
     * Without verification, the course is handed over through
     * folderCourseViewModel.selectedCourse; onAadhaarVerified instead passes it as
     * SELECTED_FOLDER_COURSE JSON in preferences.
     */
    override fun onCourseClick(model: CourseModel) {
        if (!CourseUtils.isEmptyString(model.isAadharMandatory) &&
            model.isAadharMandatory == "1" && AppConfig.isAadhaarCheckEnabled()
        ) {
            checkAadhaarAndBuy(model)
        } else {
            folderCourseViewModel.selectedCourse = model
            startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
        }
    }

    /**
     * After verification, the course reaches the tab contents screen through the
     * SELECTED_FOLDER_COURSE preference, stored as JSON, not through the view model; onResume does
     * not clear this key.
     */
    override fun onAadhaarVerified(courseModel: CourseModel) {
        userPrefs.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply()
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Opens the tab contents screen without any verification check, the same path onCourseClick
     * takes when verification is not required.
     */
    override fun onBuyClick(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Default-grid taps pass only a number and a null tile, so launchTileActivity matches on i1
     * alone and every destination gets an empty title.
     */
    override fun onItemClick(i1: Int) {
        launchTileActivity(null, i1)
    }

    /**
     * The name is lowercased with the default locale, so "Feed" produces the toast "No feed".
     */
    fun showNoItemsToast(name: String) {
        Toast.makeText(activity, "No " + name.lowercase(Locale.getDefault()), Toast.LENGTH_SHORT).show()
    }

    /**
     * Acts as a gate: an empty list shows a toast, and a non-empty one opens FeedActivity, which
     * receives no list extra.
     */
    override fun showFeeds(list: List<FeedDataModel>) {
        if (CourseUtils.isListEmpty(list)) {
            showNoItemsToast("Feed")
        } else {
            startActivity(Intent(context, FeedActivity::class.java))
        }
    }

    /**
     * Each call installs a fresh TestimonialAdapter2 on the card pager, so a later result replaces
     * the cached testimonials shown in onViewCreated; an empty list hides the block.
     */
    override fun showTestimonials(list: List<TestimonialsDataModel>) {
        if (!CourseUtils.isListEmpty(list)) {
            binding.dataHolder.getRoot().setVisibility(View.VISIBLE)
            val testimonialAdapter = TestimonialAdapter2()
            (binding.dataHolder.viewPager as CardSliderViewPager).setAdapter(testimonialAdapter)
            testimonialAdapter.setTestimonials(list)
        } else {
            binding.dataHolder.getRoot().setVisibility(View.GONE)
        }
    }

    override fun showCounsellingList(list: List<CounsellingDataModel>) {
        if (CourseUtils.isListEmpty(list)) {
            showNoItemsToast("Counselling")
        } else {
            startActivity(Intent(context, CounsellingActivity::class.java))
        }
    }

    override fun showCourseSelection(list: List<CourseModel>) {}

    /**
     * A null answer changes nothing. Otherwise the answer is stored as TESTPASS_SUBSCRIPTION_LIST,
     * which stops the request in onViewCreated on later creations. A paid answer sets
     * TESTPASS_SUBSCRIPTION and rebuilds from a fresh parse of TILES_CONFIG, which brings back
     * TEST_SERIES tiles pruned from tilesModel. An unpaid answer prunes tilesModel and rebuilds
     * from it. Neither branch checks isActive() or emptiness first, and with no stored config the
     * grid stays as it is.
     */
    override fun showPassSubscription(model: TestPassSubscriptionDataModel?) {
        if (model != null) {
            userPrefs.edit().putString("TESTPASS_SUBSCRIPTION_LIST", Gson().toJson(model)).apply()

            if (model.is_paid() == 1) {
                userPrefs.edit().putBoolean("TESTPASS_SUBSCRIPTION", true).apply()
                val config = tilesSharedPreferences.getString("TILES_CONFIG", null)
                val model2 = Gson().fromJson(config, TilesModel::class.java)
                model2?.let { setupTilesFromConfig(it) }
            } else {
                tilesModel?.let {
                    val filteredTiles = it.tiles as MutableList<Tile>
                    filteredTiles.removeIf { tile -> tile.type == "TEST_SERIES" }
                }
                tilesModel?.let { setupTilesFromConfig(it) }
            }
        }
    }

    override fun showTestimonialsEmpty() {}

    /**
     * Fills the horizontal sectionOneList and reveals rootLayout, which onResume hides each time;
     * an empty list keeps it hidden.
     */
    override fun showCategories(list: List<AppCategoryDataModel>) {
        if (!CourseUtils.isListEmpty(list)) {
            binding.rootLayout.setVisibility(View.VISIBLE)
            val appCategoryAdapter = AppCategoryAdapter(list)
            binding.sectionOneList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
            binding.sectionOneList.setAdapter(appCategoryAdapter)
        } else {
            binding.rootLayout.setVisibility(View.GONE)
        }
    }
}
