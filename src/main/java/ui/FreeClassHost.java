package ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import app.ui.view.AllRecordActionView;
import base.BaseFragment;

import java.util.List;

/**
 * A screen of free classes (LiveAndUpcomingFragment) whose Vimeo videos play in the app's own
 * player: videoLinkProvider fetches a video's links, and the first one is streamed.
 */
public abstract class FreeClassHost extends BaseFragment implements AllRecordActionView {
    public VimeoVideoViewModel videoLinkProvider;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoLinkProvider = new ViewModelProvider(requireActivity()).get(VimeoVideoViewModel.class);
    }

    @Override
    public void onRecordSelected(AllRecordModel item) {
        videoLinkProvider.fetchVideoLinks(this, item, false);
    }

    @Override
    public void onRecordRequest(AllRecordModel item, com.tornevo.core.model.Request request) {
    }

    /** The first link is played: the record goes to the player through the record view model. */
    @Override
    public void showProgressive(AllRecordModel item, List<Progressive> data) {
        if (data == null || data.isEmpty()) {
            Toast.makeText(requireContext(), "No video links", Toast.LENGTH_SHORT).show();
            return;
        }
        item.setCurrentUrl(data.get(0).getUrl());
        new ViewModelProvider(requireActivity()).get(VideoRecordViewModel.class).setSelectedRecordVideo(item);
        startActivity(new Intent(requireContext(), StreamingActivity.class));
    }
}
