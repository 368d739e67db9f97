/*
 * Course screen that shows live, upcoming and previously recorded classes in three vertical lists,
 * with pull to refresh. onViewCreated reads the course id, purchase flag and folder flag from the
 * arguments and creates four fragment-scoped view models. It then requests current classes from a
 * folder or regular endpoint, plus past recordings unless AppConfig restricts them. Results arrive
 * through showUpcomingLive, which fills the live list (shareLayout) and upcoming list (buyButton),
 * and showUpcomingLives, which fills the recordings list (coverView). Played marks on recordings
 * come from JSON maps in preferences, keyed differently for folder and regular courses, and are
 * reapplied in onResume. The adapters call back here for record, share, quiz and test actions, and
 * each one is forwarded to the matching view model.
 */
package app.ui;

import base.BaseFragment;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.google.gson.Gson;
import androidx.viewbinding.ViewBindings;

import app.adapter.AllRecordAdapter;
import app.adapter.ClickDispatcher2;
import app.adapter.LiveVideoAdapter;
import app.adapter.LiveVideoAdapter3;
import app.course.util.CourseUtils;
import app.listeners.CallbackDispatcher;
import app.ui.binding.LiveUpcomingCourseBinding;
import app.ui.view.AllRecordActionView;
import app.ui.view.HlsQualityView;
import app.ui.view.LiveVideoView;
import app.ui.view.ProgressView2;
import app.ui.view.RecordActionView;
import app.ui.view.RecordSharingView;
import app.ui.view.TestTitleActionView;
import app.ui.view.UpcomingLiveView2;
import app.ui2.AppConfig;
import app.ui2.LiveStreamLauncher;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveUpcomingFragment extends BaseFragment implements UpcomingLiveView2, LiveVideoView, RecordSharingView
        , RecordActionView, AllRecordActionView, AllRecordAdapter.RecordActionListener, TestTitleActionView
        , ProgressView2, LiveVideoAdapter.LiveVideoListener {
    public LiveUpcomingCourseBinding binding;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public FragmentActivity activity;
    public LiveUpcomingFragment self;
    public String courseId;
    public String isPurchased;
    public AllRecordAdapter recordAdapter;
    /**
     * Holds the same model objects as the recordings adapter, so marking these in onResume changes
     * what the adapter shows.
     */
    public ArrayList recordList;
    public boolean isFolderCourse = false;
    /**
     * Row refreshed in onResume; starts at 0 and is replaced through setProgress.
     */
    public int selectedPosition = DEFAULT_INDEX;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void setProgress(int progress) {
        // Only this position is redrawn on resume, so it should match the row the user last
        // opened.
        selectedPosition = progress;
    }

    /**
     * The lookup key is the record id, an underscore and its ytFlag, so id "42" with flag "1"
     * matches the stored key "42_1". An absent preference gives "", which Gson parses to null, and
     * then every record is marked "0".
     */
    public void markPlayedVideos(List<AllRecordModel> data) {
        Gson gson = new Gson();
        String json = CourseUtils.getPrefs(activity).getString("PLAYED_VIDEO",
                "");
        Type historyType = new RecordPlayedMapType().getType();
        HashMap<String, String> hashMapHistory = gson.fromJson(json, historyType);
        for (AllRecordModel model : data) {
            String key = model.getId() + "_" + model.getYtFlag();
            if (hashMapHistory != null && hashMapHistory.containsKey(key)) {
                model.setIs_played("1");
            } else {
                model.setIs_played("0");
            }
        }
    }

    /**
     * Same marking as markPlayedVideos, but it reads the folder map and matches on the record id
     * alone, with no ytFlag suffix.
     */
    public void markFolderPlayedVideos(List<AllRecordModel> data) {
        Gson gson = new Gson();
        String json = CourseUtils.getPrefs(activity).getString("FOLDER_PLAYED_VIDEO",
                "");
        Type historyType = new FolderPlayedMapType().getType();
        HashMap<String, String> hashMapHistory = gson.fromJson(json, historyType);
        for (AllRecordModel model : data) {
            String key = model.getId();
            if (hashMapHistory != null && hashMapHistory.containsKey(key)) {
                model.setIs_played("1");
            } else {
                model.setIs_played("0");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // recordAdapter is set only by showUpcomingLives after it fills recordList, so recordList
        // is non-null whenever this branch runs.
        if (recordAdapter != null) {
            if (isFolderCourse) {
                markFolderPlayedVideos(recordList);
            } else {
                markPlayedVideos(recordList);
            }
            // Played flags are refreshed on every model, but only the row at selectedPosition is
            // rebound; other rows show their new flag when next bound.
            recordAdapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void setQualitySelection(String mediaId, boolean isQualitySelected) {
        // The media id is forwarded as a title id to the quiz view model's test lookup, together
        // with the selection flag.
        videoQuizViewModel.fetchTestByTitleId(this, mediaId, isQualitySelected);
    }

    @Override
    public void onRecordAction(AllRecordModel model) {
        if (model != null) {
            // A non-null record is opened through LiveStreamLauncher with this fragment as its
            // listener; a null record only produces a toast.
            new LiveStreamLauncher(requireContext(), this).openRecord(model);
        } else {
            Toast.makeText(requireContext(), "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_live_upcoming_course, null, false);
        // id always holds the last view looked up, so the exception at the end names the first
        // required child that is missing. If previous_recycler is absent, for example, the message
        // names previous_recycler.
        int id = R.id.live_heading;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.live_heading);
        if(textView != null) {
            id = R.id.liveRecycler;
            RecyclerView coverView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.liveRecycler);
            if (coverView != null) {
                id = R.id.no_corse_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.no_corse_image);
                if (imageView != null) {
                    id = R.id.no_item;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.no_item);
                    if (textView2 != null) {
                        id = R.id.no_item_layout;
                        LinearLayout linearLayout = (LinearLayout)
                                ViewBindings.findChildViewById(inflate, R.id.no_item_layout);
                        if (linearLayout != null) {
                            id = R.id.previous_live_heading;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.previous_live_heading);
                            if(textView3 != null) {
                                id = R.id.previous_recycler;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.previous_recycler);
                                if (recyclerView != null) {
                                    // The layout root itself is the SwipeRefreshLayout and is
                                    // passed to the binding twice, once as root and once as a
                                    // child field.
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                                    id = R.id.upcoming_heading;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.upcoming_heading);
                                    if(textView4 != null) {
                                        id = R.id.upcomingRecycler;
                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.upcomingRecycler);
                                        if (recyclerView2 != null) {
                                            id = R.id.view_more;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.view_more);
                                            if(textView5 != null) {
                                                binding = new LiveUpcomingCourseBinding(swipeRefreshLayout, textView, coverView,
                                                        imageView, textView2, linearLayout, textView3, recyclerView, swipeRefreshLayout, textView4, recyclerView2, textView5);
                                                return swipeRefreshLayout;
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        self = this;
        // getArguments must be non-null here; a missing "courseid" or "isPurchased" gives null,
        // and a missing folder flag gives false.
        courseId = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        isFolderCourse = getArguments().getBoolean("isFolderCourse");
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        // Each of the three lists gets its own vertical LinearLayoutManager and a fixed-size hint.
        binding.shareLayout.setLayoutManager(new LinearLayoutManager(context));
        binding.shareLayout.setHasFixedSize(true);
        binding.buyButton.setLayoutManager(new LinearLayoutManager(context));
        binding.buyButton.setHasFixedSize(true);
        binding.coverView.setLayoutManager(new LinearLayoutManager(context));
        binding.coverView.setHasFixedSize(true);
        // Folder courses fetch current classes through getNewCourseLive, others through
        // getLiveUpcomingClass; both report back to this fragment.
        if (isFolderCourse) {
            liveUpcomingViewModel.getNewCourseLive(courseId, this);
        } else {
            liveUpcomingViewModel.getLiveUpcomingClass(courseId, this);
        }
        if (!AppConfig.isRestricted()) {
            // Past recordings are requested only when not restricted, passing the folder flag and
            // "0" as given.
            liveUpcomingViewModel.getPreviousLiveVideos(courseId, isFolderCourse, this, "0");
        }
        liveUpcomingViewModel.checkBlockList(self);
        binding.demoButton.setOnRefreshListener(new CallbackDispatcher(this, 28));
        binding.viewButton.setOnClickListener(new ClickDispatcher2(this, 13));
    }

    /**
     * Returns true only when the inherited ACTIVATE_SCREENSHOT preference is off and the activity
     * window does not yet carry FLAG_SECURE.
     */
    @Override
    public boolean isScreenshotBlocked() {
        int flags = activity.getWindow().getAttributes().flags;
        // If ACTIVATE_SCREENSHOT is true, then we don't need to set FLAG_SECURE
        if (userPrefs.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            return false;
        }
        // If FLAG_SECURE is not currently set in the window, we need to set it
        return (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void showUpcomingLives(List<AllRecordModel> data) {
        // An empty list or a detached activity takes the else branch, which hides the recordings
        // list but leaves the empty-state container as it was.
        if (!CourseUtils.isListEmpty(data) && activity != null) {
            // The list is rebuilt on each call, so onResume marks only the latest batch.
            recordList = new ArrayList();
            recordList.addAll(data);
            if (isFolderCourse) {
                markFolderPlayedVideos(data);
            } else {
                markPlayedVideos(data);
            }
            binding.container.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.VISIBLE);
            binding.coverView.setVisibility(View.VISIBLE);

            // A new adapter with a new Dialog is built on every call, replacing any earlier one.
            recordAdapter = new AllRecordAdapter(activity, data, new Dialog(activity), isPurchased,
                    this, this, this, isFolderCourse);
            binding.coverView.setAdapter(recordAdapter);

            // The view-more control shows only for unrestricted courses with at least 10
            // recordings. For example, 9 hides it and 10 shows it.
            if (AppConfig.isRestricted() || data.size() < 10) {
                binding.viewButton.setVisibility(View.GONE);
            } else {
                binding.viewButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.priceText.setVisibility(View.GONE);
            binding.coverView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLiveVideo(LiveVideoModel data) {
        liveUpcomingViewModel.setSelectedLiveVideoModel(data);
    }

    @Override
    public void onRecordRequest(AllRecordModel model, Request request) {
        Intent intent = new Intent(context, ExoLiveActivity.class);
        // The stream URL comes from a chain of getters on the request, so a missing files, hls or
        // cdn entry stops this method before any activity starts.
        intent.putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("isPremiere", model.getIsPremiere());
        intent.putExtra("chatID", model.getRecordingSchedule());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getVideoId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("isVideoSeekable", model.getLiveRewindEnable());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        context.startActivity(intent);
    }

    @Override
    public void showUpcomingLive(UpcomingLiveModel data) {
        // The refresh spinner is stopped first, whichever branch follows.
        binding.demoButton.setRefreshing(false);
        // The four size tests cover every combination of empty and non-empty lists, so exactly one
        // branch runs. For example, 0 live and 3 upcoming takes the upcoming-only branch.
        if (data.getLive().size() == 0 && data.getUpcoming().size() == 0) {
            // With nothing live or upcoming, setUpcomingRefreshing(true) shows the empty container
            // and hides all three lists, recordings included.
            setUpcomingRefreshing(true);
        } else if (data.getUpcoming().size() > 0 && data.getLive().size() == 0) {
            // Upcoming items use LiveVideoAdapter3, which gets no listener from this fragment,
            // while live items below use LiveVideoAdapter with callbacks.
            LiveVideoAdapter3 adapter = new LiveVideoAdapter3(activity, data.getUpcoming());
            binding.shareText.setVisibility(View.VISIBLE);
            binding.buyButton.setVisibility(View.VISIBLE);
            binding.buyButton.setAdapter(adapter);
            binding.shareLayout.setVisibility(View.GONE);
            binding.expiresOnText.setVisibility(View.GONE);
            binding.container.setVisibility(View.GONE);
        } else if (data.getUpcoming().size() == 0 && data.getLive().size() > 0) {
            LiveVideoAdapter adapter = new LiveVideoAdapter(activity, self, data.getLive(), isPurchased, this, this);
            binding.expiresOnText.setVisibility(View.VISIBLE);
            binding.shareLayout.setVisibility(View.VISIBLE);
            binding.shareLayout.setAdapter(adapter);
            binding.buyButton.setVisibility(View.GONE);
            binding.shareText.setVisibility(View.GONE);
            binding.container.setVisibility(View.GONE);
        } else if (data.getUpcoming().size() > 0 && data.getLive().size() > 0) {
            LiveVideoAdapter adapter = new LiveVideoAdapter(activity, self, data.getLive(), isPurchased, this, this);
            binding.shareLayout.setAdapter(adapter);
            LiveVideoAdapter3 adapter2 = new LiveVideoAdapter3(activity, data.getUpcoming());
            binding.buyButton.setAdapter(adapter2);
            binding.shareLayout.setVisibility(View.VISIBLE);
            binding.buyButton.setVisibility(View.VISIBLE);
            binding.expiresOnText.setVisibility(View.VISIBLE);
            binding.shareText.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpcomingRefreshing(boolean refresh) {
        // true shows only the empty-state container; false shows the live and upcoming lists and
        // hides the container.
        if (refresh) {
            binding.container.setVisibility(View.VISIBLE);
            binding.expiresOnText.setVisibility(View.GONE);
            binding.shareLayout.setVisibility(View.GONE);
            binding.shareText.setVisibility(View.GONE);
            binding.buyButton.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.GONE);
            binding.coverView.setVisibility(View.GONE);
        } else {
            binding.expiresOnText.setVisibility(View.VISIBLE);
            binding.shareLayout.setVisibility(View.VISIBLE);
            binding.shareText.setVisibility(View.VISIBLE);
            binding.buyButton.setVisibility(View.VISIBLE);
            // When restricted, the recordings list and its heading keep whatever visibility they
            // already had.
            if (!AppConfig.isRestricted()) {
                binding.priceText.setVisibility(View.VISIBLE);
                binding.coverView.setVisibility(View.VISIBLE);
            }
            binding.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSharedResult(String message, int type) {
        // The message and type are forwarded unchanged to the view-count update, with this
        // fragment as the callback.
        videoRecordViewModel.updateVideoViews(this, message, type);
    }

    @Override
    public void onRecordSelected(AllRecordModel model) {
        // Video links for the chosen record are fetched with the boolean set to true.
        vimeoVideoViewModel.fetchVideoLinks(this, model, true);
    }

    @Override
    public void loadMediaId(String mediaId, final HlsQualityView hlsQualityView) {
        videoRecordViewModel.getHlsLinks(mediaId, hlsQualityView, this);
    }

    @Override
    public void onLiveAction(final RecordActionView recordActionView, String courseId, String videoId, String type) {
        // Live actions and shares make the same detail request, including the folder flag; only
        // the caller differs.
        videoRecordViewModel.getVideoDetailsById(recordActionView, courseId, videoId, type, isFolderCourse);
    }

    @Override
    public void shareRecord(final RecordActionView recordActionView, String courseId, String videoId, String type) {
        videoRecordViewModel.getVideoDetailsById(recordActionView, courseId, videoId, type, isFolderCourse);
    }

    @Override
    public void saveSelectedRecord(AllRecordModel model) {
        // The chosen record is kept in the live/upcoming view model for later steps.
        liveUpcomingViewModel.setSelectedRecordVideo(model);
    }

    @Override
    public TestPaperModel getTestPaper(String testId) {
        return null;
    }

    @Override
    public boolean isQuizAttempted(String quizId) {
        return false;
    }

    @Override
    public void onQuizOpened(String quizId) {
        // Opening a quiz fetches its titles by quiz id; the results come back to this fragment.
        videoQuizViewModel.fetchQuizByTitleId(this, quizId);
    }

    @Override
    public void onQuizTitleClick(QuizTitleModel titleModel) {
        Intent intent = new Intent(requireActivity(), VideoQuizAttemptActivity.class);
        // The whole title model travels to the quiz attempt screen as an intent extra.
        intent.putExtra("quizTitleModel", titleModel);
        startActivity(intent);
    }

    @Override
    public void showProgressive(AllRecordModel model, List<Progressive> progressives) {

    }

    @Override
    public void onTestTitleClick(TestTitleModel model) {

    }

    @Override
    public void setTestActionEnabled(boolean enabled) {

    }

    @Override
    public void onTestTitleCheck(TestTitleModel model, boolean isChecked) {
        // Checking a test title forwards the purchase flag with it, so the view model can act on
        // purchase state.
        videoQuizViewModel.setTestTitleClick(this, model, isPurchased, isChecked);
    }

    @Override
    public void onTestTitleToggle(TestTitleModel model, boolean expanded) {

    }
}
