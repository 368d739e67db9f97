/*
 * Fragment that lists a course's free recorded videos and routes taps to streaming, tests or a web
 * view. onCreateView binds six required views by hand and throws if any is absent. onViewCreated
 * creates the view models, shows a please-wait state and asks recordedViewModel for free content,
 * passing this fragment. showRecordList keeps a copy of the records, marks each as played or not
 * from a JSON map in shared preferences, optionally filters them by date and installs an
 * AllRecordAdapter. onResume re-marks the same records and refreshes the row at selectedPosition;
 * folder courses use a separate preference key and match on record id alone.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import androidx.viewbinding.ViewBindings;

import app.adapter.AllRecordAdapter;
import app.adapter.ClickDispatcher2;
import app.listeners.CallbackDispatcher;
import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.ui2.AppConfig;
import app.ui.binding.PdfViewBinding;
import app.ui.view.AllRecordActionView;
import app.ui.view.CourseStudyView;
import app.ui.view.HlsQualityView;
import app.ui.view.ProgressView2;
import app.ui.view.RecordActionView;
import app.ui.view.RecordSharingView;
import app.ui.view.TestTitleActionView;
import timber.log.Timber;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoListFragment extends CoursePurchaseFragment implements CourseStudyView, AllRecordAdapter.RecordActionListener, TestTitleActionView, RecordSharingView, AllRecordActionView, ProgressView2 {
    /**
     * Set in onAttach and cleared in onDetach; the loading dialog and the streaming intent use it,
     * so they need the fragment to be attached.
     */
    public Context context;
    public PdfViewBinding binding;
    public AllRecordAdapter adapter;
    public String courseId;
    /**
     * The raw "isPurchased" argument, forwarded unchanged to the quiz view model when a test title
     * is checked.
     */
    public String purchaseStatus;
    /**
     * Set in onViewCreated; the preference reads, the finishing check and the test intents use it,
     * so they must run after the view is created.
     */
    public FragmentActivity hostActivity;
    /**
     * Copy of the last non-empty list given to showRecordList; it holds the same record objects as
     * the adapter, so marking them in onResume changes what the adapter shows.
     */
    public ArrayList<AllRecordModel> records;
    public Dialog loadingDialog;
    /**
     * The row redrawn on resume; it stays 0 until setProgress changes it.
     */
    public int selectedPosition = 0;
    public RecordedViewModel recordedViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public VideoListFragment currentFragment;
    /**
     * Read once when the fragment is constructed; when true, showRecordList keeps only the records
     * that pass the date check.
     */
    public boolean filterByDate = AppConfig.isDateFilterEnabled();
    public Boolean isFolderCourse;
    /**
     * Also read at construction; any text containing "interested" (case-sensitive) is shown as
     * "Join" on the buy button.
     */
    public String buttonText = AppConfig.getBuyButtonText();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is non-null only after showRecordList has received a non-empty list, which
        // also set records, so the marking below never gets a null list.
        if (adapter != null) {
            if(isFolderCourse){
                markFolderPlayedVideos(records);
            }else{
                markPlayedVideos(records);
            }
            // Only one row is redrawn: if selectedPosition is 2, changed played flags on other
            // rows appear only when those rows are next bound.
            adapter.notifyItemChanged(selectedPosition);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // isFolderCourse is a boxed Boolean unboxed by later ifs, so it must be assigned here
        // before onResume or showRecordList run.
        courseId = getArguments().getString("courseid");
        purchaseStatus = getArguments().getString("isPurchased");
        // Bundle.getBoolean returns false when the key is absent, so a missing argument means a
        // non-folder course.
        isFolderCourse = getArguments().getBoolean("isFolderCourse");
        // The layout is inflated without attaching it to the container, and its root must be a
        // RelativeLayout for the binding cast below.
        View view = getLayoutInflater().inflate(R.layout.demo_fragment_layout, container, false);
        // Tracks the id of the view being looked up so a missing one can be reported
        int missingId = R.id.floating_buy;
        // Each lookup runs only if the previous one succeeded, and missingId is advanced first, so
        // on failure it names exactly the absent view; for example, an absent no_internet_text is
        // reported by its own resource name.
        Button buyButton = (Button) ViewBindings.findChildViewById(view, R.id.floating_buy);
        if (buyButton != null) {
            missingId = R.id.no_data_text;
            TextView noDataText = (TextView) ViewBindings.findChildViewById(view, R.id.no_data_text);
            if (noDataText != null) {
                missingId = R.id.no_internet_text;
                TextView noInternetText = (TextView) ViewBindings.findChildViewById(view, R.id.no_internet_text);
                if (noInternetText != null) {
                    missingId = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        missingId = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                        if (swipeRefresh != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                // The binding is built only when all six views exist; a root of
                                // any other type than RelativeLayout would throw
                                // ClassCastException here.
                                binding = new PdfViewBinding((RelativeLayout) view, buyButton, noDataText, noInternetText, recycler, swipeRefresh, title);
                                return binding.getRelativeRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the id in
        // "package:type/name" form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = getActivity();
        currentFragment = this;
        ((RecyclerView) binding.contentView).setHasFixedSize(true);
        // All five view models are scoped to this fragment through ViewModelProvider(this).
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        ((RecyclerView) binding.contentView).setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Built on the attached context and handed to the adapter later; it is not shown at this
        // point.
        loadingDialog = new Dialog(context);
        ((TextView) binding.titleView).setText(getActivity().getResources().getString(R.string.please_wait_));
        ((TextView) binding.navHost).setVisibility(View.GONE);
        ((RecyclerView) binding.contentView).setVisibility(View.GONE);
        ((TextView) binding.subtitleView).setVisibility(View.GONE);
        ((TextView) binding.titleView).setVisibility(View.VISIBLE);
        // Passes this fragment as the receiver of the results, along with the folder flag that
        // also chooses which played-video key is read.
        recordedViewModel.getFreeContent(courseId, this, isFolderCourse);

        ((SwipeRefreshLayout) binding.imageView).setOnRefreshListener(new CallbackDispatcher(this, 22));
        // The buy button is visible only when no study pass is selected; with a pass it is hidden,
        // but it still gets its text and click listener below.
        if (CourseUtils.getSelectedStudyPass() == null) {
            ((Button) binding.linearRoot).setVisibility(View.VISIBLE);
        } else {
            ((Button) binding.linearRoot).setVisibility(View.GONE);
        }
        ((Button) binding.linearRoot).setText((buttonText.contains("interested"))?"Join":buttonText);
        ((Button) binding.linearRoot).setOnClickListener(new ClickDispatcher2(this, 9));
    }

    @Override
    public void setLoading(boolean isLoading) {
        ((SwipeRefreshLayout) binding.imageView).setRefreshing(isLoading);
    }

    @Override
    public void showRecordList(List<AllRecordModel> records) {
        // Null or empty lists, as judged by CourseUtils.isListEmpty, take the no-data branch and
        // leave adapter and records unchanged.
        if(!CourseUtils.isListEmpty(records)){
            // A fresh ArrayList is made each time, but it holds the same record objects as the
            // incoming list, so marking the incoming list below also marks this copy.
            this.records = new ArrayList<>();
            this.records.addAll(records);
            if(isFolderCourse){
                markFolderPlayedVideos(records);
            }else{
                markPlayedVideos(records);
            }
            List<AllRecordModel> recordModelList = records;
            // Filtering builds a separate list for the adapter while this.records keeps every
            // record, so onResume also marks records that are not displayed.
            if (filterByDate) {
                recordModelList = new ArrayList<>();
                for (AllRecordModel allRecordModel : records) {
                    Timber.d(allRecordModel.toString());
                    // A record is kept only when CourseUtils.isExpiredWithFormat returns true for
                    // its date, which is read as day-month-year with a 12-hour clock and an AM/PM
                    // marker.
                    if (CourseUtils.isExpiredWithFormat(allRecordModel.getDateAndTime(), "dd-MM-yyyy hh:mm aa")) {
                        recordModelList.add(allRecordModel);
                    }
                }
            }
            // A new adapter is made on every load, with "0" as its fourth argument and this
            // fragment passed in three listener roles.
            adapter = new AllRecordAdapter(hostActivity, recordModelList, loadingDialog, "0", this, this, this, isFolderCourse);
            ((RecyclerView) binding.contentView).setAdapter(adapter);
            // When the host is finishing, the adapter is attached anyway, but the 3-column grid
            // from onViewCreated and the loading text stay in place.
            if (!hostActivity.isFinishing()) {
                ((RecyclerView) binding.contentView).setLayoutManager(new LinearLayoutManager(getContext()));
                adapter.notifyDataSetChanged();
                ((TextView) binding.titleView).setVisibility(View.GONE);
                ((TextView) binding.subtitleView).setVisibility(View.GONE);
                ((RecyclerView) binding.contentView).setVisibility(View.VISIBLE);
            }

        } else {
            ((TextView) binding.titleView).setText(getResources().getString(R.string.no_data_available));
            ((TextView) binding.titleView).setVisibility(View.VISIBLE);
            ((TextView) binding.subtitleView).setVisibility(View.GONE);
            ((RecyclerView) binding.contentView).setVisibility(View.GONE);
        }
    }

    @Override
    public void setTestActionEnabled(boolean enabled) {
        // True shows the inherited network-error state and false shows the inherited empty state.
        if (enabled) {
            showNetworkError();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void showRecordsList(List<AllRecordModel> allRecordModels) {

    }

    @Override
    public void showTopics(List<AllTopicModel> allTopicModels) {

    }

    @Override
    public void showConcepts(List<AllConceptModel> allConceptModels) {

    }

    @Override
    public void onRecordSelected(AllRecordModel record) {
        vimeoVideoViewModel.fetchVideoLinks(this, record, false);
    }

    @Override
    public void showProgressive(AllRecordModel record, List<Progressive> progressives) {
        // Needs at least one entry, since get(0) on an empty list throws
        // IndexOutOfBoundsException; only the first progressive's URL is used.
        Timber.d(progressives.toString());
        record.setCurrentUrl(progressives.get(0).getUrl());
        // The record, now carrying its URL, is stored in the view model before StreamingActivity
        // starts, and the intent itself carries no extras.
        saveSelectedRecord(record);
        startActivity(new Intent(context, StreamingActivity.class));
    }

    @Override
    public void showSharedResult(String type, int customerId) {

    }

    @Override
    public void onRecordRequest(AllRecordModel record, Request request) {

    }

    @Override
    public boolean isQuizAttempted(String quizId) {
        return false;
    }

    @Override
    public void onQuizOpened(String quizId) {

    }

    @Override
    public void onQuizTitleClick(QuizTitleModel quizTitle) {

    }

    @Override
    public void onTestTitleClick(TestTitleModel testTitle) {
        // The chosen title is stored in testSeriesViewModel before any activity starts;
        // TestActivity and TestSectionActivity are launched without extras.
        testSeriesViewModel.setSelectedTestTitle(testTitle);
        showEmptyState();
        String uiType = testTitle.getUiType();
        // A non-empty ui type that matches none of the known types opens in the web view
        boolean isUnknownUiType = false;
        // An empty ui type counts as known. A non-empty one is compared case-insensitively with
        // every TestUiTypes value, so if some value were "abc", both "ABC" and "abc" would go to
        // the native test screens.
        if (!CourseUtils.isEmptyString(uiType)) {
            isUnknownUiType = true;
            for (TestUiTypes type : TestUiTypes.values()) {
                if (StringsKt.equals(type.getValue(), uiType, true)) {
                    isUnknownUiType = false;
                    break;
                }
            }
        }
        Intent intent;
        if (isUnknownUiType) {
            intent = new Intent(hostActivity, WebViewActivity.class);
            // The query carries the test series id, test id, ui type, user id, session token and
            // API base URL.
            intent.putExtra("url", CourseUtils.getBaseUrl() + "test-attempt?testSeriesId=" + testTitle.getTestSeriesId() + "&testId=" + testTitle.getId() + "&uiType=" + testTitle.getUiType() + "&userId=" + AppSession.getInstance().getUserId() + "&token=" + AppSession.getInstance().getToken() + "&baseUrl=" + CourseUtils.getApiBaseUrl());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
        } else if ("1".equals(testTitle.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1) {
            intent = new Intent(hostActivity, TestSectionActivity.class);
        } else {
            intent = new Intent(hostActivity, TestActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void onTestTitleToggle(TestTitleModel testTitle, boolean isExpand) {

    }

    @Override
    public void shareRecord(RecordActionView actionView, String recordId, String ytFlag, String position) {
        // The caller's action view and the folder flag are passed straight through to the lookup.
        videoRecordViewModel.getVideoDetailsById(actionView, recordId, ytFlag, position, isFolderCourse);
    }

    @Override
    public void showStudyModels(List<MyCourseStudyModel> studyModels) {

    }

    @Override
    public TestPaperModel getTestPaper(String testId) {
        return null;
    }

    @Override
    public void onTestTitleCheck(TestTitleModel testTitle, boolean isChecked) {
        // Passes the stored currentFragment, the same instance as this, together with the raw
        // purchase status.
        videoQuizViewModel.setTestTitleClick(currentFragment, testTitle, purchaseStatus, isChecked);
    }

    @Override
    public void showToast(String toastMessage) {
        ((SwipeRefreshLayout) binding.imageView).setRefreshing(false);
        ((TextView) binding.subtitleView).setText(toastMessage);
        ((TextView) binding.titleView).setVisibility(View.GONE);
        ((TextView) binding.subtitleView).setVisibility(View.VISIBLE);
        ((TextView) binding.navHost).setVisibility(View.GONE);
        ((RecyclerView) binding.contentView).setVisibility(View.GONE);
    }

    @Override
    public void setProgress(int position) {
        // Only stored here; onResume uses it to pick the row to refresh.
        selectedPosition = position;
    }

    @Override
    public void setQualitySelection(String quality, boolean isSelected) {
        videoQuizViewModel.fetchTestByTitleId(this, quality, isSelected);
    }

    @Override
    public void loadMediaId(String mediaId, HlsQualityView hlsQualityView) {
        videoRecordViewModel.getHlsLinks(mediaId, hlsQualityView, this);
    }

    @Override
    public void saveSelectedRecord(AllRecordModel record) {
        videoRecordViewModel.setSelectedRecordVideo(record);
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach, so any code that reads context after detaching sees null.
        context = null;
        super.onDetach();
    }

    public void markPlayedVideos(List<AllRecordModel> restoredRecords) {
        final Gson gson = new Gson();
        // The preference holds a JSON object mapping string keys to long values, and only whether
        // a key is present matters. If the parsed map is null, every record is marked "0".
        final HashMap<String, Long> playedVideo = gson.fromJson(CourseUtils.getPrefs(hostActivity).getString("PLAYED_VIDEO", ""), new TypeToken<HashMap<String, Long>>() {}.getType());
        for (AllRecordModel record : restoredRecords) {
            // The key joins id and ytFlag with an underscore, so id "42" with flag "1" gives
            // "42_1", and the same id with different flags is tracked separately.
            final String key = record.getId() + "_" + record.getYtFlag();
            if (playedVideo != null && playedVideo.containsKey(key)) {
                // The flag is overwritten on every pass, so a record loses its played mark once
                // its key leaves the map.
                record.setIs_played("1");
            }else{
                record.setIs_played("0");
            }
        }
    }

    public void markFolderPlayedVideos(List<AllRecordModel> restoredRecords) {
        final Gson gson = new Gson();
        // Folder courses use their own preference key and match on the record id alone.
        final HashMap<String, Long> playedVideo = gson.fromJson(CourseUtils.getPrefs(hostActivity).getString("FOLDER_PLAYED_VIDEO", ""), new TypeToken<HashMap<String, Long>>() {}.getType());
        for (AllRecordModel record : restoredRecords) {
            final String key = record.getId();
            if (playedVideo != null && playedVideo.containsKey(key)) {
                record.setIs_played("1");
            }else{
                record.setIs_played("0");
            }
        }
    }

    @Override
    public boolean isScreenshotBlocked() {
        int flags = hostActivity.getWindow().getAttributes().flags;
        // True only when the "ACTIVATE_SCREENSHOT" preference is false or unset and FLAG_SECURE is
        // not set on the host window; either condition failing makes it false.
        return !preferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    /** The host activity, as the course-opening click names it. */
    public Context getActivityContext() {
        return hostActivity;
    }
}
