/*
 * Deferred task that stores a kind code and a target object and, in run, performs the chore chosen
 * by that code. The chores include showing dialogs, resetting or toggling views, setting ready
 * flags, loading the next page of items into list adapters, registering a Room client with its
 * invalidation service, and fetching NTP time into an adapter. Each case casts the target to the
 * type it expects, so code and target must be paired correctly. Any code without its own case,
 * including 1, 2, 3, 5 and 8, falls through to the default branch.
 */
package androidx.activity;

import app.ui.binding.FragmentCoursesBinding;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.QuizTestTitleActivity;
import com.tornevo.core.activity.TrendingNewsListActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TrendingNew;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.listeners.PopUpFetchCallback;

import app.adapter.TestQuestionAdapter;
import app.adapter.CourseListAdapter;
import app.adapter.StudyMaterialAdapter;
import app.adapter.SubjectiveTestAdapter;
import app.adapter.TrendingNewsAdapter;
import app.adapter.TestPdfAdapter;
import app.adapter.ChannelFragment;
import app.adapter.StudyAdapter2;

import app.ui.binding.FormLayoutBinding;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

import app.ui.TestSeriesPdfFragment;
import app.ui.AdapterRefreshRunnable;
import app.ui.NewTestResultFragment;
import app.ui.CourseHomeFragment;
import app.ui.TestSeriesDetailFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.CourseTabsFragment;
import app.ui.binding.TestSeriesFragmentBinding;

import app.course.util.CourseUtils;
import app.course.util.MiscUtils;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class g_2 implements Runnable {
    /**
     * Selects the switch case in run and never changes after construction.
     */
    public final int a;
    /**
     * Untyped target that run casts to the class the chosen case expects.
     */
    public final Object b;

    public g_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Set only by the two NTP cases: server time in epoch milliseconds, or 0 on failure.
        long time;
        long time2;
        switch (this.a) {
            case 0:
                ((ComponentActivity) this.b).invalidateOptionsMenu();
                return;
            case 4:
                ((ComputableLiveData) this.b).invalidate();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 7:
                // Registers this client with the multi-instance invalidation service.
                androidx.room.MultiInstanceInvalidationClient serviceClient = (androidx.room.MultiInstanceInvalidationClient) this.b;
                Intrinsics.checkNotNullParameter(serviceClient, "this$0");
                try {
                    androidx.room.IMultiInstanceInvalidationService service = serviceClient.getService();
                    // A null service means nothing is bound yet, so the task does nothing.
                    if (service != null) {
                        // The client id is stored and the observer is added only after
                        // registerCallback returns, so a failed registration leaves the tracker
                        // without the observer.
                        serviceClient.setClientId(service.registerCallback(serviceClient.getCallback(), serviceClient.getName()));
                        serviceClient.getInvalidationTracker().addObserver(serviceClient.getObserver());
                        return;
                    }
                    return;
                } catch (RemoteException unused) {
                    // A RemoteException from the service is swallowed, so the client stays
                    // unregistered and no error reaches the caller.
                    return;
                }
            case 9:
                // Resets the picked image: hides the search layout, shows the no-network layout,
                // clears the selected image, file and path, and puts a placeholder image in the
                // icon view.
                AadhaarActivity aadhaarActivity = (AadhaarActivity) this.b;
                Intrinsics.checkNotNullParameter(aadhaarActivity, "this$0");
                TestSeriesFragmentBinding testSeriesFragmentBinding = aadhaarActivity.binding;
                // Each read of binding is checked again and throws
                // UninitializedPropertyAccessException if the property was never set.
                if (testSeriesFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) testSeriesFragmentBinding.searchLayout).setVisibility(View.GONE);
                TestSeriesFragmentBinding testSeriesFragmentBinding2 = aadhaarActivity.binding;
                if (testSeriesFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) testSeriesFragmentBinding2.noNetworkLayout).setVisibility(View.VISIBLE);
                aadhaarActivity.selectedImage = null;
                aadhaarActivity.selectedFile = null;
                aadhaarActivity.selectedImagePath = "";
                TestSeriesFragmentBinding testSeriesFragmentBinding3 = aadhaarActivity.binding;
                if (testSeriesFragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = (ImageView) testSeriesFragmentBinding3.searchIcon;
                Resources resources = aadhaarActivity.getResources();
                // newTheme() returns a fresh theme with no styles applied, and the placeholder
                // drawable is resolved against that theme.
                Resources.Theme theme = aadhaarActivity.getResources().newTheme();
                imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                return;
            case 10:
                AllCommentsActivity allCommentsActivity = (AllCommentsActivity) this.b;
                Intrinsics.checkNotNullParameter(allCommentsActivity, "this$0");
                allCommentsActivity.ready = true;
                return;
            case 11:
                BharatXWebViewActivity bharatXWebViewActivity = (BharatXWebViewActivity) this.b;
                Intrinsics.checkNotNullParameter(bharatXWebViewActivity, "this$0");
                bharatXWebViewActivity.finish();
                return;
            // Cases 12, 14 and 16 call show with no null check, so the dialog must exist before
            // this runs or a NullPointerException follows.
            case 12:
                ((CourseActivity) this.b).dialog.show();
                return;
            case 13:
                ((PopUpFetchCallback) this.b).activity.popUpList.size();
                return;
            case 14:
                ((ExampurStyleCourseActivity) this.b).dialog.show();
                return;
            case 15:
                NewTestTitleActivity newTestTitleActivity = (NewTestTitleActivity) this.b;
                Intrinsics.checkNotNullParameter(newTestTitleActivity, "this$0");
                // Unlike cases 12, 14 and 16, a missing failedDialog raises
                // UninitializedPropertyAccessException.
                Dialog dialog = newTestTitleActivity.failedDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("failedDialog");
                    throw null;
                }
            case 16:
                ((PDFNotesDynamicActivity) this.b).dialog.show();
                return;
            case 17:
                QuizTestTitleActivity quizTestTitleActivity = (QuizTestTitleActivity) this.b;
                Intrinsics.checkNotNullParameter(quizTestTitleActivity, "this$0");
                Dialog dialog2 = quizTestTitleActivity.failedDialog;
                if (dialog2 != null) {
                    dialog2.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("failedDialog");
                    throw null;
                }
            case 18:
                // Loads the next page of news rows after a scroll-triggered load.
                TrendingNewsListActivity trendingNewsListActivity = (TrendingNewsListActivity) this.b;
                Intrinsics.checkNotNullParameter(trendingNewsListActivity, "this$0");
                TrendingNewsAdapter trendingNewsAdapter = trendingNewsListActivity.getAdapter();
                // Drops the adapter's last row, so the adapter must hold at least one row or
                // remove(-1) throws.
                trendingNewsAdapter.items.remove(trendingNewsAdapter.getItemCount() - 1);
                // After the removal the count equals the index the row had. For example, 21 rows
                // become 20, and the notification is for index 20.
                trendingNewsAdapter.notifyItemRemoved(trendingNewsAdapter.getItemCount());
                trendingNewsListActivity.isLoading = false;
                // The next page holds at most 10 items beyond what is already shown.
                int newsLimit = trendingNewsListActivity.getAdapter().getItemCount() + 10;
                if (trendingNewsListActivity.recyclerList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                // A strictly larger list means a full page of 10 exists. For example, with 20 rows
                // shown and 45 stored, the limit is 30 and rows 20 to 29 are added.
                if (trendingNewsListActivity.recyclerList.size() > newsLimit) {
                    TrendingNewsAdapter trendingNewsAdapter2 = trendingNewsListActivity.getAdapter();
                    List<TrendingNew> newsList = trendingNewsListActivity.recyclerList;
                    if (newsList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    // subList returns a view backed by recyclerList, and it is copied into an
                    // ArrayList before it is handed to addItems.
                    List<TrendingNew> newsPage = newsList.subList(trendingNewsListActivity.getAdapter().getItemCount(), newsLimit);
                    ArrayList<TrendingNew> newsItems = new ArrayList<>();
                    newsItems.addAll(newsPage);
                    trendingNewsAdapter2.addItems(newsItems);
                    return;
                }
                TrendingNewsAdapter trendingNewsAdapter3 = trendingNewsListActivity.getAdapter();
                List<TrendingNew> newsList2 = trendingNewsListActivity.recyclerList;
                if (newsList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                int newsStart = trendingNewsListActivity.getAdapter().getItemCount();
                List<TrendingNew> newsList3 = trendingNewsListActivity.recyclerList;
                if (newsList3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                // Otherwise the remainder is added. For example, with 20 shown and 25 stored, rows
                // 20 to 24 are added. With exactly 30 stored, this branch also adds rows 20 to 29.
                List<TrendingNew> newsPage2 = newsList2.subList(newsStart, newsList3.size());
                ArrayList<TrendingNew> newsItems2 = new ArrayList<>();
                newsItems2.addAll(newsPage2);
                trendingNewsAdapter3.addItems(newsItems2);
                return;
            case 19:
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.b;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                webViewPlayerActivity.ready = true;
                return;
            case 20:
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.b;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                webViewPlayerActivityNew.ready = true;
                return;
            case 21:
                ((ChannelFragment.ChannelViewHolder) this.b).submitButton.setEnabled(true);
                return;
            case 22:
                ((Button) ((StudyAdapter2.StudyViewHolder) this.b).binding.button).setEnabled(true);
                return;
            case 23:
                ((TextView) ((StudyMaterialAdapter.TextItemViewHolder) this.b).binding.label).setEnabled(true);
                return;
            case 24:
                // Same paging scheme for the featured courses, except that no trailing row is
                // removed first.
                CourseHomeFragment courseHomeFragment = (CourseHomeFragment) this.b;
                ((RecyclerView) courseHomeFragment.binding.recyclerView).post(new AdapterRefreshRunnable(courseHomeFragment, 1));
                // The refresh task posted just above is queued on the list, not run inline, while
                // loadingMore is cleared at once.
                courseHomeFragment.loadingMore = Boolean.FALSE;
                int courseLimit = courseHomeFragment.courseAdapter.getItemCount() + 10;
                // For example, 20 courses shown and 35 featured gives a limit of 30, so courses 20
                // to 29 are added. With 25 featured, courses 20 to 24 are added.
                if (courseHomeFragment.featuredCourses.size() > courseLimit) {
                    Timber.d("Adding 10 more");
                    CourseListAdapter courseListAdapter = courseHomeFragment.courseAdapter;
                    // The subList view is passed directly, so addCourses receives a view of
                    // featuredCourses and not a copy.
                    courseListAdapter.addCourses(courseHomeFragment.featuredCourses.subList(courseListAdapter.getItemCount(), courseLimit));
                    return;
                } else {
                    Timber.d("Final add %s", Integer.valueOf(courseHomeFragment.featuredCourses.size()));
                    CourseListAdapter courseListAdapter2 = courseHomeFragment.courseAdapter;
                    courseListAdapter2.addCourses(courseHomeFragment.featuredCourses.subList(courseListAdapter2.getItemCount(), courseHomeFragment.featuredCourses.size()));
                    return;
                }
            case 25:
                // Resets the form: clears the name input, then hides the video view and the form
                // layout.
                CustomDoubtsFragment customDoubtsFragment = (CustomDoubtsFragment) this.b;
                Intrinsics.checkNotNullParameter(customDoubtsFragment, "this$0");
                app.ui.binding.CustomDoubtsBinding formLayoutBinding = customDoubtsFragment.binding;
                if (formLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formLayoutBinding.nameInput.getText().clear();
                app.ui.binding.CustomDoubtsBinding formLayoutBinding2 = customDoubtsFragment.binding;
                if (formLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formLayoutBinding2.videoView.setVisibility(View.GONE);
                app.ui.binding.CustomDoubtsBinding formLayoutBinding3 = customDoubtsFragment.binding;
                if (formLayoutBinding3 != null) {
                    formLayoutBinding3.formLayout.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 26:
                CourseTabsFragment courseTabsFragment = (CourseTabsFragment) this.b;
                courseTabsFragment.binding.viewPager.setAdapter(CourseTabsFragment.pagerAdapter);
                // Keeps every page but the current one alive. For example, 4 tabs give a limit of
                // 3. With 0 or 1 tabs the limit is 1, because ViewPager treats values below 1 as
                // 1.
                courseTabsFragment.binding.viewPager.setOffscreenPageLimit(CourseTabsFragment.pagerAdapter.getCount() > 1 ? CourseTabsFragment.pagerAdapter.getCount() - 1 : 1);
                FragmentCoursesBinding tabsBinding = courseTabsFragment.binding;
                // The tabs are linked only after the pager has its adapter and page limit.
                tabsBinding.tabs.setupWithViewPager(tabsBinding.viewPager);
                return;
            case 27:
                TestSeriesPdfFragment testSeriesPdfFragment = (TestSeriesPdfFragment) this.b;
                Intrinsics.checkNotNullParameter(testSeriesPdfFragment, "this$0");
                // The adapter is checked before the network call, so a missing adapter fails
                // without contacting the network.
                TestPdfAdapter testPdfAdapter = testSeriesPdfFragment.recyclerAdapter;
                if (testPdfAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // Server time from NTP; 0 when the request fails.
                NTPUDPClient nTPUDPClient = new NTPUDPClient();
                try {
                    // The NTP request blocks for up to 5000 ms, plus the DNS lookup, so this case
                    // belongs on a background thread, since Android rejects network calls on the
                    // main thread.
                    nTPUDPClient.setDefaultTimeout(5000);
                    TimeInfo timeInfo = nTPUDPClient.getTime(InetAddress.getByName("pool.ntp.org"));
                    Intrinsics.checkNotNullExpressionValue(timeInfo, "getTime(...)");
                    timeInfo.computeDetails();
                    // Uses the server's receive timestamp from the reply, converted to Java epoch
                    // milliseconds.
                    time2 = timeInfo.getMessage().getReceiveTimeStamp().getTime();
                } catch (Exception unused2) {
                    time2 = 0;
                } finally {
                    // The UDP socket is closed on both success and failure.
                    nTPUDPClient.close();
                }
                testPdfAdapter.serverTime = time2;
                return;
            case 28:
                // Loads the next page of result questions from two parallel lists, attempts and
                // secondaryAttempts, which share the adapter's current count as their start
                // offset.
                NewTestResultFragment newTestResultFragment = (NewTestResultFragment) this.b;
                Intrinsics.checkNotNullParameter(newTestResultFragment, "this$0");
                // Any exception in this case, such as an index error from remove or subList, is
                // caught at the end and only logged.
                try {
                    TestQuestionAdapter testQuestionAdapter = newTestResultFragment.adapter;
                    if (testQuestionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Removes the trailing row and sets isLoadingMore to false before the next
                    // page is chosen.
                    testQuestionAdapter.questions.remove(testQuestionAdapter.getItemCount() - 1);
                    testQuestionAdapter.notifyItemRemoved(testQuestionAdapter.getItemCount());
                    newTestResultFragment.isLoadingMore = false;
                    TestQuestionAdapter testQuestionAdapter2 = newTestResultFragment.adapter;
                    if (testQuestionAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // For example, with 20 rows left after the removal, the limit is 30.
                    int questionLimit = testQuestionAdapter2.getItemCount() + 10;
                    // With 50 items in both lists, rows 20 to 29 are taken from each list.
                    if (newTestResultFragment.attempts.size() > questionLimit && newTestResultFragment.secondaryAttempts.size() > questionLimit) {
                        TestQuestionAdapter testQuestionAdapter3 = newTestResultFragment.adapter;
                        if (testQuestionAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        List<NewTestQuestionCombinedModel> subList3 = newTestResultFragment.attempts.subList(testQuestionAdapter3.getItemCount(), questionLimit);
                        List<NewTestQuestionCombinedModel> list5 = newTestResultFragment.secondaryAttempts;
                        TestQuestionAdapter testQuestionAdapter4 = newTestResultFragment.adapter;
                        if (testQuestionAdapter4 != null) {
                            testQuestionAdapter3.addQuestions(subList3, list5.subList(testQuestionAdapter4.getItemCount(), questionLimit));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else if (newTestResultFragment.attempts.size() > questionLimit) {
                        // With 50 attempts but 30 or fewer secondary items, only attempts rows 20
                        // to 29 are added, paired with an empty list.
                        TestQuestionAdapter testQuestionAdapter5 = newTestResultFragment.adapter;
                        if (testQuestionAdapter5 != null) {
                            testQuestionAdapter5.addQuestions(newTestResultFragment.attempts.subList(testQuestionAdapter5.getItemCount(), questionLimit), new ArrayList<>());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else if (!CourseUtils.isListEmpty(newTestResultFragment.secondaryAttempts)) {
                        // Otherwise, if secondaryAttempts has items, the rest of both lists from
                        // the current count is added. For example, 25 and 25 give rows 20 to 24 of
                        // each.
                        TestQuestionAdapter testQuestionAdapter6 = newTestResultFragment.adapter;
                        if (testQuestionAdapter6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        List<NewTestQuestionCombinedModel> subList4 = newTestResultFragment.attempts.subList(testQuestionAdapter6.getItemCount(), newTestResultFragment.attempts.size());
                        List<NewTestQuestionCombinedModel> list6 = newTestResultFragment.secondaryAttempts;
                        TestQuestionAdapter testQuestionAdapter7 = newTestResultFragment.adapter;
                        if (testQuestionAdapter7 != null) {
                            testQuestionAdapter6.addQuestions(subList4, list6.subList(testQuestionAdapter7.getItemCount(), newTestResultFragment.secondaryAttempts.size()));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        // With no secondary items, the rest of attempts is added, paired with an
                        // empty list.
                        TestQuestionAdapter testQuestionAdapter8 = newTestResultFragment.adapter;
                        if (testQuestionAdapter8 != null) {
                            List<NewTestQuestionCombinedModel> list7 = newTestResultFragment.attempts;
                            testQuestionAdapter8.addQuestions(list7.subList(testQuestionAdapter8.getItemCount(), list7.size()), new ArrayList<>());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                } catch (Exception e9) {
                    // Failures are logged through Timber and end the task without rethrowing.
                    Timber.e(e9);
                    return;
                }
            default:
                // Same NTP fetch as case 27, but the time goes to the subjective test adapter.
                // Every kind code without its own case ends up here.
                TestSeriesDetailFragment testSeriesDetailFragment = (TestSeriesDetailFragment) this.b;
                Intrinsics.checkNotNullParameter(testSeriesDetailFragment, "this$0");
                SubjectiveTestAdapter subjectiveTestAdapter = testSeriesDetailFragment.recyclerAdapter;
                if (subjectiveTestAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // Server time from NTP; 0 when the request fails.
                NTPUDPClient nTPUDPClient2 = new NTPUDPClient();
                try {
                    nTPUDPClient2.setDefaultTimeout(5000);
                    TimeInfo timeInfo2 = nTPUDPClient2.getTime(InetAddress.getByName("pool.ntp.org"));
                    Intrinsics.checkNotNullExpressionValue(timeInfo2, "getTime(...)");
                    timeInfo2.computeDetails();
                    time = timeInfo2.getMessage().getReceiveTimeStamp().getTime();
                } catch (Exception unused3) {
                    time = 0;
                } finally {
                    nTPUDPClient2.close();
                }
                // Set to 0 if the request failed.
                subjectiveTestAdapter.serverTime = time;
                return;
        }
    }
}
