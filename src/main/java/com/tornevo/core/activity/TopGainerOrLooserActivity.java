/*
 * Lists either top gainers or top losers in one TopGainerAdapter, chosen once by the listType
 * extra. Each fetch method shows the view model's kept list if it has entries, and otherwise asks
 * the view model to load, which calls back showTopGainers or showTopLosers. Losers are converted
 * through Gson into TopGainerX rows so that both lists share a single display path, and tapping a
 * row opens ShareDetailPageActivity.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.TopGainerAdapter;
import app.ui.view.MarketView;

import com.google.firebase.heartbeatinfo.DispatchingCallback;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.SensexDataViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The market's top gainers or top losers (extra listType, "Top Gainers" by default); pulled to
 * refresh; a share opens its page.
 */
public class TopGainerOrLooserActivity extends ContentListActivity implements MarketView, TopGainerAdapter.TopGainerListener {

    public SensexDataViewModel viewModel;
    /**
     * Anything other than exactly "Top Gainers" loads the losers.
     */
    public String listType;
    public TopGainerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listType = getIntent().getStringExtra("listType");
        if (listType == null) {
            listType = "Top Gainers";
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(listType);
        }
        viewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        adapter = new TopGainerAdapter(this, this, false);
        // recyclerView and swipeRefresh come from ContentListActivity and exist after
        // super.onCreate.
        recyclerView.setAdapter(adapter);
        // The refresh listener is a DispatchingCallback built with this activity and the number
        // 13.
        swipeRefresh.setOnRefreshListener(new DispatchingCallback(this, 13));
        // The match is exact and case-sensitive, so "Top Losers" and "top gainers" both lead to
        // losers.
        if ("Top Gainers".equals(listType)) {
            fetchTopGainers(false);
        } else {
            fetchTopLosers(false);
        }
    }

    /** refresh: asks the server again instead of showing the kept list. */
    public void fetchTopGainers(boolean refresh) {
        List<TopGainerX> kept = viewModel.getTopGainers();
        // The kept list is reused only without refresh and only if it is non-null and non-empty.
        // An empty kept list triggers a new load.
        if (!refresh && kept != null && !kept.isEmpty()) {
            showTopGainers(kept);
        } else {
            // The load is requested with this activity as the MarketView that receives the result.
            viewModel.getTopGainers(this);
        }
    }

    public void fetchTopLosers(boolean refresh) {
        List<TopLooser> kept = viewModel.getTopLoosers();
        if (!refresh && kept != null && !kept.isEmpty()) {
            showTopLosers(kept);
        } else {
            viewModel.getTopLoosers(this);
        }
    }

    @Override
    public void showTopGainers(List<TopGainerX> gainers) {
        // showLoaded is told whether the list is empty, before the rows are replaced.
        showLoaded(gainers.isEmpty());
        // The rows are copied, so later changes to the passed list do not reach the adapter. A
        // full notify redraws every row.
        adapter.topGainers = new ArrayList<>(gainers);
        adapter.notifyDataSetChanged();
    }

    /** The losers are listed in the same rows, as gainers with falling prices. */
    @Override
    public void showTopLosers(List<TopLooser> losers) {
        List<TopGainerX> rows = new ArrayList<>();
        // Each loser is written to JSON and read back as TopGainerX. Fields with matching JSON
        // names carry over, and the rest keep their defaults.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        for (TopLooser loser : losers) {
            rows.add(gson.fromJson(gson.toJson(loser), TopGainerX.class));
        }
        showTopGainers(rows);
    }

    @Override
    public void onTopGainerClick(TopGainerX gainer) {
        Intent intent = new Intent(this, ShareDetailPageActivity.class);
        // The share page receives the ticker id and the title as extras.
        intent.putExtra("TICKER_ID", gainer.getTicker_id());
        intent.putExtra("title", gainer.getTitle());
        startActivity(intent);
    }

    /**
     * These MarketView callbacks carry data this screen does not show, so they do nothing.
     */
    @Override
    public void showFeatureStocks(FeatureStocksDataModel model) {
    }

    @Override
    public void showAllShares(List<AllShareModel> shares) {
    }

    @Override
    public void showTrendingNews(List<TrendingNew> news) {
    }

    @Override
    public void showCurrencies(List<CurrencyModel> currencies) {
    }

    @Override
    public void showCommodities(List<CommoditiesModel> commodities) {
    }

    @Override
    public void showSensexNifty(SensexNiftyResponseModel sensex) {
    }
}
