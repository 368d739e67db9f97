/*
 * Lists recently recorded classes in a three-column grid. onViewCreated creates both
 * fragment-scoped view models and the adapter, then asks RecordedViewModel for the recent classes
 * with this screen as the AllRecordView, and showRecords fills the grid when they arrive. The
 * adapter reports taps and sharing back through this fragment, which forwards each to
 * VideoRecordViewModel: selecting a record, loading its HLS links, fetching details to share and
 * updating the view count.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import app.adapter.RecentVideosAdapter;
import app.ui.view.AllRecordView;
import app.ui.view.HlsQualityView;
import app.ui.view.RecordActionView;
import app.ui.view.RecordSharingView;
import base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The zone's recent classes: the recently recorded live classes (RecordedViewModel.getRecentClasses)
 * in a grid; a tap plays the class as on the home screen.
 */
public class RecentClassesFragment extends BaseFragment implements AllRecordView, RecentVideosAdapter.VideoClickListener, RecordSharingView {
    public RecyclerView list;
    public RecentVideosAdapter adapter;
    public RecordedViewModel recordedViewModel;
    public VideoRecordViewModel videoRecordViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        // Span count 3 puts three items in each row; the adapter is attached only later, once the
        // view models exist.
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes both view models to this fragment, so they are not shared
        // with the activity or other screens.
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        adapter = new RecentVideosAdapter(this, new Dialog(requireContext()), requireContext(), this, requireActivity());
        list.setAdapter(adapter);
        recordedViewModel.getRecentClasses(this, -1);
    }

    @Override
    public void showRecords(List<? extends AllRecordModel> items) {
        // The results are copied into a new list, so later changes to items don't reach the
        // adapter, and the whole grid is redrawn because the list is replaced rather than
        // appended.
        adapter.videoList = new ArrayList<>(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoader() {
    }

    @Override
    public boolean isScreenshotAllowed() {
        // As on the home screen: screenshots need ACTIVATE_SCREENSHOT off and no secure window.
        int flags = requireActivity().getWindow().getAttributes().flags;
        // Both the preference and the window flags are read on each call, so a change to either
        // counts at the next check.
        return !userPrefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 0x2000) == 0;
    }

    @Override
    public void onRecordVideoSelected(AllRecordModel record) {
        videoRecordViewModel.setSelectedRecordVideo(record);
    }

    @Override
    public void fetchHlsLinks(String mediaId, HlsQualityView view) {
        videoRecordViewModel.getHlsLinks(mediaId, view, this);
    }

    @Override
    public void shareRecord(RecordActionView record, String title, String camt, String ram) {
        videoRecordViewModel.getVideoDetailsById(record, title, camt, ram, app.course.util.CourseUtils.hasFolderCourses(appPrefs));
    }

    @Override
    public void showSharedResult(String title, int adapterPosition) {
        videoRecordViewModel.updateVideoViews(this, title, adapterPosition);
    }
}
