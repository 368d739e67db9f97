/*
 * Shows the recorded and upcoming classes of one course in two lists, switching among loading,
 * no-internet and no-data messages. onAttach stores the context that onViewCreated later reads
 * resources from. onViewCreated binds the views and view models, then calls loadClasses once and
 * again on each pull-to-refresh. loadClasses either shows the offline state or asks
 * RecordedUpcomingViewModel for the classes, passing this fragment. showData reverses the recorded
 * list, marks played records from stored preferences and builds both adapters. onResume re-marks
 * the same list and rebinds the row at selectedPosition. Adapter and view callbacks are forwarded
 * to the record and quiz view models together with this fragment.
 */
package app.ui;

import base.BaseFragment;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.gson.Gson;

import app.adapter.AllRecordAdapter;
import app.adapter.LiveVideoAdapter3;
import app.course.util.CourseUtils;
import timber.log.Timber;
import app.ui.view.HlsQualityView;
import app.ui.view.ProgressView2;
import app.ui.view.RecordActionView;
import app.ui.view.RecordSharingView;
import app.ui.view.StubView;
import app.ui.view.TestTitleActionView;
import app.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class RecordedUpcomingFragment extends BaseFragment implements StubView, RecordSharingView, TestTitleActionView, AllRecordAdapter.RecordActionListener, ProgressView2 {

    /**
     * This is the position onResume uses until a record reports its progress through setProgress.
     */
    public static final int DEFAULT_POSITION = 0;

    public RecyclerView recordedRecycler, upcomingRecycler;
    public TextView noInternetView, noDataView ,titleView;
    /**
     * Both values are read from the arguments as strings; isPurchased is passed unchanged to the
     * recorded adapter.
     */
    public String isPurchased,courseId;
    public Context appContext;
    public Resources resources;
    public FragmentActivity hostActivity;
    public RecordedUpcomingViewModel recordedUpcomingViewModel;
    /**
     * This is a reference to the fragment itself, set in onViewCreated and handed to view models
     * and the adapter.
     */
    public RecordedUpcomingFragment fragment;
    public Dialog loadingDialog;
    public SwipeRefreshLayout refreshLayout;
    public VideoRecordViewModel videoRecordViewModel;
    public AllRecordAdapter recordedAdapter;
    public VideoQuizViewModel videoQuizViewModel;
    /**
     * This must be the same list object the adapter holds, so that marking it in onResume changes
     * what the adapter shows.
     */
    public List<AllRecordModel> recordedList;
    /**
     * Bundle.getBoolean yields false when the key is absent, so this is never null after
     * onCreateView.
     */
    public Boolean isFolderCourse;
    public int selectedPosition = DEFAULT_POSITION;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments must be non-null; a missing string key leaves the field null.
        courseId = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        isFolderCourse = getArguments().getBoolean("isFolderCourse");
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        return inflater.inflate(R.layout.recorded_upcoming_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This depends on onAttach having already set appContext.
        this.resources = appContext.getResources();
        this.hostActivity = getActivity();
        this.fragment = this;
        this.recordedRecycler = view.findViewById(R.id.recordedRecycler);
        this.upcomingRecycler = view.findViewById(R.id.upcomingRecycler);
        this.noInternetView = view.findViewById(R.id.ebookNoInternet);
        this.noDataView = view.findViewById(R.id.ebookNoData);
        this.titleView = view.findViewById(R.id.title);
        this.refreshLayout = view.findViewById(R.id.ebookRefresh);
        this.recordedRecycler.setHasFixedSize(true);
        this.upcomingRecycler.setHasFixedSize(true);
        // One dialog is created per view and shared with the recorded adapter.
        this.loadingDialog = new Dialog(getContext());
        this.recordedUpcomingViewModel = new ViewModelProvider(this).get(RecordedUpcomingViewModel.class);
        this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        this.recordedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        this.upcomingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // The first load runs right away; the listener below only repeats it on swipes.
        loadClasses();

        this.refreshLayout.setOnRefreshListener(() -> loadClasses());
    }

    public void loadClasses() {

        // When offline it stops the spinner and shows only the no-internet text, and no request is
        // made.
        if (!NetworkUtils.isConnected(getContext())) {
            refreshLayout.setRefreshing(false);
            noInternetView.setText(resources.getString(R.string.no_internet_));
            noDataView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.GONE);
            upcomingRecycler.setVisibility(View.GONE);
            return;
        }

        // Recorded and upcoming classes of the course
        recordedUpcomingViewModel.getRecordedUpcomingClasses(this, courseId);
    }

    @Override public void loadMediaId(String mediaId, HlsQualityView qualityView) {
        videoRecordViewModel.getHlsLinks(mediaId, qualityView, this);
    }

    /**
     * true shows the spinner and a please-wait text in noDataView with both lists hidden. false
     * shows both lists and hides the messages. titleView is left hidden here; only showData shows
     * it. Because showData hides an empty list again, it has to run after showLoading(false) for
     * the final state to be right.
     */
    public void showLoading(boolean isVisible) {
        refreshLayout.setRefreshing(isVisible);
        if (isVisible) {
            noDataView.setText(getActivity().getResources().getString(R.string.please_wait_));
            titleView.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.GONE);
            upcomingRecycler.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.VISIBLE);
            upcomingRecycler.setVisibility(View.VISIBLE);
        }
    }

    /*
    * Keeps the clicked record in the view model as the selected record video.
    * */
    @Override
    public void saveSelectedRecord(AllRecordModel model) {
        videoRecordViewModel.setSelectedRecordVideo(model);
    }

    /**
     * Loads the video details of a record into the given action view.
     * @param actionView object of RecordActionView
     */
    @Override
    public void shareRecord(RecordActionView actionView, String id, String name , String courseId) {
        // The course's folder flag is passed along with the record details.
        videoRecordViewModel.getVideoDetailsById(actionView, id, name, courseId, isFolderCourse);
    }

    /**
     * Sends the view count of a record to the view model.
     * @param id {String} record id
     * @param views {int} record views
     */
    @Override
    public void showSharedResult(String id, int views) {
        videoRecordViewModel.updateVideoViews(fragment, id, views);
    }

    /**
     * true calls the inherited showNetworkError and false calls showEmptyState.
     */
    @Override
    public void setTestActionEnabled(boolean disable) {
        if (disable) {
            showNetworkError();
        } else {
            showEmptyState();
        }
    }

    /**
     * The test title callbacks do nothing on this screen.
     */
    @Override
    public void onTestTitleToggle(TestTitleModel model, boolean isChecked) {

    }

    @Override
    public void onTestTitleClick(TestTitleModel model) {

    }

    @Override public void onTestTitleCheck(TestTitleModel model, boolean isChecked) {

    }

    /**
     * Opens the video quiz attempt screen
     * @param model {QuizTitleModel} quiz title model
     */
    @Override public void onQuizTitleClick(QuizTitleModel model) {
        // The chosen quiz title goes to the attempt screen as the quizTitleModel extra.
        Intent intent = new Intent(hostActivity, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", model);
        startActivity(intent);
    }

    /**
     * Fetches the video quiz of the given title id
     * @param id {String} quiz title id
     */
    @Override
    public void onQuizOpened(String id) {
        videoQuizViewModel.fetchQuizByTitleId(fragment, id);
    }

    @Override
    public void setQualitySelection(String videoId, boolean qualityBarVisible) {}

    /**
     * The position is kept so that onResume can hand it back to the adapter after the played flags are
     * refreshed.
     */
    @Override public void setProgress(int position) {
        this.selectedPosition = position;
    }

    public void showData(RecordedUpcomingDataModel data) {
        // Both getRecorded and getUpcoming must be non-null, since their sizes are read here and
        // below.
        Timber.d("Hi : " + data.getRecorded().size() + " :: " + data.getUpcoming().size());
        // When both lists are empty, showNoData hides everything, and the checks below keep both
        // lists hidden.
        if (data.getUpcoming().isEmpty() && data.getRecorded().isEmpty()) {
            showNoData(true);
        }

        if (data.getRecorded().isEmpty()) {
            recordedRecycler.setVisibility(View.GONE);
        }

        if (data.getUpcoming().isEmpty()) {
            upcomingRecycler.setVisibility(View.GONE);
        }

        if (!data.getRecorded().isEmpty()) {
            recordedList = new ArrayList<>();
            // Collections.reverse works in place, so the model's own list changes order; for
            // example [A, B, C] becomes [C, B, A] before it is stored and given to the adapter.
            Collections.reverse(data.getRecorded());
            // onResume re-marks played videos through recordedList, so it must refer to the same list
            // that is given to the adapter below.
            recordedList = data.getRecorded();
            // Played flags are set before the adapter is built, so the first binding already shows
            // them.
            markPlayedVideos(data.getRecorded());
            recordedAdapter = new AllRecordAdapter(hostActivity, data.getRecorded(), loadingDialog,
                    isPurchased, this, null, fragment, isFolderCourse);
            recordedRecycler.setAdapter(recordedAdapter);
        }

        if (!data.getUpcoming().isEmpty()) {
            // The upcoming title shows only when there are upcoming classes.
            titleView.setVisibility(View.VISIBLE);
            LiveVideoAdapter3 liveAdapter = new LiveVideoAdapter3(getContext(), data.getUpcoming());
            upcomingRecycler.setAdapter(liveAdapter);
        }
    }

    /**
     * With visible false, noDataView is hidden too, which leaves every view hidden.
     */
    public void showNoData(boolean visible) {
        noDataView.setText(resources.getString(R.string.no_data_available));
        noDataView.setVisibility(visible ? View.VISIBLE : View.GONE);
        noInternetView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        recordedRecycler.setVisibility(View.GONE);
        upcomingRecycler.setVisibility(View.GONE);
    }

    /**
     * recordedAdapter stays null until showData has received recorded items. When it exists, the
     * stored played videos are read again and only the row at selectedPosition is rebound, which
     * is 0 until setProgress runs. Other rows get the new flags in their models and show them the
     * next time they are bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (recordedAdapter != null) {
            markPlayedVideos(recordedList);
            recordedAdapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onViewCreated reads its resources from this context.
        appContext = context;
    }

    /**
     * Marks every record as played or not played, depending on whether its id and
     * yt flag are stored in the played-video preferences.
     * @param records records to update
     */
    public void markPlayedVideos(List<AllRecordModel> records) {
        Gson gson = new Gson();
        // The stored JSON is parsed into a string map. When parsing yields null, the null check
        // below marks every record as not played.
        HashMap<String, String> playedMap = gson.fromJson(CourseUtils.getPrefs(hostActivity).getString("PLAYED_VIDEO", ""), new PlayedVideosTypeToken().getType());

        for (AllRecordModel record : records) {
            // The key joins the record id and yt flag with an underscore; id 42 with flag 1 gives
            // 42_1. Only the presence of the key matters, not its value.
            String key = record.getId() + "_" + record.getYtFlag();
            if (playedMap != null && playedMap.containsKey(key)) {
                // Key exists, set the corresponding field in the record object to "1"
                record.setIs_played("1");
            } else {
                // Key does not exist, set the corresponding field in the record object to "0"
                record.setIs_played("0");
            }
        }
    }

    /**
     * No test papers are kept here, so callers always get null.
     */
    @Nullable
    @Override
    public TestPaperModel getTestPaper(String id) {
        return null;
    }

    @Override
    public boolean isQuizAttempted(String id) {
        // Every quiz counts as not attempted on this screen.
        return false;
    }

    @Override
    public void onDetach() {
        // appContext is cleared before the base detach and set again on the next onAttach.
        appContext = null;
        super.onDetach();
    }

    /**
     * This returns true only when the ACTIVATE_SCREENSHOT preference is false or missing and the
     * host window does not have FLAG_SECURE set. If either the preference is true or FLAG_SECURE
     * is present, it returns false. prefs is inherited from the base fragment, and hostActivity
     * must already be set.
     */
    @Override
    public boolean isScreenshotBlocked() {
        int flag = hostActivity.getWindow()
                .getAttributes()
                .flags;

        return !prefs.getBoolean("ACTIVATE_SCREENSHOT", false)
                && (flag & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }
}
