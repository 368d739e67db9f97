/*
 * Shows the time table list with pull-to-refresh and opens recorded or live classes from it.
 * onCreateView checks every required child view, builds the SwipeListBinding and four view models,
 * and starts checkBlockList, which pull-to-refresh also triggers. onResume then fetches the time
 * table. Selecting a record asks VimeoVideoViewModel for links, and onRecordRequest turns the
 * resulting Request into an ExoLiveActivity intent. isScreenshotBlocked reads hostActivity, which
 * is captured in onCreateView.
 */
package app.ui;

import base.BaseFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveVideoAdapter2;
import app.ui.binding.SwipeListBinding;
import app.ui.view.AllRecordActionView;
import app.ui.view.LiveVideoView;
import app.ui.view.PurchaseHistoryView;
import app.ui.view.RecordActionView;
import app.ui2.LiveStreamLauncher;

import co.april2019.sank.R;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.Request;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.TimeTableViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.List;

import app.ui.binding.NoNetworkBinding;
import androidx.viewbinding.ViewBindings;

public class TimeTableVideoFragment extends BaseFragment implements PurchaseHistoryView, LiveVideoView
        , LiveVideoAdapter2.LiveVideoListener, RecordActionView, AllRecordActionView {
    public SwipeListBinding binding;
    public TimeTableVideoFragment self;
    public TimeTableViewModel timeTableViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public FragmentActivity hostActivity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_table_video, container, false);
        // missingId is advanced just before each lookup, so the exception below names the first
        // view not found. For example, if no_network is absent, the message ends with its resource
        // name.
        int missingId = R.id.no_live_class_layout;
        RelativeLayout noLiveClassLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_live_class_layout);
        if (noLiveClassLayout != null) {
            missingId = R.id.no_live_course_image;
            ImageView noLiveCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_live_course_image);
            if (noLiveCourseImage != null) {
                missingId = R.id.no_network;
                View noNetworkView = ViewBindings.findChildViewById(view, R.id.no_network);
                if (noNetworkView != null) {
                    // The no_network child is bound as a nested NoNetworkBinding rather than kept
                    // as a plain view.
                    NoNetworkBinding noNetworkBinding = NoNetworkBinding.bind(noNetworkView);
                    missingId = R.id.timetable_list;
                    RecyclerView timetableList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.timetable_list);
                    if (timetableList != null) {
                        missingId = R.id.timetable_swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                                R.id.timetable_swipe_refresh);
                        if (swipeRefresh != null) {
                            this.binding = new SwipeListBinding((LinearLayout) view, noLiveClassLayout,
                                    noLiveCourseImage, noNetworkBinding, timetableList, swipeRefresh, 1);

                            // The view models are created here because checkBlockList below needs
                            // liveUpcomingViewModel, and onResume, which runs later, needs
                            // timeTableViewModel.
                            videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
                            timeTableViewModel = new ViewModelProvider(this).get(TimeTableViewModel.class);
                            liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
                            vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);

                            hostActivity = getActivity();
                            // self must be set before checkBlockList is called; the refresh lambda
                            // reads the field each time it runs.
                            this.self = this;

                            binding.refreshLayout.setOnRefreshListener(() -> liveUpcomingViewModel.checkBlockList(self));

                            liveUpcomingViewModel.checkBlockList(self);

                            return binding.root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        timeTableViewModel.fetchTimeTable(self);
    }

    @Override
    public final boolean isScreenshotBlocked() {
        // True only when the ACTIVATE_SCREENSHOT preference is false (false also when unset) and
        // the window lacks FLAG_SECURE. If the preference is true or FLAG_SECURE is already set,
        // the result is false.
        int currentFlags = hostActivity.getWindow().getAttributes().flags;
        return !userPrefs.getBoolean("ACTIVATE_SCREENSHOT", false)
                && ((currentFlags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
    }

    @Override
    public final void onRecordSelected(AllRecordModel item) {
        // To fetch the video url
        vimeoVideoViewModel.fetchVideoLinks(this, item, true);
    }

    @Override
    public final void onRecordRequest(AllRecordModel data, Request request) {
        // The URL comes from the files, hls, cdns and getAkfireInterconnectQuic chain, so a null
        // at any step throws NullPointerException before the activity starts; every other extra
        // comes from the record.
        Intent in2 = new Intent(context, ExoLiveActivity.class);
        in2.putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        in2.putExtra("title", data.getTitle());
        in2.putExtra("isPremiere", data.getIsPremiere());
        in2.putExtra("chatID", data.getRecordingSchedule());
        in2.putExtra("image", data.getThumbnail());
        in2.putExtra("courseID", data.getCourseId());
        in2.putExtra("liveCourseID", data.getVideoId());
        in2.putExtra("ytFlag", data.getYtFlag());
        in2.putExtra("isVideoSeekable", data.getLiveRewindEnable());
        in2.putExtra("chat_status", data.getChatStatus());
        in2.putExtra("live_quiz_id", data.getLiveQuizId());
        context.startActivity(in2);
    }

    @Override
    public final void showLiveVideo(LiveVideoModel item) {
        liveUpcomingViewModel.setSelectedLiveVideoModel(item);
    }

    @Override
    public final void showToast(String message) {
        // Uses the no-network area as a message panel: the spinner stops, the message goes into
        // binding.listAdapter's text view, and the list and emptyLayout are hidden.
        binding.refreshLayout.setRefreshing(false);
        ((LinearLayout) binding.listAdapter.root).setVisibility(View.VISIBLE);
        ((TextView) binding.listAdapter.text).setText(message);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.GONE);

    }

    @Override
    public final void onRecordAction(AllRecordModel data) {
        // LiveStreamLauncher opens the record with this fragment as its callback; a null record
        // only shows a toast.
        if (data != null) {
            new LiveStreamLauncher(requireContext(), this).openRecord(data);

        } else Toast.makeText(requireContext(), "No data found", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showProgressive(AllRecordModel data, List<Progressive> it) {

    }
}
