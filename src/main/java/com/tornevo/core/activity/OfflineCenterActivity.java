/*
 * Loads the centre list through OfflineCenterViewModel into the base's list, both at start and on
 * each pull to refresh. Results come back to showCenters through OfflineCenterView. The
 * interface's two course callbacks are left empty on this screen.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.OfflineCenterAdapter;
import app.ui.view.OfflineCenterView;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.viewmodel.OfflineCenterViewModel;

import java.util.List;

/**
 * The offline centres (extra title); a centre opens its courses in OfflineCenterCoursesActivity.
 */
public class OfflineCenterActivity extends ContentListActivity implements OfflineCenterView {

    public OfflineCenterViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(OfflineCenterViewModel.class);
        swipeRefresh.setOnRefreshListener(() -> viewModel.getCenters(this));
        viewModel.getCenters(this);
    }

    @Override
    public void showCenters(List<OfflineCenterModel> models) {
        // An empty result switches the base to its empty state, and every load replaces the old
        // adapter with a new one.
        showLoaded(models.isEmpty());
        recyclerView.setAdapter(new OfflineCenterAdapter(this, models));
    }

    @Override
    public void showCenterCourses(List<OfflineCenterCourseModel> models) {
    }

    @Override
    public void showCenterCourse(OfflineCenterCourseModel centerModel) {
    }
}
