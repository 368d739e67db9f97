/*
 * Builds an Android home-screen fragment and keeps it filled with data. onCreateView looks up
 * every required child view by hand and packs them into HomeScreenBinding3. onViewCreated then
 * sets up the view models, the social header, the banner slider, a tile grid (from a stored server
 * config, or a fixed five-tile fallback), the testimonials and the banners, and it ends by calling
 * refreshData. refreshData requests doubts, up to three folder-course rows and marketing
 * notifications. The results come back through the many view and listener methods this class
 * implements, and each one redraws its own block of the binding. Every tap on a tile passes
 * through openTile, which turns a type string or a number into an Intent. State is shared through
 * the userPrefs keys HOME_TILES, NEW_COURSE_FILTER and SELECTED_DOUBT.
 */
package app.ui

import app.ui.binding.UnpurchasedCourseBinding
import app.ui.binding.CardSliderLayoutBinding
import base.BaseFragment
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.april2019.sank.R

import app.adapter.CourseAdapter3
import app.adapter.CourseAdapter4
import app.adapter.CourseAdapter5
import app.adapter.CourseListAdapter2
import app.adapter.CourseSliderAdapter
import app.adapter.DoubtAdapter
import app.adapter.GridAdapter2
import app.adapter.HomeTileAdapter
import app.adapter.SliderAdapter
import app.adapter.SliderAdapter2
import app.adapter.SocialLinksAdapter2
import app.adapter.TestimonialAdapter2
import app.ui.binding.CardInfoBinding
import app.ui.binding.HomeScreenBinding3
import app.ui.binding.SocialLinksBinding
import app.ui.binding.WriteButtonBinding
import app.ui.view.CourseActionView
import app.ui.view.CourseCategoryView
import app.ui.view.CourseListView
import app.ui.view.CourseListView2
import app.ui.view.CourseSearchView
import app.ui.view.DoubtView
import app.ui.view.EmptyContentView
import app.ui.view.TestimonialView
import app.ui.view.RefreshableView2
import app.ui2.AppConfig
import app.ui2.NotificationScheduler
import app.course.util.CourseUtils
import app.course.util.GridSpacingDecoration
import app.course.util.TimeFormatUtils
import app.listeners.TaskDispatcher
import app.util.CollectionUtils
import timber.log.Timber
import app.ui.card.CardBinding
import app.common.CommentsAdapter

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
import com.tornevo.core.activity.DoubtCommentActivity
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
import com.tornevo.core.activity.JobAlertActivity
import com.tornevo.core.activity.LinkedCourseActivity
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
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoneActivity
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

import androidx.viewbinding.ViewBindings
/**
 * Acts as the receiver for many view and adapter interfaces at once, so a single instance handles
 * course rows, doubts, testimonials, sliders and tile clicks. Every handler writes to binding, so
 * none of them may run before onCreateView has returned.
 */
class HomeFragment6 : BaseFragment(), CourseCategoryView, EmptyContentView, TestimonialView, HomeTileAdapter.OnTileClickListener, GridAdapter2.GridClickListener, CourseSliderAdapter.SliderListener,
    DoubtView, DoubtAdapter.DoubtListener, CourseAdapter4.CourseListener, CourseListView, CourseSearchView, CourseAdapter3.CourseListener, CourseActionView, RefreshableView2, CourseListAdapter2.CourseClickListener, CourseListView2 {

    /**
     * Assigned only in onCreateView, and only after every required child view was found. Every
     * other method reads its fields, so a callback that arrived before onCreateView returned would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeScreenBinding3
    /**
     * Holds the five tiles that the fallback grid shows. It is assigned only in buildHomeTiles, so
     * it stays uninitialised whenever the stored tile config is used instead.
     */
    private lateinit var tileItems: ArrayList<GridModel>
    /**
     * Master list of every locally known tile. buildHomeTiles copies it into tileItems, overwrites
     * the first five slots and discards the rest.
     */
    private lateinit var totalTiles: ArrayList<GridModel>
    /**
     * Set only when showSocialLinks is on, taken from courseSelection in onViewCreated.
     */
    private lateinit var socialLinks: List<SocialLinksModel>
    /**
     * Created in onViewCreated with a ViewModelProvider scoped to this fragment. refreshData,
     * deleteDoubt, setRefreshing and openRecordVideo all rely on that having happened first.
     */
    private lateinit var customDoubtsViewModel: CustomDoubtsViewModel
    lateinit var courseViewModel: CourseViewModel
    lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * This adapter and the next one are both created in onViewCreated, whatever the layout flag
     * says. AppConfig.useNewFolderLayout decides which one listView shows, and showCourseItems
     * uses the same flag to decide which one it fills.
     */
    private lateinit var folderCourseAdapter: CourseAdapter4
    private lateinit var folderNewCourseAdapter: CourseAdapter3
    /**
     * Assigned only in showSearchCourses. A fresh adapter is built for each non-empty result.
     */
    private lateinit var courseAdapter: CourseAdapter5
    /**
     * This and the following AppConfig values are copied once, when the fragment object is
     * constructed, so later changes to AppConfig are not seen through them. Flags such as
     * useNewFolderLayout and folderFilterOneEnabled are instead read directly at each use.
     */
    private val isTablet = AppConfig.isTablet
    private val isExampurStyle = AppConfig.isExampurStyle
    /**
     * The folder filter values are written to the NEW_COURSE_FILTER preference by the matching
     * openTile branches. The paid filter values below travel as the "filter" Intent extra instead.
     */
    private val filterFive = AppConfig.folderCourseFilterFive
    private val filterFour = AppConfig.folderCourseFilterFour
    private val filterOne = AppConfig.folderCourseFilterOne
    private val filterThree = AppConfig.folderCourseFilterThree

    private val showTestimonials = AppConfig.showTestimonials
    private val filterTwo = AppConfig.folderCourseFilterTwo
    private val filterEight = AppConfig.folderCourseFilterEight
    private val paidFilterFour = AppConfig.paidCourseFilterFour
    private val paidFilterTwo = AppConfig.paidCourseFilterTwo
    private val paidFilterThree = AppConfig.paidCourseFilterThree
    private val paidFilterOne = AppConfig.paidCourseFilterOne
    private val filterSeven = AppConfig.folderCourseFilterSeven
    private val filterSix = AppConfig.folderCourseFilterSix
    private val showBanner = AppConfig.showBanner
    private val skipSliderFetch = AppConfig.skipSliderFetch
    private val bannerText = AppConfig.bannerText
    private val showFolderFeatured = AppConfig.showFolderFeatured
    private val showSocialLinks = AppConfig.showSocialLinks
    /**
     * Passed to setScrollTimeInSec as the auto-cycle period of the phone banner slider in
     * showEmptyContent.
     */
    private val sliderScrollSeconds = AppConfig.sliderScrollSeconds
    private val showNewFeature = AppConfig.showNewFeature
    /**
     * Turns a tapped tile into a started screen. A branch is chosen either by the type string or
     * by the numeric tileKind. onTileClick passes -1, so only the type can match. onItemClick
     * passes a null tile, so type is "" and only the number can match. The checks are independent
     * ifs rather than an else chain, so if several branches matched, the Intent built by the last
     * one would be the one started.
     */
    private fun openTile(tile: Tile?, tileKind: Int) {
        val title = tile?.title ?: ""
        val type = tile?.type ?: ""
        tile?.link
        // Any exception thrown while building or starting the Intent is logged through Timber and
        // not rethrown, so a failing tile leaves the home screen as it was.
        try {
            // Starts as a bare Intent(). If no branch below matches, this unchanged Intent is what
            // reaches startActivity, and any resulting exception lands in the catch.
            var intent = Intent()
            // Kind 1 and PAID_COURSES choose between two course screens by the isExampurStyle flag
            // read from AppConfig. No title extra is added here.
            if (type == "PAID_COURSES" || tileKind == 1) {
                if (isExampurStyle) {
                    intent = Intent(context, ExampurStyleCourseActivity::class.java)
                } else {
                    intent = Intent(context, CourseActivity::class.java)
                }
            }

            // Kind 16 is carried by two entries of the local master list, and both end up in this
            // branch.
            if (type == "CATEGORIZED_COURSES" || tileKind == 16) {
                intent = Intent(context, CategorizedCourseActivity::class.java)
            }

            if (type == "FEATURED_CLASSES" || tileKind == 3) {
                intent = Intent(context, NavigationLiveClassActivity::class.java)
                // Every title handed on is first passed through CourseUtils.collapseSpaces. For
                // numeric clicks the title is "", so this is collapseSpaces("").
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }
            if (type == "FREE_COURSES" || tileKind == 2) {
                intent = Intent(context, FreeClassActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "TEST_SERIES" || tileKind == 4) {
                intent = Intent(context, TestSeriesActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "DAILY_QUIZ" || tileKind == 7) {
                intent = Intent(context, DailyQuizActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "STUDY_MATERIAL" || tileKind == 5) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "CURRENT_AFFAIRS" || tileKind == 6) {
                intent = Intent(context, CurrentAffairsActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "JOB_ALERTS" || tileKind == 13) {
                intent = Intent(context, JobAlertActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            // PREVIOUS_YEAR (kind 11) and PREVIOUS_YEAR_WITH_EXAMS (kind 20) open different
            // activities, and only this one carries a title.
            if (type == "PREVIOUS_YEAR" || tileKind == 11) {
                intent = Intent(context, PreviousYearsPaperActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "SHORTS" || tileKind == 60) {
                intent = Intent(context, ShortsActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }


            if (type == "NOTES" || tileKind == 15) {
                intent = Intent(context, NoteActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            // BOOKS (kind 12) opens the same activity with the same extras as STUDY_MATERIAL (kind
            // 5). Only the title value can differ between them.
            if (type == "BOOKS" || tileKind == 12) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }


            // Discussion sends isMyDoubt=false and no title, so the doubt screen is opened in its
            // general mode rather than for the user's own doubts.
            if (type == "DISCUSSION" || tileKind == 14) {
                intent = Intent(context, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", false)
            }

            if (type == "BLOG" || tileKind == 10) {
                intent = Intent(context, BlogActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            // E_BOOKS, ONLY_BOOKS and CATEGORIZED_BOOKS also reuse StudyMaterialActivity. They are
            // told apart only by their boolean extras: isEBook on its own, or isBook with
            // categorizedBook and onlyBook set to opposite values.
            if (type == "E_BOOKS" || tileKind == 17) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isEBook", true)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }


            if (type == "ZOOM_CLASSES" || tileKind == 30) {
                intent = Intent(context, ZoomRecordActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "ONLY_BOOKS" || tileKind == 19) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }


            if (type == "PDF_TIMETABLE" || tileKind == 28) {
                intent = Intent(context, TableActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "SYLLABUS" || tileKind == 21) {
                intent = Intent(context, SyllabusActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }


            if (type == "TEACHERS" || tileKind == 26) {
                intent = Intent(context, TeachersActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "TIMETABLE" || tileKind == 31) {
                intent = Intent(context, TimeTableVideoActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "AUDIO" || tileKind == 33) {
                intent = Intent(context, AudioActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "PDF_DYNAMIC" || tileKind == 35) {
                intent = Intent(context, PDFNotesDynamicActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "EXTERNAL_BOOK" || tileKind == 39) {
                intent = Intent(context, ExternalBookActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "QUICK_LINKS" || tileKind == 40) {
                intent = Intent(context, QuickLinksActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "CURRENT_AFFAIRS_BYTES" || tileKind == 42) {
                intent = Intent(context, CurrentAffairsByteActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "NEW_BLOG" || tileKind == 55) {
                intent = Intent(context, NewBlogActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "FOLDER_LEVEL_COURSES" || tileKind == 58) {
                intent = Intent(context, FolderLevelCoursesActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            // The feed, counselling, QR scanner and kind-20 screens receive no extras at all, so
            // their screens get no title from the tile.
            if (type == "FEED" || tileKind == 43) {
                intent = Intent(context, FeedActivity::class.java)
            }

            if (type == "COUNSELLING" || tileKind == 45) {
                intent = Intent(context, CounsellingActivity::class.java)
            }

            // Opens the same CourseActivity as the paid tiles, but marked with
            // is_paid_free_course=true and without a title.
            if (type == "FREE_PAID_COURSE" || tileKind == 32) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("is_paid_free_course", true)
            }

            if (type == "QUIZ_SERIES" || tileKind == 8) {
                intent = Intent(context, QuizTestSeriesActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "QR_CODE" || tileKind == 18) {
                intent = Intent(context, QRScannerActivity::class.java)
            }

            if (type == "PREVIOUS_YEAR_WITH_EXAMS" || tileKind == 20) {
                intent = Intent(context, YoutubeClassActivity2::class.java)
            }

            if (type == "MOCK_TEST_PDF" || tileKind == 22) {
                intent = Intent(context, MockTestPDFActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "CATEGORIZED_BOOKS" || tileKind == 37) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "OFFLINE_CENTRES" || tileKind == 44) {
                intent = Intent(context, OfflineCenterActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            // The paid filter tiles all open CourseActivity and differ only in the "filter" extra,
            // which is taken from the matching paidFilter field. Example: kind 41 sends
            // paidFilterTwo and kind 50 sends paidFilterFour.
            if (type == "PAID_COURSES_FILTER_ONE" || tileKind == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
                intent.putExtra("filter", paidFilterOne)
            }

            if (type == "PAID_COURSES_FILTER_ONE" || tileKind == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
                intent.putExtra("filter", paidFilterOne)
            }

            if (type == "PAID_COURSES_FILTER_TWO" || tileKind == 41) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
                intent.putExtra("filter", paidFilterTwo)
            }

            if (type == "PAID_COURSES_FILTER_THREE" || tileKind == 49) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
                intent.putExtra("filter", paidFilterThree)
            }

            if (type == "PAID_COURSES_FILTER_FOUR" || tileKind == 50) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
                intent.putExtra("filter", paidFilterFour)
            }

            // Each folder-filter branch first stores its filter under NEW_COURSE_FILTER and then
            // opens FolderCoursesActivity, using "Courses" whenever the tile title is empty.
            // Example: onItemClick(53) has a null tile, so the title is ""; filterOne is written
            // and the title extra becomes collapseSpaces("Courses").
            if (type == "FOLDER_COURSES_FILTER_ONE" || tileKind == 53) {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the new filter can already be read by the time the started
                // activity runs.
                userPrefs.edit().putString("NEW_COURSE_FILTER", filterOne).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (CourseUtils.isEmptyString(title)) {
                    intent.putExtra("title", CourseUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }

            if (type == "FOLDER_COURSES_FILTER_TWO" || tileKind == 54) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", filterTwo).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (CourseUtils.isEmptyString(title)) {
                    intent.putExtra("title", CourseUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }

            if (type == "FOLDER_COURSES_FILTER_THREE" || tileKind == 56) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", filterThree).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (CourseUtils.isEmptyString(title)) {
                    intent.putExtra("title", CourseUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }

            if (type == "FOLDER_COURSES_FILTER_FOUR" || tileKind == 57) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", filterFour).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (CourseUtils.isEmptyString(title)) {
                    intent.putExtra("title", CourseUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }

            if (type == "FOLDER_COURSES_FILTER_FIVE" || tileKind == 59) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", filterFive).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (CourseUtils.isEmptyString(title)) {
                    intent.putExtra("title", CourseUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }


            if (type == "FOLDER_COURSES_FILTER_SIX" || tileKind == 65) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", filterSix).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (CourseUtils.isEmptyString(title)) {
                    intent.putExtra("title", CourseUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }

            if (type == "FOLDER_COURSES_FILTER_SEVEN" || tileKind == 66) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", filterSeven).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (CourseUtils.isEmptyString(title)) {
                    intent.putExtra("title", CourseUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }

            if (type == "FOLDER_COURSES_FILTER_EIGHT" || tileKind == 67) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", filterEight).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (CourseUtils.isEmptyString(title)) {
                    intent.putExtra("title", CourseUtils.collapseSpaces("Courses"))
                } else {
                    intent.putExtra("title", CourseUtils.collapseSpaces(title))
                }
            }

            // Kind 52 has no type string, so only a numeric click can reach it. It opens the
            // folder course list without writing a filter, which leaves NEW_COURSE_FILTER with
            // whatever value was written last.
            if (tileKind == 52) {
                intent = Intent(context, FolderCoursesActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "CURRENT_AFFAIRS_QUIZ" || tileKind == 62) {
                intent = Intent(context, CurrentAffairsQuizActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "FOLDER_FREE_COURSE" || tileKind == 63) {
                intent = Intent(context, FolderFreeCourseActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "LINKED_COURSES" || tileKind == 64) {
                intent = Intent(context, LinkedCourseActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            // Opens a web view on a fixed address that is set in this branch, not taken from the
            // tile.
            if (type == "MARKET_NEWS" || tileKind == 68) {
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
                intent.putExtra("url", "https://marketnews.example/")
            }

            if (type == "STOCK_TRACKER" || tileKind == 69) {
                intent = Intent(context, StockTrackerActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            if (type == "MY_ZONE" || tileKind == 70) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", CourseUtils.collapseSpaces(title))
            }

            // Starts whichever Intent the last matching branch built, or the bare one if no branch
            // matched.
            context.startActivity(intent)
        }catch (e: Exception){
            Timber.e(e)
        }

    }

    /**
     * Builds the fallback tile grid used when no active tile config is stored. It fills a master
     * list, copies it, overwrites slots 0 to 4 with a fixed selection and drops everything past
     * slot 4, so this path always shows exactly five tiles in two columns. The last GridModel
     * argument repeats the numbers that openTile's branches test, for example 58 for folder-level
     * courses.
     */
    private fun buildHomeTiles() {
        // Both lists are replaced on each call, so nothing from an earlier build survives.
        totalTiles = ArrayList()
        tileItems = ArrayList()

        // ---------------- FULL MASTER TILE LIST ---------------- //

        totalTiles.add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1))

        // Kind 16 is used by this entry and by a later "Books" entry, and both lead to the
        // CATEGORIZED_COURSES branch of openTile.
        totalTiles.add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16))

        totalTiles.add(GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3))

        totalTiles.add(GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2))

        totalTiles.add(GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4))

        totalTiles.add(GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7))

        totalTiles.add(GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5))

        totalTiles.add(GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6))

        totalTiles.add(GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13))

        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11))

        totalTiles.add(GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15))

        totalTiles.add(GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12))

        totalTiles.add(GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14))

        totalTiles.add(GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10))

        totalTiles.add(GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17))

        totalTiles.add(GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18))

        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19))

        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20))

        totalTiles.add(GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9))

        totalTiles.add(GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22))

        totalTiles.add(GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21))

        totalTiles.add(GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23))

        totalTiles.add(GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24))

        totalTiles.add(GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25))

        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26))

        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27))

        totalTiles.add(GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28))

        totalTiles.add(GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30))

        totalTiles.add(GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8))

        totalTiles.add(GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33))

        totalTiles.add(GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34))

        totalTiles.add(GridModel("Docs", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35))

        // These four untitled entries use kinds 36, 41, 49 and 50, the numbers tested by
        // openTile's paid filter branches.
        totalTiles.add(GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36))

        totalTiles.add(GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41))

        totalTiles.add(GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49))

        totalTiles.add(GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50))

        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16))

        totalTiles.add(GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39))

        totalTiles.add(GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40))

        totalTiles.add(GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42))
        totalTiles.add(GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43))

        totalTiles.add(GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44))

        totalTiles.add(GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45))

        totalTiles.add(GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46))

        totalTiles.add(GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48))
        totalTiles.add(GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52))

        totalTiles.add(GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51))

        // The "Courses" entries from here on use kinds 53, 54, 56, 57, 59, 65, 66 and 67, which
        // match the eight folder filter branches of openTile in that order.
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_6, 0, 65))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_7, 0, 66))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_8, R.drawable.live_batch_8, 0, 67))
        // Kind 58 is the folder-level course list. It is the tile placed first in the final five.
        totalTiles.add(GridModel("Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58))

        totalTiles.add(GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60))

        totalTiles.add(GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz, R.drawable.current_affairs_quiz_bg, 0, 62))

        totalTiles.add(GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55))

        totalTiles.add(GridModel("Folder Free Courses", R.drawable.ic_folder_free_course, R.drawable.folder_free_course_bg, 0, 63))

        totalTiles.add(GridModel("Linked Courses", R.drawable.ic_linked_courses, R.drawable.linked_courses_bg, 0, 64))

        totalTiles.add(GridModel("Market News", R.drawable.ic_market_news, R.drawable.market_news_bg, 0, 68))
        totalTiles.add(GridModel("Stock Tracker", R.drawable.ic_stock_tracker, R.drawable.stock_tracker_bg, 0, 69))
        totalTiles.add(GridModel("My Zone", R.drawable.ic_my_zone, R.drawable.my_zone_bg, 0, 70))




        // ---------------- ACTIVE TILES (CHOSEN ONES) ---------------- //

        tileItems.addAll(totalTiles)

        // The slots are overwritten out of order, but only the index counts. The final grid reads
        // Courses (58), Free Courses (2), Docs (35), Test Series (4), Links (40). These set calls
        // need the master list to hold at least five entries, which it does.
        tileItems[1] = GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2)

        tileItems[3] = GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4) // Test Series

        tileItems[2] = GridModel("Docs", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35)

        tileItems[4] = GridModel("Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40)

        tileItems[0] = GridModel("Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58)

        // Repeated removeAt(5) trims the tail until only five items remain. Example: with 8 items
        // it runs three times, each time removing whichever item has shifted into slot 5.
        while (tileItems.size>5){
            tileItems.removeAt(5)
        }
        // Two columns, so the five tiles fill rows of 2, 2 and 1.
        binding.suggestRecycler.layoutManager = GridLayoutManager(context, 2)
        val ss = TimeFormatUtils.dpToPx(context, 0)
        binding.suggestRecycler.addItemDecoration(GridSpacingDecoration(2, ss))
        binding.suggestRecycler.setHasFixedSize(true)

        // Stores the five chosen tiles as JSON under HOME_TILES. The config path in onViewCreated
        // writes the same key, so the key holds whichever tile set was built most recently.
        userPrefs.edit().putString("HOME_TILES", Gson().toJson(tileItems)).apply()

        // The fragment is passed as the GridAdapter2.GridClickListener, so taps come back through
        // the grid listener methods this class implements.
        val homeTileAdapter = GridAdapter2(context, tileItems, this)
        binding.suggestRecycler.adapter = homeTileAdapter
    }


    /**
     * Rebuilds the offer slider from notifications stored as a JSON list under
     * MARKETING_NOTIFICATIONS. Only Course and FolderCourse items with a non-null expiryOn later
     * than now are kept. If none remain, the whole newsNav block is hidden. Example: at 1000 ms,
     * items expiring at 900, at 1500 and with a null expiry leave only the 1500 one.
     */
    private fun loadMarketingNotifications() {
        val prefs = CourseUtils.getPrefs(context)
        val listType = NotificationScheduler.MarketingListType().type
        // The MarketingListType token gives Gson the generic list type it needs. When nothing is
        // stored, the string is null and Gson returns null.
        val savedList: List<MarketingNotification>? = Gson().fromJson(prefs.getString("MARKETING_NOTIFICATIONS", null), listType)
        if (!CourseUtils.isListEmpty(savedList)) {
            val filterList = savedList!!.filter {
                (it.type == PurchaseType.Course || it.type == PurchaseType.FolderCourse) && it.expiryOn != null && System.currentTimeMillis() < it.expiryOn!!
            }
            if (!CourseUtils.isListEmpty(filterList)) {
                binding.newsNav.getRoot().visibility = View.VISIBLE
                // Sorts ascending, so the notification that expires soonest is first. A null
                // expiry cannot appear here because the filter above removed it.
                val categories = filterList.sortedBy { it.expiryOn }
                // The fragment is passed as the CourseSliderAdapter.SliderListener. The indicator
                // count set below equals the number of filtered items, not the size of the stored
                // list.
                val adapter = CourseSliderAdapter(this, categories)
                (binding.newsNav.slider as CardSliderViewPager).adapter = adapter
                (binding.newsNav.indicator as CardSliderIndicator).setIndicatorsToShow(filterList.size)
            } else {
                binding.newsNav.getRoot().visibility = View.GONE
            }
        } else {
            binding.newsNav.getRoot().visibility = View.GONE
        }
    }

    /**
     * Binds the layout by hand. It inflates without a parent, looks up each required child, wraps
     * the included layouts in their own binding classes and passes everything to
     * HomeScreenBinding3 by position. Some lookups only check that a view exists and then discard
     * it. If any lookup fails, control leaves the labelled block and the method throws instead of
     * returning a view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With a null parent the root's layout params are not resolved against a container. The
        // view is returned unattached and the fragment machinery attaches it.
        val view = inflater.inflate(R.layout.fragment_secondary_main_home_layout, null, false)
        // Looks up every required child view; the id of the first missing one is reported below
        var missingId = R.id.add_post
        // The bind label means each ?: return@bind leaves only this block, so control falls
        // through to the throw below while missingId still holds the id that was not found.
        run bind@{
            val addPost: FloatingActionButton = ViewBindings.findChildViewById(view, R.id.add_post) ?: return@bind
            missingId = R.id.card_slider_layout
            val cardSliderView: View = ViewBindings.findChildViewById(view, R.id.card_slider_layout) ?: return@bind
            val cardSliderLayout = CardSliderLayoutBinding.bind(cardSliderView)
            missingId = R.id.doubts
            val doubts: RecyclerView = ViewBindings.findChildViewById(view, R.id.doubts) ?: return@bind
            missingId = R.id.doubts_layout
            val doubtsLayout: LinearLayout = ViewBindings.findChildViewById(view, R.id.doubts_layout) ?: return@bind
            missingId = R.id.folder_featured_layout
            val folderFeaturedLayout: LinearLayout = ViewBindings.findChildViewById(view, R.id.folder_featured_layout) ?: return@bind
            missingId = R.id.folder_featured_recycler
            val folderFeaturedRecycler: RecyclerView = ViewBindings.findChildViewById(view, R.id.folder_featured_recycler) ?: return@bind
            missingId = R.id.folder_featured_title
            ViewBindings.findChildViewById<TextView>(view, R.id.folder_featured_title) ?: return@bind
            missingId = R.id.folder_filter_one_layout
            val folderFilterOneLayout: LinearLayout = ViewBindings.findChildViewById(view, R.id.folder_filter_one_layout) ?: return@bind
            missingId = R.id.folder_filter_one_recycler
            val folderFilterOneRecycler: RecyclerView = ViewBindings.findChildViewById(view, R.id.folder_filter_one_recycler) ?: return@bind
            missingId = R.id.folder_filter_one_title
            val folderFilterOneTitle: TextView = ViewBindings.findChildViewById(view, R.id.folder_filter_one_title) ?: return@bind
            missingId = R.id.folder_filter_three_layout
            val folderFilterThreeLayout: LinearLayout = ViewBindings.findChildViewById(view, R.id.folder_filter_three_layout) ?: return@bind
            missingId = R.id.folder_filter_three_recycler
            val folderFilterThreeRecycler: RecyclerView = ViewBindings.findChildViewById(view, R.id.folder_filter_three_recycler) ?: return@bind
            missingId = R.id.folder_filter_three_title
            ViewBindings.findChildViewById<TextView>(view, R.id.folder_filter_three_title) ?: return@bind
            missingId = R.id.folder_filter_two_layout
            val folderFilterTwoLayout: LinearLayout = ViewBindings.findChildViewById(view, R.id.folder_filter_two_layout) ?: return@bind
            missingId = R.id.folder_filter_two_recycler
            val folderFilterTwoRecycler: RecyclerView = ViewBindings.findChildViewById(view, R.id.folder_filter_two_recycler) ?: return@bind
            missingId = R.id.folder_filter_two_title
            val folderFilterTwoTitle: TextView = ViewBindings.findChildViewById(view, R.id.folder_filter_two_title) ?: return@bind
            missingId = R.id.helpline_layout
            val helplineLayout: LinearLayout = ViewBindings.findChildViewById(view, R.id.helpline_layout) ?: return@bind
            missingId = R.id.helpline_number
            val helplineNumber: TextView = ViewBindings.findChildViewById(view, R.id.helpline_number) ?: return@bind
            missingId = R.id.info_layout
            val infoView: View = ViewBindings.findChildViewById(view, R.id.info_layout) ?: return@bind
            val infoLayout = CardInfoBinding.bind(infoView)
            missingId = R.id.language_holder
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.language_holder) ?: return@bind
            missingId = R.id.normal_featured_layout
            val normalFeaturedLayout: LinearLayout = ViewBindings.findChildViewById(view, R.id.normal_featured_layout) ?: return@bind
            missingId = R.id.normal_featured_recycler
            val normalFeaturedRecycler: RecyclerView = ViewBindings.findChildViewById(view, R.id.normal_featured_recycler) ?: return@bind
            missingId = R.id.normal_featured_title
            ViewBindings.findChildViewById<TextView>(view, R.id.normal_featured_title) ?: return@bind
            missingId = R.id.powered_by
            val poweredByView: View = ViewBindings.findChildViewById(view, R.id.powered_by) ?: return@bind
            // The powered-by view must be a LinearLayout, because it is cast before being passed
            // to CommentsAdapter together with 4. Any other type there throws ClassCastException.
            val poweredBy = CommentsAdapter(poweredByView as LinearLayout, 4)
            missingId = R.id.see_all_folder_filter_one
            val seeAllFolderFilterOne: TextView = ViewBindings.findChildViewById(view, R.id.see_all_folder_filter_one) ?: return@bind
            missingId = R.id.see_all_folder_filter_three
            ViewBindings.findChildViewById<TextView>(view, R.id.see_all_folder_filter_three) ?: return@bind
            missingId = R.id.see_all_folder_filter_two
            val seeAllFolderFilterTwo: TextView = ViewBindings.findChildViewById(view, R.id.see_all_folder_filter_two) ?: return@bind
            missingId = R.id.slider
            val slider: SliderView = ViewBindings.findChildViewById(view, R.id.slider) ?: return@bind
            missingId = R.id.slider_layout
            val sliderLayout: LinearLayout = ViewBindings.findChildViewById(view, R.id.slider_layout) ?: return@bind
            missingId = R.id.socials
            val socialsView: View = ViewBindings.findChildViewById(view, R.id.socials) ?: return@bind
            val socials = SocialLinksBinding.bind(socialsView)
            missingId = R.id.testimonials_layout
            val testimonialsView: View = ViewBindings.findChildViewById(view, R.id.testimonials_layout) ?: return@bind
            val testimonialsLayout = CardBinding.bind(testimonialsView)
            missingId = R.id.testimonials_main_layout
            val testimonialsMainView: View = ViewBindings.findChildViewById(view, R.id.testimonials_main_layout) ?: return@bind
            val testimonialsMainLayout = WriteButtonBinding.bind(testimonialsMainView)
            missingId = R.id.tiles_recycler
            val tilesRecycler: RecyclerView = ViewBindings.findChildViewById(view, R.id.tiles_recycler) ?: return@bind
            missingId = R.id.title
            ViewBindings.findChildViewById<TextView>(view, R.id.title) ?: return@bind
            missingId = R.id.unpurchased_course_layout
            val unpurchasedCourseView: View = ViewBindings.findChildViewById(view, R.id.unpurchased_course_layout) ?: return@bind
            val unpurchasedCourseLayout = UnpurchasedCourseBinding.bind(unpurchasedCourseView)
            missingId = R.id.welcome_title
            ViewBindings.findChildViewById<TextView>(view, R.id.welcome_title) ?: return@bind
            // The inflated layout's root must be a NestedScrollView, or this cast throws.
            val root = view as NestedScrollView
            // Each view goes to the field its callbacks read: filter one's row to footer/gridView,
            // two's to emptyLayout/itemsRecycler, three's to bottomBar/tabRecycler.
            binding = HomeScreenBinding3(root, addPost, cardSliderLayout, doubts, normalFeaturedLayout, folderFilterTwoLayout,
                folderFeaturedRecycler, doubtsLayout, folderFilterTwoRecycler, folderFilterOneTitle, folderFeaturedLayout,
                normalFeaturedRecycler, sliderLayout, folderFilterThreeRecycler, folderFilterTwoTitle, helplineLayout,
                helplineNumber, infoLayout, folderFilterOneLayout, folderFilterOneRecycler, poweredBy, seeAllFolderFilterOne,
                seeAllFolderFilterTwo, slider, folderFilterThreeLayout, socials, testimonialsLayout, testimonialsMainLayout,
                tilesRecycler, unpurchasedCourseLayout)
            // This return is the only way onCreateView produces a view, and it is reached only
            // when every lookup above succeeded.
            return root
        }
        // Reached only after an early exit from the block. Example: if R.id.slider were missing,
        // missingId was last set to R.id.slider, and its full resource name goes into the
        // exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Tiles from the stored config carry a type string. The -1 passed here equals none of
     * openTile's numeric kinds, so only the type decides.
     */
    override fun onTileClick(tile: Tile) {
        openTile(tile = tile, tileKind = -1)

    }

    /**
     * The course is stored on folderCourseViewModel before the tab contents screen starts, so the
     * selection is in place by the time that screen opens.
     */
    override fun onBuyClick(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * The Int received here goes to openTile unchanged as the tileKind, together with a null tile.
     * Only numeric checks can match, and the title falls back to "" (or to "Courses" in the folder
     * filter branches).
     */
    override fun onItemClick(position: Int) {
        openTile(tile = null, tileKind = position)

    }

    /**
     * Removes the chosen notification through NotificationScheduler and then re-reads the stored
     * list, so the slider is rebuilt from whatever is stored after the removal.
     */
    override fun onItemSelected(model: MarketingNotification) {
        NotificationScheduler(context).removeNotificationById(model.id)
        loadMarketingNotifications()
    }

    /**
     * Runs after onCreateView has set binding. The view models are created first because
     * refreshData at the end and the click handlers rely on them. The header, slider, course list,
     * tiles, testimonials and banners are then set up in turn, and refreshData sends the remote
     * requests last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes all three view models to this fragment, so they live as
        // long as the fragment does and survive its configuration changes.
        customDoubtsViewModel = ViewModelProvider(this).get(CustomDoubtsViewModel::class.java)
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        if (showSocialLinks) {
            // The list comes from courseSelection, provided by the base class. An empty list takes
            // the branch that hides the header and every icon.
            socialLinks = courseSelection.socialLinks
            if (!CourseUtils.isListEmpty(socialLinks)) {
                binding.headerBinding.socialRecycler.visibility = View.VISIBLE
                binding.headerBinding.telegramIcon.visibility = View.GONE
                binding.headerBinding.getLinearRoot().visibility = View.VISIBLE
                val adapter = SocialLinksAdapter2()
                // Lays the social link icons out in five columns.
                binding.headerBinding.socialRecycler.layoutManager = GridLayoutManager(requireContext(), 5)
                binding.headerBinding.socialRecycler.adapter = adapter
                adapter.differ.submitList(socialLinks)
            } else {
                // Every icon is hidden, yet each one is still given a MenuClickListener or
                // MenuClickListener2 built with this fragment and a number. Within each listener
                // class the numbers differ from view to view.
                binding.headerBinding.socialRecycler.visibility = View.GONE
                binding.headerBinding.getLinearRoot().visibility = View.GONE
                binding.headerBinding.facebookIcon.visibility = View.GONE
                binding.headerBinding.instagramIcon.visibility = View.GONE
                binding.headerBinding.extraView.visibility = View.GONE
                binding.headerBinding.twitterIcon.visibility = View.GONE
                binding.headerBinding.whatsappIcon.visibility = View.GONE
                binding.headerBinding.emailIcon.visibility = View.GONE
                binding.headerBinding.webIcon.visibility = View.GONE
                binding.headerBinding.socialLayout.visibility = View.GONE
                binding.headerBinding.youtubeIcon.visibility = View.GONE
                binding.headerBinding.linkedinIcon.visibility = View.GONE
                binding.headerBinding.facebookIcon.setOnClickListener(MenuClickListener2(this, 3))
                binding.headerBinding.instagramIcon.setOnClickListener(MenuClickListener(this, 2))
                binding.headerBinding.twitterIcon.setOnClickListener(MenuClickListener2(this, 4))
                binding.headerBinding.extraView.setOnClickListener(MenuClickListener(this, 3))
                binding.headerBinding.whatsappIcon.setOnClickListener(MenuClickListener2(this, 5))
                binding.headerBinding.emailIcon.setOnClickListener(MenuClickListener(this, 4))
                binding.headerBinding.socialLayout.setOnClickListener(MenuClickListener2(this, 6))
                binding.headerBinding.youtubeIcon.setOnClickListener(MenuClickListener(this, 5))
                binding.headerBinding.linkedinIcon.setOnClickListener(MenuClickListener2(this, 7))
                binding.headerBinding.webIcon.setOnClickListener(MenuClickListener(this, 6))
            }
        } else {
            binding.headerBinding.getLinearRoot().visibility = View.GONE
        }
        // With skipSliderFetch on, no slider request is made and only the folder featured block is
        // hidden. Otherwise courseSelection.fetchSliderData is called with this fragment and
        // false.
        if (skipSliderFetch) {
            binding.folderFeaturedLayout.visibility = View.GONE
        } else {
            courseSelection.fetchSliderData(this, false)
        }
        // Both adapters exist from this point on, so showCourseItems can safely fill either one.
        folderNewCourseAdapter = CourseAdapter3(requireActivity(), this, true, this)
        folderCourseAdapter = CourseAdapter4(this, true)

        // Both branches give listView the same vertical LinearLayoutManager; only the attached
        // adapter differs.
        if (AppConfig.useNewFolderLayout) {
            binding.listView.layoutManager = LinearLayoutManager(requireContext())
            binding.listView.adapter = folderNewCourseAdapter
        } else {
            binding.listView.layoutManager = LinearLayoutManager(requireContext())
            binding.listView.adapter = folderCourseAdapter
        }
        // A stored TILES_CONFIG replaces the local grid only when isActive == 1 and its tile list
        // is non-empty. A missing, inactive or tileless config falls back to buildHomeTiles, in
        // which case tileItems and totalTiles are the fields that get initialised.
        val tilesReslut: TilesModel? = Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java)
        tilesReslut?.let { tilesModel ->

            if (tilesModel.isActive == 1 && !CourseUtils.isListEmpty(tilesModel.tiles)) {

                // tileSpan and theme are strings passed to Integer.parseInt, so they must hold
                // plain decimal integers. Example: a tileSpan of "3" gives a three-column grid
                // with a spacing decoration for three columns.
                binding.suggestRecycler.layoutManager = GridLayoutManager(context, Integer.parseInt(tilesModel.tileSpan))
                binding.suggestRecycler.addItemDecoration(GridSpacingDecoration(Integer.parseInt(tilesModel.tileSpan), TimeFormatUtils.dpToPx(context, 0)))
                binding.suggestRecycler.setHasFixedSize(true)

                // HOME_TILES receives tilesModel.tiles exactly as stored, while the adapter is
                // given the result of CourseUtils.filterTiles on that list.
                userPrefs.edit().putString("HOME_TILES", Gson().toJson(tilesModel.tiles)).apply()

                val homeTileAdapter = HomeTileAdapter(Integer.parseInt(tilesModel.theme), this)
                binding.suggestRecycler.adapter = homeTileAdapter
                homeTileAdapter.differ.submitList(CourseUtils.filterTiles(tilesModel.tiles))

            } else {
                buildHomeTiles()
            }

        } ?: run {
            buildHomeTiles()
        }
        // Draws the slider from courseSelection.sliderData as it is now, without waiting for the
        // fetch started above.
        showEmptyContent()
        if (showTestimonials) {
            // Any cached testimonials are shown at once, and then a fresh request is made with
            // this fragment. An empty cache leaves the testimonial card untouched until one of the
            // testimonial methods below runs.
            if (!CourseUtils.isListEmpty(courseSelection.cachedTestimonials)) {
                showTestimonials(courseSelection.cachedTestimonials)
            }
            courseSelection.getTestimonials(this)
        } else {
            binding.cardBinding.getRoot().visibility = View.GONE
        }
        if (showBanner) {

            // A visible banner starts with an empty priceText. Nothing in this class fills it
            // later.
            binding.progressLayout.visibility = View.VISIBLE
            binding.priceText.text = ""
        } else {
            binding.progressLayout.visibility = View.GONE
        }
        // A non-empty bannerText from AppConfig is shown in the toolbar info strip, which is
        // hidden otherwise.
        if (!CourseUtils.isEmptyString(bannerText)) {
            binding.toolbarInfo.root.visibility = View.VISIBLE
            binding.toolbarInfo.infoText.text = bannerText
        } else {
            binding.toolbarInfo.root.visibility = View.GONE
        }
        binding.sheetBinding.rootLayout.visibility = if (showFolderFeatured) View.VISIBLE else View.GONE

        binding.infoBinding.getRoot().visibility = if (showNewFeature) View.VISIBLE else View.GONE
        // The click handling for these views is delegated to MenuClickListener and
        // MenuClickListener2, each built with this fragment and a number. A view is identified by
        // the pair of class and number; for example, the info root and its write button both use
        // 0, but through different classes.
        binding.infoBinding.getRoot().setOnClickListener(MenuClickListener2(this, 0))
        binding.infoBinding.writeButton.setOnClickListener(MenuClickListener(this, 0))

        binding.fab.setOnClickListener(MenuClickListener2(this, 1))
        binding.subtitleText.setOnClickListener(MenuClickListener(this, 1))
        binding.messageText.setOnClickListener(MenuClickListener2(this, 2))
        // Called last, so every adapter, view model and visibility set above is in place before
        // the first data request.
        refreshData()
    }

    /**
     * Renders the banner slider from courseSelection.sliderData. Tablets get the card slider
     * inside navController, and phones get the auto-cycling bannerSlider. The visibility is chosen
     * from isTablet before the data check, so when there is no data the chosen slider stays
     * visible with whatever adapter it already had.
     */
    override fun showEmptyContent() {
        val sliderData = courseSelection.sliderData
        binding.bannerSlider.visibility = if(isTablet) View.GONE else View.VISIBLE
        binding.navController.getRoot().visibility = if(isTablet) View.VISIBLE else View.GONE
        if (!CourseUtils.isListEmpty(sliderData)) {
            if (isTablet) {
                val adapter = SliderAdapter2(sliderData)
                (binding.navController.cardSlider as CardSliderViewPager).setAdapter(adapter)
            } else {
                // Each call with data builds a new adapter and reapplies every setting below, so
                // repeated calls replace the slider content rather than add to it.
                val adapter = SliderAdapter(activity, sliderData, false)
                binding.bannerSlider.setSliderAdapter(adapter)
                binding.bannerSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.bannerSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.bannerSlider.setAutoCycleDirection(2)
                binding.bannerSlider.setIndicatorSelectedColor(Color.WHITE)
                binding.bannerSlider.setIndicatorUnselectedColor(Color.GRAY)
                binding.bannerSlider.setScrollTimeInSec(sliderScrollSeconds)
                binding.bannerSlider.startAutoCycle()
            }
        }
    }

    /**
     * A no-op: category lists are not drawn on this screen.
     */
    override fun showCategories2(categories: List<CourseCategoryItem>) {

    }

    /**
     * Fills whichever adapter listView shows, chosen by the same useNewFolderLayout flag used in
     * onViewCreated. An empty list hides the whole section instead.
     */
    override fun showCourseItems(courses: List<CourseModel>) {
        if (!CourseUtils.isListEmpty(courses)) {
            binding.section.visibility = View.VISIBLE
            if(AppConfig.useNewFolderLayout) {
                folderNewCourseAdapter.setCourses(courses)
            }else{
                folderCourseAdapter.setCourses(courses)
            }
        } else {
            binding.section.visibility = View.GONE
        }
    }
    /**
     * Stores the course and then opens the explore screen or the detail screen, depending on
     * useNewFolderLayout. onShareClick below routes in exactly the same way.
     */
    override fun onCourseClick2(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if(AppConfig.useNewFolderLayout){
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        }else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun onShareClick(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if(AppConfig.useNewFolderLayout){
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        }else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun showCourseDetails(model: CourseModel) {

    }

    override fun showTeachers(teachers: List<TeacherModel>) {

    }

    /**
     * Deletion is handed to customDoubtsViewModel together with this fragment. Reloading the list
     * is left to setRefreshing.
     */
    override fun deleteDoubt(doubtId: String) {
        customDoubtsViewModel.removeDoubt(this, doubtId)
    }

    /**
     * Each non-empty call builds a new DoubtAdapter from CollectionUtils.copyList(dataList), with
     * an empty exam list, and replaces the recycler's layout manager and adapter. An empty list
     * hides the header instead.
     */
    override fun showDoubtList(dataList: List<DoubtListDataModel>) {
        if (!CourseUtils.isListEmpty(dataList)) {
            binding.header.visibility = View.VISIBLE

            val list = CollectionUtils.copyList(dataList)

            val adapter = DoubtAdapter(list, this, ArrayList<DoubtExamDataModel>())
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter

        } else {
            binding.header.visibility = View.GONE
        }
    }

    override fun showDoubtExams(dataList: List<DoubtExamDataModel>) {


    }

    override fun showDoubtComments(dataList: List<DoubtCommentDataModel>) {


    }

    override fun refreshSeries() {


    }

    /**
     * The chosen doubt is serialised into userPrefs under SELECTED_DOUBT before the comment screen
     * starts. Thanks to apply()'s in-memory update, the value is already in place by then.
     */
    override fun openDoubtComments(model: DoubtListDataModel) {
        userPrefs.edit().putString("SELECTED_DOUBT", Gson().toJson(model)).apply()
        startActivity(Intent(context, DoubtCommentActivity::class.java))
    }

    override fun hideDoubtLoader() {


    }

    /**
     * The isRefreshing argument is not read. Every call shows the deletion toast and requests the
     * doubt list again, with the same "-1", "-1" arguments that refreshData uses.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        Toast.makeText(requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT).show()
        customDoubtsViewModel.getDoubtList(this, "-1", "-1")
    }

    /**
     * Marks dataLoaded and sends the data requests for the remote sections. A disabled folder
     * filter hides the block that its result method would fill: footer for
     * showCourseSearchResults, emptyLayout for showCourseList and bottomBar for appendCourses.
     */
    override fun refreshData() {
        dataLoaded = true
        customDoubtsViewModel.getDoubtList(this, "-1", "-1")
        // Posts TaskDispatcher(this, 15) to run on the main thread 500 ms later. The Handler keeps
        // a reference to the fragment until then.
        Handler(Looper.getMainLooper()).postDelayed(TaskDispatcher(this, 15), 500)
        if (AppConfig.folderFilterOneEnabled) {
            // Each enabled filter asks for page 0 of its courses, passing this fragment along.
            folderCourseViewModel.getFolderFilterOneCourses(this, 0)
        } else {
            binding.footer.visibility = View.GONE
        }
        if (AppConfig.folderFilterTwoEnabled) {
            folderCourseViewModel.getFolderFilterTwoCourses(this, 0)
        } else {
            binding.emptyLayout.visibility = View.GONE
        }
        if (AppConfig.folderFilterThreeEnabled) {
            folderCourseViewModel.getFolderFilterThreeCourses(this, 0)
        } else {
            binding.bottomBar.visibility = View.GONE
        }
        // newsNav is first shown or hidden by the flag. loadMarketingNotifications may hide it
        // again if no stored notification passes its filter.
        binding.newsNav.getRoot().visibility = if (AppConfig.showMarketingNotifications) View.VISIBLE else View.GONE
        if (AppConfig.showMarketingNotifications) {
            loadMarketingNotifications()
        }
    }

    override fun showCoursesPage(courses: List<CourseModel>, page: Int) {


    }

    /**
     * Writes the course id under NEW_COURSE_FILTER, the key the folder filter tiles also write, so
     * whichever write came last is the value stored. isCategorizedFolder then picks which of two
     * folder-level screens opens.
     */
    override fun onCourseAction(model: CourseModel) {
        userPrefs.edit().putString("NEW_COURSE_FILTER", model.id).apply()
        val intent = if(AppConfig.isCategorizedFolder) Intent(context, CategorizedFolderLevelCoursesActivity::class.java) else Intent(context, FolderLevelCoursesActivity::class.java)
        startActivity(intent)
    }

    // Both the card adapter's listener and the course view hold defaults for these; the card's ones count.
    override fun selectCourse(course: CourseModel) = super<CourseAdapter4.CourseListener>.selectCourse(course)
    override fun openCourse(course: CourseModel) = super<CourseAdapter4.CourseListener>.openCourse(course)

    /**
     * A course goes through checkAadhaarAndBuy only when isAadharMandatory is exactly "1" and
     * AppConfig.isAadharRequired is on. In every other case the course is selected and the tab
     * contents screen opens. Example: "1" with the config flag off opens the screen directly.
     */
    override fun onCourseClick(model: CourseModel) {
        if (!CourseUtils.isEmptyString(model.isAadharMandatory) && model.isAadharMandatory == "1" && AppConfig.isAadharRequired) {
            checkAadhaarAndBuy(model)
        } else {
            folderCourseViewModel.setSelectedCourse(model)
            startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
        }
    }

    /**
     * Fills the filter-three row, bottomBar with tabRecycler. Each non-empty call builds and
     * attaches a new horizontal adapter, so items from earlier calls are not kept. useNewLayout
     * picks CourseListAdapter2 or a CourseAdapter4 created with false.
     */
    override fun appendCourses(courses: List<CourseModel>, useNewLayout: Boolean) {
        if(useNewLayout){
            if (!CourseUtils.isListEmpty(courses)) {
                binding.bottomBar.visibility = View.VISIBLE
                val adapter = CourseListAdapter2(this)
                binding.tabRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                binding.tabRecycler.adapter = adapter
                adapter.setItems(courses)
            } else {
                binding.bottomBar.visibility = View.GONE
            }
        }else {
            if (!CourseUtils.isListEmpty(courses)) {
                binding.bottomBar.visibility = View.VISIBLE
                val adapter = CourseAdapter4(this, false)
                binding.tabRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                binding.tabRecycler.adapter = adapter
                adapter.addCourses(courses)
            } else {
                binding.bottomBar.visibility = View.GONE
            }
        }
    }

    override fun showCourseUpdates(courses: List<CourseModel>) {

    }

    /**
     * An empty result leaves the testimonial card as it is; only showTestimonials can hide it.
     */
    override fun showTestimonialsEmpty() {

    }

    /**
     * Each non-empty list gets a new TestimonialAdapter2 on the pager, and the card is shown. An
     * empty list hides the card.
     */
    override fun showTestimonials(testimonials: List<TestimonialsDataModel>) {
        if (!CourseUtils.isListEmpty(testimonials)) {
            binding.cardBinding.getRoot().visibility = View.VISIBLE
            val adapter = TestimonialAdapter2()
            binding.cardBinding.testimonialsPager.adapter = adapter
            adapter.setTestimonials(testimonials)

        } else {
            binding.cardBinding.getRoot().visibility = View.GONE
        }
    }

    /**
     * The chosen recording is stored on customDoubtsViewModel before the streaming screen starts.
     */
    override fun openRecordVideo(model: AllRecordModel) {
        customDoubtsViewModel.setSelectedRecordVideo(model)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    /**
     * Requires the host activity to be MainActivity. With any other host the cast throws
     * ClassCastException.
     */
    override fun showEmptyState2() {
        (activity as MainActivity).handleHomeAction()
    }

    /**
     * Stores the selection on courseViewModel, not on folderCourseViewModel, and opens no screen.
     */
    override fun onCourseSelected(model: CourseModel) {
        courseViewModel.setSelectedCourse(model)
    }

    /**
     * Fills the filter-two row, emptyLayout with itemsRecycler, using a horizontal list. As in
     * appendCourses, every non-empty call replaces the adapter, and an empty list hides the row.
     */
    override fun showCourseList(courses: List<CourseModel>, useNewLayout: Boolean) {
        if(useNewLayout){
            if(!CourseUtils.isListEmpty(courses)){
                    binding.emptyLayout.visibility = View.VISIBLE
                val adapter = CourseListAdapter2(this)
                binding.itemsRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                binding.itemsRecycler.adapter = adapter
                adapter.setItems(courses)
            }else{
                binding.emptyLayout.visibility = View.GONE
            }
        }else {
            if (!CourseUtils.isListEmpty(courses)) {
                binding.emptyLayout.visibility = View.VISIBLE
                val adapter = CourseAdapter4(this, false)
                binding.itemsRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                binding.itemsRecycler.adapter = adapter
                adapter.addCourses(courses)
            } else {
                binding.emptyLayout.visibility = View.GONE
            }
        }

    }

    /**
     * The isAdded guard matters because requireActivity and requireContext throw once the fragment
     * is detached. A result that arrives after detaching is simply dropped.
     */
    override fun showSearchCourses(featuredCourses: List<CourseModel>) {
        if (isAdded) {
            if (!CourseUtils.isListEmpty(featuredCourses)) {
                binding.contentLayout.visibility = View.VISIBLE
                courseAdapter = CourseAdapter5(requireActivity(), this, featuredCourses, this, false)
                binding.extraRecycler.layoutManager = LinearLayoutManager(requireContext())
                binding.extraRecycler.adapter = courseAdapter
            } else {
                binding.contentLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the filter-one row, footer with gridView, in the same manner as showCourseList. The
     * useNewLayout flag comes from the caller, not from AppConfig.
     */
    override fun showCourseSearchResults(categories: List<CourseModel>, useNewLayout: Boolean) {
        if(useNewLayout){
            if(!CourseUtils.isListEmpty(categories)){
                binding.footer.visibility = View.VISIBLE
                val adapter = CourseListAdapter2(this)
                binding.gridView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                binding.gridView.adapter = adapter
                adapter.setItems(categories)
            }else{
                binding.footer.visibility = View.GONE
            }
        }else {
            if (!CourseUtils.isListEmpty(categories)) {
                binding.footer.visibility = View.VISIBLE
                val adapter = CourseAdapter4(this, false)
                binding.gridView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                binding.gridView.adapter = adapter
                adapter.addCourses(categories)
            } else {
                binding.footer.visibility = View.GONE
            }
        }
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * A no-op, so permission and audio dialogs requested through this view are not shown here.
     */
    override fun showDialog(permission: String?, audioUrl: String) {

    }

    override fun showCourseSelection(courses: List<CourseModel>) {

    }
}
