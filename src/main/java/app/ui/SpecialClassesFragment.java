/*
 * Lists special class videos: each resume asks the activity-scoped SpecialClassViewModel for
 * videos, passing this fragment as the UpcomingLiveView, and results come back through its view
 * methods. Those methods merge the returned live, upcoming and recorded lists into a new
 * LiveStreamAdapter, or switch to the no-items or no-network layout. Views are bound in
 * onViewCreated, so the view methods rely on the view already being created.
 */
package app.ui;

import base.BaseFragment;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.LiveStreamAdapter;
import app.ui.view.UpcomingLiveView;

public class SpecialClassesFragment extends BaseFragment implements UpcomingLiveView {
    /**
     * Held only between onAttach and onDetach; onViewCreated builds the dialog from it.
     */
    public Context context;
    public Dialog dialog;
    public TextView heading;
    public LinearLayout noItemLayout;
    public LinearLayout networkLayout;
    public RecyclerView recyclerView;
    /**
     * Set to this same fragment in onViewCreated and handed to each adapter.
     */
    public SpecialClassesFragment self;
    /**
     * Scoped to the activity, so other fragments of that activity share this instance and the
     * record selected through it.
     */
    public SpecialClassViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_classes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.self = this;
        this.recyclerView = view.findViewById(R.id.specialClassRecycler);
        this.networkLayout = view.findViewById(R.id.no_network_layout);
        this.heading = view.findViewById(R.id.heading);
        this.noItemLayout = view.findViewById(R.id.no_item_layout);
        // One dialog is built per view creation and shared by every adapter this fragment creates.
        this.dialog = new Dialog(this.context);
        this.viewModel = new ViewModelProvider(getActivity()).get(SpecialClassViewModel.class);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // Fixed size lets RecyclerView skip re-measuring itself when its items change.
        this.recyclerView.setHasFixedSize(true);
    }

    @Override
    public void showUpcomingRecord(AllRecordModel allRecordModel) {
        // Stores the chosen record in the shared view model instead of acting on it here.
        this.viewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void setUpcomingVisible(boolean z) {
        if (z) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.heading.setVisibility(View.VISIBLE);
            this.networkLayout.setVisibility(View.GONE);
        } else {
            this.networkLayout.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            this.heading.setVisibility(View.GONE);
        }
        // Both branches hide the no-items layout: true shows list and heading, false shows only
        // the network layout.
        this.noItemLayout.setVisibility(View.GONE);
    }

    @Override
    public void showRecordedUpcoming(LiveUpcomingRecordedModel liveUpcomingRecordedModel) {
        List<LiveVideoModel> live = liveUpcomingRecordedModel.getLive();
        List<LiveVideoModel> upcoming = liveUpcomingRecordedModel.getUpcoming();
        List<LiveVideoModel> recorded = liveUpcomingRecordedModel.getRecorded();
        // One non-empty list is enough to show the list; null lists would throw
        // NullPointerException, and the heading's visibility is left as it was.
        if (live.size() != 0 && !live.isEmpty()
                || upcoming.size() != 0 && !upcoming.isEmpty()
                || recorded.size() != 0 && !recorded.isEmpty()) {
            this.recyclerView.setVisibility(View.VISIBLE);
            // Order is upcoming, then live, then recorded: 2 upcoming, 1 live and 3 recorded fill
            // adapter positions 0 to 1, 2, and 3 to 5.
            ArrayList<LiveVideoModel> list = new ArrayList<>();
            list.addAll(upcoming);
            list.addAll(live);
            list.addAll(recorded);

            // A new adapter replaces the previous one on each result, so items are not appended
            // across calls.
            this.recyclerView.setAdapter(new LiveStreamAdapter(getContext(), list, this.dialog, false, self));
            return;
        }
        showEmptyState3();
    }

    /**
     * Leaves only the no-items layout visible, hiding the network layout, the list and the
     * heading.
     */
    public final void showEmptyState3() {
        this.networkLayout.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
        this.heading.setVisibility(View.GONE);
        this.noItemLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUpcomingLive(UpcomingLiveModel upcomingLiveModel) {
        List<LiveVideoModel> live = upcomingLiveModel.getLive();
        List<LiveVideoModel> upcoming = upcomingLiveModel.getUpcoming();
        // Like the recorded variant, but with two lists: upcoming items come before live ones.
        if (live.size() != 0 && !live.isEmpty() || upcoming.size() != 0 && !upcoming.isEmpty()) {
            this.recyclerView.setVisibility(View.VISIBLE);
            ArrayList<LiveVideoModel> list = new ArrayList<>();
            list.addAll(upcoming);
            list.addAll(live);

            this.recyclerView.setAdapter(new LiveStreamAdapter(getContext(), list, this.dialog, false, self));
            return;
        }
        showEmptyState3();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment reloads the videos; the "1000"
        // argument is passed as is.
        this.viewModel.getSpecialClassVideos("1000", this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no context after it detaches.
        this.context = null;
    }
}
