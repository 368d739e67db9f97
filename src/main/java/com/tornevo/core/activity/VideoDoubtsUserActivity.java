/*
 * Lists the user's video doubts in a RecyclerView that this activity adds to the host layout
 * itself, since createFragment gives no fragment. onCreate asks CourseLiveDoubtsViewModel for the
 * user's live doubts, and the view model's showVideoDoubts callback passes them to the adapter.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VideoDoubtAdapter;
import app.ui.view.VideoDoubtView;

import co.april2019.sank.R;

import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;

import java.util.List;

/**
 * The user's video doubts (get/user_live_doubts): each with its exam, subject, topic, photo and
 * status; a row's photo opens full size, a solved doubt's button plays its answer video.
 */
public class VideoDoubtsUserActivity extends FragmentHostActivity implements VideoDoubtView {

    public CourseLiveDoubtsViewModel viewModel;
    public VideoDoubtAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public Fragment createFragment() {
        // No fragment is supplied; the list is built in onCreate instead.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained after super.onCreate, once the host layout is set, and before the list and the
        // request that need it.
        viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoDoubtAdapter();
        recyclerView.setAdapter(adapter);
        ((ViewGroup) findViewById(R.id.layout)).addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Requested after the adapter is attached, because the callback submits straight to it.
        viewModel.getUserLiveDoubts(this);
    }

    @Override
    public void showVideoDoubts(List<VideoDoubtUserDataModel> videoDoubts) {
        // The new doubt list replaces the shown one through the adapter's differ.
        adapter.differ.submitList(videoDoubts);
    }
}
