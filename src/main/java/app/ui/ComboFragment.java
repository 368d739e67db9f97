/*
 * Shows combo items in a vertical list, with the data held by ComboViewModel. onCreateView asks
 * the view model to fetch, passing the fragment itself as the ComboView, and at once shows
 * whatever the view model already holds. Pull-to-refresh fetches again, and onResume shows the
 * held list again. Every display goes through showCombos, which resets visibility and stops the
 * refresh spinner.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.viewmodel.ComboViewModel;

import java.util.List;

import app.adapter.ComboAdapter;
import app.ui.view.ComboView;

public class ComboFragment extends BaseFragment implements ComboView {

    public RecyclerView recyclerView;
    public LinearLayout noNetworkLayout;
    public SwipeRefreshLayout swipeRefresh;

    public ComboAdapter adapter;
    public ComboViewModel viewModel;
    public ComboFragment fragment;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_combo, container, false);
        // The refresh listener below is an anonymous class, where this would be the listener, so
        // it reaches the fragment through this field.
        fragment = this;
        recyclerView = view.findViewById(R.id.combo_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        swipeRefresh = view.findViewById(R.id.combo_swipe_refresh);
        viewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        viewModel.fetchCombos(fragment);
        showCombos(viewModel.getCombo());
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                viewModel.fetchCombos(fragment);
            }
        });
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        showCombos(viewModel.getCombo());
    }

    public final void showCombos(List<ComboModel> combos) {
        recyclerView.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // A new adapter is built on every call and replaces the previous one, so each call shows
        // only the list passed in.
        adapter = new ComboAdapter(getActivity(), combos);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
