package app.listeners;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseAdapter6;
import app.adapter.CourseListAdapter;
import app.adapter.CurrentAffairsAdapter;
import app.adapter.ListPagingAdapter;
import app.adapter.StudyMaterialAdapter;
import app.adapter.SubjectiveTestAdapter;
import app.adapter.TestPdfAdapter;
import app.adapter.TestSeriesAdapter;
import app.course.util.CourseUtils;
import app.ui.CourseFragment;
import app.ui.CourseListFragment;
import app.ui.CourseTabsFragment;
import app.ui.HomeFragment3;
import app.ui.HomeFragment6;
import app.ui.PageChangeRunnable;
import app.ui.CourseHomeFragment;
import app.ui.AdapterRefreshRunnable;
import app.ui.PagedListFragment;
import app.ui.QuizSubjectiveFragment;
import app.ui.QuizTestTitleFragment;
import app.ui.TestSeriesDetailFragment;
import app.ui.TestSeriesPdfFragment;
import app.ui.TestTitleFragment;
import app.ui2.AppConfig;

import timber.log.Timber;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.VideoJsPlayer;
import com.tornevo.core.fragment.MarketFragmentFinance;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.utils.PaymentHelper;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import com.tornevo.core.youtube.YTubePlayerView;
import com.tornevo.core.youtube.YoutubePlayerController;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.firebase.installations.FirebaseInstallations;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver;

import kotlin.jvm.internal.Intrinsics;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;



/**
 * Runs one of many unrelated actions, chosen by caseId, against a single target object. Building
 * an instance does no work; the chosen action happens only when run() is called, and runs on
 * whatever thread calls it.
 */
public final class TaskDispatcher implements Runnable {

    /**
     * Selects the branch in run(). Only 0 to 20, 23, 24, 27 and 28 have a case; any other value
     * makes run() return without doing anything.
     */
    public final int caseId;
    /**
     * The object the chosen case acts on. Each case casts it to one specific type (an activity,
     * fragment, adapter view holder, view, player part, String and so on), so a target of the
     * wrong type fails with ClassCastException only when run() executes.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatch between caseId and the target's type
     * shows up only later, inside run().
     */
    public TaskDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Each case reads the target's fields at the moment of the call rather than when this object
     * was built, so it acts on whatever state the target holds by then. Every case returns or
     * throws inside its own branch, so no case falls through into the next.
     */
    @Override
    public final void run() {
        // Ids with no matching case, such as 21, 22, 25 and 26, fall out of the switch, and run()
        // returns quietly.
        switch (caseId) {
            // Shows the dialog that the activity holds in its dialog field when this runs. If that
            // field is null at that point, the call throws NullPointerException.
            case 0:
                ((TestSeriesActivity) target).dialog.show();
                return;
            case 1:
                // Kotlin's parameter check below throws at once if target is null, before the
                // binding is touched.
                VideoJsPlayer videoJsPlayer = (VideoJsPlayer) target;
                int i = VideoJsPlayer.INIT_FLAG;
                // Injects a script into the first video element of the page. On each timeupdate
                // event it floors currentTime, and only when that whole second differs from the
                // last one seen does it count one more play second and pass both numbers to
                // AndroidInterface.sendDataToAndroid. For example, times 3.2 and 3.9 both floor to
                // 3, so only one count is made, and 4.1 adds a second one. A seek from 10 to 50
                // also counts as one. The script also defines seek_to and get_current_time, and it
                // reports play and pause through AndroidInterface.pausePlay.
                Intrinsics.checkNotNullParameter(videoJsPlayer, "this$0");
                ((WebView) videoJsPlayer.getBinding().webView).evaluateJavascript("var videos = document.getElementsByTagName('video')[0];\n" +
                        "if (videos) {\n" +
                        "    var prev_time = null;\n" +
                        "    var total_play_time = 0;\n" +
                        "    videos.addEventListener('timeupdate', function () {\n" +
                        "        let c_time = parseInt(videos.currentTime);\n" +
                        "        if (prev_time !== c_time) {\n" +
                        "            prev_time = c_time;\n" +
                        "            ++total_play_time;\n" +
                        "            console.log('Current Time: ' + c_time + ', Total Play Seconds:' + total_play_time);\n" +
                        "            AndroidInterface.sendDataToAndroid(total_play_time, c_time);\n" +
                        "        }\n" +
                        "    });\n" +
                        "}\n" +
                        "function seek_to(seconds) {\n" +
                        "    videos ? videos.currentTime = seconds : '';\n" +
                        "}\n" +
                        "function get_current_time() {\n" +
                        "    videos ? AndroidInterface.sendDataToAndroid1(parseInt(videos.currentTime)) : '';\n" +
                        "}\n" +
                        "videos.addEventListener('pause', function() { \n" +
                        "    console.log('pause');\n" +
                        "    videos ? AndroidInterface.pausePlay('pause') : '';\n" +
                        "});\n" +
                        "videos.addEventListener('play', function() {\n" +
                        "    console.log('play');\n" +
                        "    videos ? AndroidInterface.pausePlay('play') : '';\n" +
                        "});", WebViewValueCallback.INSTANCE);
                // evaluateJavascript does not wait for the script to finish. The script's result
                // goes to WebViewValueCallback.INSTANCE later, after this method has already
                // returned.
                return;
            // Turns the item layout of this view holder back on, so it reacts to taps again.
            case 2:
                ((CurrentAffairsAdapter.CurrentAffairsViewHolder) target).studyItemLayout.setEnabled(true);
                return;
            // Turns the holder's text view back on so that it responds again.
            case 3:
                ((TextView) ((StudyMaterialAdapter.TextItemViewHolder) target).binding.textView).setEnabled(true);
                return;
            // Shows the next page of featured courses. It drops the adapter's last row, resets the
            // loading flag and then adds up to ten more courses.
            case 4:
                CourseHomeFragment pagedCourseListFragment = (CourseHomeFragment) target;
                // The count is read before the removal, so size - 1 is the index of the last row.
                // If the adapter's courses list is empty here, remove(-1) throws.
                int size = pagedCourseListFragment.courseAdapter.getItemCount();
                CourseListAdapter courseListAdapter = pagedCourseListFragment.courseAdapter;
                // The trailing row is removed first, so that the appended page starts right after
                // the real courses.
                courseListAdapter.courses.remove(size - 1);
                ((RecyclerView) pagedCourseListFragment.binding.imageView).post(new AdapterRefreshRunnable(pagedCourseListFragment, 1));
                // Clears the flag at once, so that the fragment can start another page load even
                // though the refresh posted above has not run yet.
                pagedCourseListFragment.loadingMore = Boolean.FALSE;
                // The end index for the next page is ten past the count after the removal. For
                // example, 21 rows become 20 after the removal, which gives a limit of 30.
                int courseLimit = courseListAdapter.getItemCount() + 10;
                // The check is strictly greater than. With 45 featured courses and a limit of 30,
                // this branch adds subList(20, 30). With exactly 30 courses, the else branch adds
                // that same range.
                if (pagedCourseListFragment.featuredCourses.size() > courseLimit) {
                    Timber.d("Adding 10 more");
                    // subList needs featuredCourses to hold at least as many entries as the
                    // adapter now shows. Otherwise it throws IndexOutOfBoundsException.
                    courseListAdapter.addCourses(pagedCourseListFragment.featuredCourses.subList(courseListAdapter.getItemCount(), courseLimit));
                    return;
                } else {
                    // This is the last page: it adds everything from the adapter's count up to the
                    // end of the list. With 25 courses and 20 rows, that is 5 courses.
                    Timber.d("Final add %s", Integer.valueOf(pagedCourseListFragment.featuredCourses.size()));
                    courseListAdapter.addCourses(pagedCourseListFragment.featuredCourses.subList(courseListAdapter.getItemCount(), pagedCourseListFragment.featuredCourses.size()));
                    return;
                }
            // Adds a tab for each cached course category that is still missing.
            case 5:
                CourseTabsFragment courseTabsFragment = (CourseTabsFragment) target;
                // Only the view model's cached categories are used here, so this branch makes no
                // network request.
                Iterator it = courseTabsFragment.courseViewModel.getCourseCategoriesFromCache().iterator();
                while (it.hasNext()) {
                    CourseCategoryItem itemCategoryItem = (CourseCategoryItem) it.next();
                    // A category becomes a tab only if it passes every one of these tests. Its
                    // name must not be "For All" or "My Courses", in any letter case. It must not
                    // already be among the tab titles; this check is case-sensitive, so running
                    // this again does not add duplicates. It must also have a non-empty course
                    // list.
                    if (!itemCategoryItem.getExamCategory().equalsIgnoreCase("For All") && !itemCategoryItem.getExamCategory().equalsIgnoreCase("My Courses") && !courseTabsFragment.pageTitles.contains(itemCategoryItem.getExamCategory()) && !CourseUtils.isListEmpty(courseTabsFragment.courseViewModel.getCategoryCourses(itemCategoryItem.getExamCategory()))) {
                        // The fragment map and the title list are filled together, under the same
                        // category key, so that a title always has a matching fragment.
                        courseTabsFragment.fragmentMap.put(itemCategoryItem.getExamCategory(), new CourseListFragment(itemCategoryItem.getExamCategory()));
                        courseTabsFragment.pageTitles.add(itemCategoryItem.getExamCategory());
                    }
                }
                // pagerAdapter is a static field, so this refreshes the pager adapter shared
                // through the class, not one held by this fragment instance. It must come after
                // the two collections have been filled.
                CourseTabsFragment.pagerAdapter.notifyDataSetChanged();
                // Tabs are rebuilt only after the pager knows about its new pages.
                courseTabsFragment.updateTabs();
                return;
            // Fills the home screen's featured sections: first with cached data, then by asking
            // for fresh data.
            case 6:
                HomeFragment3 homeFragment3 = (HomeFragment3) target;
                HomeFragment3.Companion companion = HomeFragment3.Companion;
                // Each lateinit view model is read again before every use, and an unset one throws
                // UninitializedPropertyAccessException. The throw null that follows is never
                // reached; it only ends the branch for Java's flow checks.
                Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
                // Folder courses load only when both the marketing flag and the top slider flag
                // are set.
                if (homeFragment3.isMarketingEnabled && homeFragment3.isTopSliderEnabled) {
                    FolderCourseViewModel folderCourseViewModel = homeFragment3.folderCourseViewModel;
                    if (folderCourseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    // Cached folder courses are shown at once if there are any. The request below
                    // is made whether the cache is empty or not.
                    if (!CourseUtils.isListEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
                        FolderCourseViewModel folderCourseViewModel2 = homeFragment3.folderCourseViewModel;
                        if (folderCourseViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        homeFragment3.showCourseItems(folderCourseViewModel2.getFeaturedFolderCourses());
                    }
                    FolderCourseViewModel folderCourseViewModel3 = homeFragment3.folderCourseViewModel;
                    if (folderCourseViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    // Asks for folder courses again, through the overload that takes the fragment,
                    // so that fresh results can reach it after the cached ones were drawn.
                    folderCourseViewModel3.getFeaturedFolderCourses(homeFragment3);
                }
                // Whether this runs does not depend on the folder section above, so either section
                // can load without the other.
                if (homeFragment3.isSocialsEnabled) {
                    CourseViewModel courseViewModel = homeFragment3.courseViewModel;
                    if (courseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    // Draws the cached normal courses straight away. The null check on the list
                    // below guards the non-null parameter of showSearchCourses.
                    if (!CourseUtils.isListEmpty(courseViewModel.getFeaturedNormalCourses())) {
                        CourseViewModel courseViewModel2 = homeFragment3.courseViewModel;
                        if (courseViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                        List<CourseModel> featuredNormalCourses = courseViewModel2.getFeaturedNormalCourses();
                        Intrinsics.checkNotNullExpressionValue(featuredNormalCourses, "getFeaturedNormalCourses(...)");
                        homeFragment3.showSearchCourses(featuredNormalCourses);
                    }
                    CourseViewModel courseViewModel3 = homeFragment3.courseViewModel;
                    if (courseViewModel3 != null) {
                        // The fresh request goes out after any cached list has been drawn, the
                        // same way as for the folder section.
                        courseViewModel3.getFeaturedNormalCourses(homeFragment3);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                }
                return;
            // Asks for four sets of market data in a fixed order: index values, top gainers, top
            // losers and trending news. Each request passes the fragment.
            case 7:
                MarketFragmentFinance marketFragmentFinance = (MarketFragmentFinance) target;
                int i2 = MarketFragmentFinance.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(marketFragmentFinance, "this$0");
                // If the view model was never set, the first read throws before any request goes
                // out. The field is read again before each of the later calls.
                SensexDataViewModel sensexDataViewModel = marketFragmentFinance.sensexDataViewModel;
                if (sensexDataViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
                // The requests are only started one after another. Nothing in this branch waits
                // for one to finish before the next begins.
                sensexDataViewModel.getSenNiftyData(marketFragmentFinance);
                SensexDataViewModel sensexDataViewModel2 = marketFragmentFinance.sensexDataViewModel;
                if (sensexDataViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
                sensexDataViewModel2.getTopGainers(marketFragmentFinance);
                SensexDataViewModel sensexDataViewModel3 = marketFragmentFinance.sensexDataViewModel;
                if (sensexDataViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
                sensexDataViewModel3.getTopLoosers(marketFragmentFinance);
                SensexDataViewModel sensexDataViewModel4 = marketFragmentFinance.sensexDataViewModel;
                if (sensexDataViewModel4 != null) {
                    // This last request also ends the case. The else branch only throws for an
                    // unset view model.
                    sensexDataViewModel4.getTrendingNews(marketFragmentFinance);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
            // The same paging step as case 4, for CourseFragment and its adapter.
            case 8:
                CourseFragment courseFragment = (CourseFragment) target;
                CourseAdapter6 courseAdapter6 = courseFragment.adapter;
                // Removes the adapter's last item, at index count - 1. If the adapter is empty,
                // this throws.
                courseAdapter6.items.remove(courseAdapter6.getItemCount() - 1);
                // post queues the runnable on the view's UI thread. It runs after this method
                // returns, and so after the new items below have been added.
                courseFragment.binding.recyclerView.post(new PageChangeRunnable(courseFragment, 1));
                // The loading flag is cleared before the page is added, so a new load is allowed
                // as soon as this returns.
                courseFragment.isLoading = Boolean.FALSE;
                // Ten past the current count. For example, 30 items give a limit of 40.
                int coursePageLimit = courseFragment.adapter.getItemCount() + 10;
                // If there are more than 40 courses, items 30 to 39 are added. Otherwise,
                // everything from 30 to the end of courses is added, and courses must hold at
                // least 30 entries.
                if (courseFragment.courses.size() > coursePageLimit) {
                    Timber.d("Adding 10 more");
                    CourseAdapter6 courseAdapter62 = courseFragment.adapter;
                    courseAdapter62.addItems(courseFragment.courses.subList(courseAdapter62.getItemCount(), coursePageLimit));
                    return;
                } else {
                    Timber.d("Final add %s", Integer.valueOf(courseFragment.courses.size()));
                    CourseAdapter6 courseAdapter63 = courseFragment.adapter;
                    courseAdapter63.addItems(courseFragment.courses.subList(courseAdapter63.getItemCount(), courseFragment.courses.size()));
                    return;
                }
            // Loads the next page of PDF tests. It drops the last adapter row and then appends up
            // to fifteen entries, converted by toPdfList.
            case 9:
                TestSeriesPdfFragment testSeriesPdfFragment = (TestSeriesPdfFragment) target;
                int i3 = TestSeriesPdfFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(testSeriesPdfFragment, "this$0");
                TestPdfAdapter testPdfAdapter = testSeriesPdfFragment.recyclerAdapter;
                if (testPdfAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // If testPdfs is empty, removing index -1 throws.
                testPdfAdapter.testPdfs.remove(testPdfAdapter.getItemCount() - 1);
                // Because the count is read after the removal, it equals the index that the
                // removed row held, as long as the count follows testPdfs. For example, with 16
                // rows, index 15 is removed, the count becomes 15, and position 15 is reported.
                testPdfAdapter.notifyItemRemoved(testPdfAdapter.getItemCount());
                // Clearing this flag lets the fragment ask for another page.
                testSeriesPdfFragment.isRefreshing = false;
                TestPdfAdapter testPdfAdapter2 = testSeriesPdfFragment.recyclerAdapter;
                if (testPdfAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // Pages here hold fifteen entries. For example, 15 rows give a limit of 30.
                int itemCount = testPdfAdapter2.getItemCount() + 15;
                List list = testSeriesPdfFragment.recyclerList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                // If recyclerList holds more than 30 entries, this branch appends entries 15 to
                // 29. Otherwise, the code below appends everything from 15 to the end.
                if (list.size() > itemCount) {
                    TestPdfAdapter testPdfAdapter3 = testSeriesPdfFragment.recyclerAdapter;
                    if (testPdfAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List list2 = testSeriesPdfFragment.recyclerList;
                    if (list2 != null) {
                        // toPdfList converts the raw entries before they reach the adapter,
                        // because addTests takes its own item type.
                        testPdfAdapter3.addTests(testSeriesPdfFragment.toPdfList(list2.subList(testPdfAdapter3.getItemCount(), itemCount)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                }
                TestPdfAdapter testPdfAdapter4 = testSeriesPdfFragment.recyclerAdapter;
                if (testPdfAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                List list3 = testSeriesPdfFragment.recyclerList;
                if (list3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                // The start index is read once. It is taken from the adapter after the removal
                // above, so the final page starts right after the rows already shown.
                int itemCount2 = testPdfAdapter4.getItemCount();
                List list4 = testSeriesPdfFragment.recyclerList;
                if (list4 != null) {
                    // The list must be at least as long as the start index, or subList throws
                    // IndexOutOfBoundsException.
                    testPdfAdapter4.addTests(testSeriesPdfFragment.toPdfList(list3.subList(itemCount2, list4.size())));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
            // The same paging step for subjective tests, with copyList shaping each page before it
            // is added.
            case 10:
                TestSeriesDetailFragment testSeriesDetailFragment = (TestSeriesDetailFragment) target;
                int i4 = TestSeriesDetailFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(testSeriesDetailFragment, "this$0");
                SubjectiveTestAdapter subjectiveTestAdapter = testSeriesDetailFragment.recyclerAdapter;
                if (subjectiveTestAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // Removes the last adapter item and then reports that position, the same way as
                // case 9. An empty list throws here.
                subjectiveTestAdapter.items.remove(subjectiveTestAdapter.getItemCount() - 1);
                subjectiveTestAdapter.notifyItemRemoved(subjectiveTestAdapter.getItemCount());
                // Clearing pendingFlag allows the next page request.
                testSeriesDetailFragment.pendingFlag = false;
                SubjectiveTestAdapter subjectiveTestAdapter2 = testSeriesDetailFragment.recyclerAdapter;
                if (subjectiveTestAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // Fifteen past the count after the removal. For example, 45 rows give a limit of
                // 60.
                int itemCount3 = subjectiveTestAdapter2.getItemCount() + 15;
                List<TestSubjectiveModel> list5 = testSeriesDetailFragment.recyclerList;
                if (list5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                if (list5.size() > itemCount3) {
                    SubjectiveTestAdapter subjectiveTestAdapter3 = testSeriesDetailFragment.recyclerAdapter;
                    if (subjectiveTestAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List<TestSubjectiveModel> list6 = testSeriesDetailFragment.recyclerList;
                    if (list6 != null) {
                        // More than 60 entries gives subList(45, 60). Otherwise, the code below
                        // adds everything from 45 to the end.
                        subjectiveTestAdapter3.addItems(testSeriesDetailFragment.copyList(list6.subList(subjectiveTestAdapter3.getItemCount(), itemCount3)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                }
                SubjectiveTestAdapter subjectiveTestAdapter4 = testSeriesDetailFragment.recyclerAdapter;
                if (subjectiveTestAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                List<TestSubjectiveModel> list7 = testSeriesDetailFragment.recyclerList;
                if (list7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                int itemCount4 = subjectiveTestAdapter4.getItemCount();
                List<TestSubjectiveModel> list8 = testSeriesDetailFragment.recyclerList;
                if (list8 != null) {
                    subjectiveTestAdapter4.addItems(testSeriesDetailFragment.copyList(list7.subList(itemCount4, list8.size())));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
            // Stores the time taken from a public NTP server in the test series adapter, with 0 if
            // the lookup fails.
            case 11:
                TestTitleFragment testTitleFragment = (TestTitleFragment) target;
                int i5 = TestTitleFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(testTitleFragment, "this$0");
                // The adapter is checked before any network traffic, so an unset adapter throws
                // without a request ever being sent.
                TestSeriesAdapter testSeriesAdapter = testTitleFragment.recyclerAdapter;
                if (testSeriesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                long networkTime;
                // A fresh UDP client is made for each run, and the finally block below always
                // closes it.
                NTPUDPClient ntpClient = new NTPUDPClient();
                try {
                    // Waits at most 5000 ms for a reply, so the calling thread can block for about
                    // five seconds.
                    ntpClient.setDefaultTimeout(5000);
                    // Resolves the pool host and asks it for the time. Both the name lookup and
                    // the request block the calling thread.
                    TimeInfo time = ntpClient.getTime(InetAddress.getByName("pool.ntp.org"));
                    Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                    time.computeDetails();
                    // Keeps the server's receive timestamp, in Java milliseconds since the epoch.
                    // It does not adjust for round-trip delay.
                    networkTime = time.getMessage().getReceiveTimeStamp().getTime();
                } catch (Exception e) {
                    // Any failure, such as a failed lookup, a timeout or a thread that does not
                    // allow network calls, leaves 0 as the stored time.
                    networkTime = 0;
                } finally {
                    // Closes the socket whether the request succeeded or failed.
                    ntpClient.close();
                }
                // The field is written after the try block, so it is set on success and on failure
                // alike.
                testSeriesAdapter.createdAt = networkTime;
                return;
            case 12:
                PagedListFragment pagedListFragment = (PagedListFragment) target;
                int i6 = PagedListFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(pagedListFragment, "this$0");
                ListPagingAdapter listPagingAdapter = pagedListFragment.recyclerAdapter;
                if (listPagingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                listPagingAdapter.items.remove(listPagingAdapter.getItemCount() - 1);
                listPagingAdapter.notifyItemRemoved(listPagingAdapter.getItemCount());
                pagedListFragment.isLoading = false;
                ListPagingAdapter listPagingAdapter2 = pagedListFragment.recyclerAdapter;
                if (listPagingAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                int listLimit = listPagingAdapter2.getItemCount() + 15;
                List list9 = pagedListFragment.recyclerList;
                if (list9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                if (list9.size() > listLimit) {
                    ListPagingAdapter listPagingAdapter3 = pagedListFragment.recyclerAdapter;
                    if (listPagingAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List list10 = pagedListFragment.recyclerList;
                    if (list10 != null) {
                        listPagingAdapter3.addItems(list10.subList(listPagingAdapter3.getItemCount(), listLimit));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                }
                ListPagingAdapter listPagingAdapter4 = pagedListFragment.recyclerAdapter;
                if (listPagingAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                List list11 = pagedListFragment.recyclerList;
                if (list11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                int startIndex = listPagingAdapter4.getItemCount();
                List list12 = pagedListFragment.recyclerList;
                if (list12 != null) {
                    listPagingAdapter4.addItems(list11.subList(startIndex, list12.size()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
            // The same NTP lookup as case 11, but the result goes into the subjective adapter's
            // currentTime field.
            case 13:
                QuizSubjectiveFragment quizSubjectiveFragment = (QuizSubjectiveFragment) target;
                int i7 = QuizSubjectiveFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(quizSubjectiveFragment, "this$0");
                SubjectiveTestAdapter subjectiveTestAdapter5 = quizSubjectiveFragment.recyclerAdapter;
                if (subjectiveTestAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // The same timeout, host and fallback as case 11: a receive timestamp in
                // milliseconds, or 0 on any exception.
                long networkTime2;
                NTPUDPClient ntpClient2 = new NTPUDPClient();
                try {
                    ntpClient2.setDefaultTimeout(5000);
                    TimeInfo time2 = ntpClient2.getTime(InetAddress.getByName("pool.ntp.org"));
                    Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
                    time2.computeDetails();
                    networkTime2 = time2.getMessage().getReceiveTimeStamp().getTime();
                } catch (Exception e) {
                    networkTime2 = 0;
                } finally {
                    ntpClient2.close();
                }
                // Like case 11, this stores 0 if the lookup failed, so the adapter cannot tell a
                // failure apart from a real time value by type alone.
                subjectiveTestAdapter5.currentTime = networkTime2;
                return;
            // Paging for quiz test titles. It uses the same remove, report and append-fifteen
            // steps as case 9, and adds pages through appendTests.
            case 14:
                QuizTestTitleFragment quizTestTitleFragment = (QuizTestTitleFragment) target;
                int i8 = QuizTestTitleFragment.ZERO;
                Intrinsics.checkNotNullParameter(quizTestTitleFragment, "this$0");
                TestSeriesAdapter testSeriesAdapter2 = quizTestTitleFragment.recyclerAdapter;
                if (testSeriesAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // Removes the last entry of titles. If titles is empty, this throws.
                testSeriesAdapter2.titles.remove(testSeriesAdapter2.getItemCount() - 1);
                testSeriesAdapter2.notifyItemRemoved(testSeriesAdapter2.getItemCount());
                // This branch resets paymentDone, where the other paging cases reset a loading
                // flag.
                quizTestTitleFragment.paymentDone = false;
                TestSeriesAdapter testSeriesAdapter3 = quizTestTitleFragment.recyclerAdapter;
                if (testSeriesAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // Fifteen past the count. For example, 15 rows give 30, so more than 30 entries
                // appends entries 15 to 29.
                int itemCount5 = testSeriesAdapter3.getItemCount() + 15;
                List list13 = quizTestTitleFragment.recyclerList;
                if (list13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                if (list13.size() > itemCount5) {
                    TestSeriesAdapter testSeriesAdapter4 = quizTestTitleFragment.recyclerAdapter;
                    if (testSeriesAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List list14 = quizTestTitleFragment.recyclerList;
                    if (list14 != null) {
                        // Raw entries are appended without conversion, unlike cases 9 and 10.
                        testSeriesAdapter4.appendTests(list14.subList(testSeriesAdapter4.getItemCount(), itemCount5));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                }
                TestSeriesAdapter testSeriesAdapter5 = quizTestTitleFragment.recyclerAdapter;
                if (testSeriesAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                List list15 = quizTestTitleFragment.recyclerList;
                if (list15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                int itemCount6 = testSeriesAdapter5.getItemCount();
                List list16 = quizTestTitleFragment.recyclerList;
                if (list16 != null) {
                    // The final page runs from the current count to the end of recyclerList. The
                    // list must hold at least that many entries.
                    testSeriesAdapter5.appendTests(list15.subList(itemCount6, list16.size()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
            // The same cached-then-fresh loading as case 6, with both sections switched on by
            // AppConfig instead of by fields on the fragment.
            case 15:
                HomeFragment6 homeFragment6 = (HomeFragment6) target;
                int i9 = HomeFragment6.ZERO;
                Intrinsics.checkNotNullParameter(homeFragment6, "this$0");
                // Shows any cached folder courses first, then asks for fresh ones through the
                // overload that takes the fragment.
                if (AppConfig.isFeaturedFolderCoursesEnabled()) {
                    FolderCourseViewModel folderCourseViewModel4 = homeFragment6.folderCourseViewModel;
                    if (folderCourseViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    if (!CourseUtils.isListEmpty(folderCourseViewModel4.getFeaturedFolderCourses())) {
                        FolderCourseViewModel folderCourseViewModel5 = homeFragment6.folderCourseViewModel;
                        if (folderCourseViewModel5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        homeFragment6.showCourseItems(folderCourseViewModel5.getFeaturedFolderCourses());
                    }
                    FolderCourseViewModel folderCourseViewModel6 = homeFragment6.folderCourseViewModel;
                    if (folderCourseViewModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    folderCourseViewModel6.getFeaturedFolderCourses(homeFragment6);
                }
                // This check is independent of the folder section. The non-null check guards the
                // parameter of showSearchCourses.
                if (AppConfig.isFeaturedNormalCoursesEnabled()) {
                    CourseViewModel courseViewModel4 = homeFragment6.courseViewModel;
                    if (courseViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    if (!CourseUtils.isListEmpty(courseViewModel4.getFeaturedNormalCourses())) {
                        CourseViewModel courseViewModel5 = homeFragment6.courseViewModel;
                        if (courseViewModel5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                        List<CourseModel> featuredNormalCourses2 = courseViewModel5.getFeaturedNormalCourses();
                        Intrinsics.checkNotNullExpressionValue(featuredNormalCourses2, "getFeaturedNormalCourses(...)");
                        homeFragment6.showSearchCourses(featuredNormalCourses2);
                    }
                    CourseViewModel courseViewModel6 = homeFragment6.courseViewModel;
                    if (courseViewModel6 != null) {
                        courseViewModel6.getFeaturedNormalCourses(homeFragment6);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                }
                return;
            // Shows the dialog that the payment helper holds when this runs.
            case 16:
                ((PaymentHelper) target).dialog.show();
                return;
            // Restarts the YouTube playback from zero seconds.
            case 17:
                YoutubePlayerController playerController = (YoutubePlayerController) target;
                Intrinsics.checkNotNullParameter(playerController, "this$0");
                // The position is given in seconds, as a float.
                playerController.seekTo(0.0f);
                return;
            // Brings back two YouTube player buttons by running inline scripts in the WebView.
            case 18:
                WebView webView = (WebView) target;
                int i10 = YTubePlayerView.INIT_FLAG;
                // Makes the first element with the settings button classes visible by setting its
                // display style to inline.
                webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()");
                // This runs as a separate javascript: load, so a missing settings button above
                // does not stop the fullscreen button from being shown.
                webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()");
                return;
            // The container is hidden and takes up no layout space.
            case 19:
                ((YTubePlayerView) target).container.setVisibility(View.GONE);
                return;
            // Releases the ExoPlayer analytics collector.
            case 20:
                DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) target;
                // After release the collector should not be used again, so this task belongs at
                // the end of the player's life.
                defaultAnalyticsCollector.release();
                return;
            // Throws on purpose, with the target as the message.
            case 23:
                // target must be a String. Any other type fails the cast with ClassCastException,
                // and a null target gives an exception with no message.
                throw new RuntimeException((String) target);
            case 24:
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) target;
                firebaseInstallations.getId();
                return;
            // Tells the YouTube player bridge that the player is ready.
            case 27:
                YouTubePlayerBridge player = (YouTubePlayerBridge) target;
                Intrinsics.checkNotNullParameter(player, "this$0");
                player.sendReady();
                return;
            // Tells each registered network listener that the network is available.
            case 28:
                NetworkObserver listenerRegistry = (NetworkObserver) target;
                Intrinsics.checkNotNullParameter(listenerRegistry, "this$0");
                // getListeners() must return an ArrayList, or the cast throws ClassCastException.
                // Its iterator fails fast, so a listener that adds or removes a listener during
                // this loop causes ConcurrentModificationException.
                Iterator<NetworkObserver.Listener> it3 = ((ArrayList<NetworkObserver.Listener>) listenerRegistry.getListeners()).iterator();
                while (it3.hasNext()) {
                    // Listeners are called in list order, on the thread that runs this task. An
                    // exception from one listener stops the rest from being called.
                    it3.next().onNetworkAvailable();
                }
                return;
        }
    }
}
