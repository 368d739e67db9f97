/*
 * Pages the trending news on the client. The whole list from SensexDataViewModel is kept in
 * recyclerList, and the adapter starts with the first ten items. When the last row is fully
 * visible and more items remain, the scroll listener sets isLoading, adds a null loading row and
 * posts the appending task one second later on the main thread. onCreate shows the view model's
 * kept news if there is any and otherwise asks it to load, which calls back showTrendingNews.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TrendingNewsAdapter;
import app.listeners.PurchaseActivity;
import app.ui.view.MarketView;

import co.april2019.sank.R;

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
 * The trending market news, ten at a time: scrolling to the end shows a loading row, then the next
 * ten (androidx.activity.g_2 kind 18 appends them). A story opens in NewsWebViewActivity.
 */
public class TrendingNewsListActivity extends PurchaseActivity implements MarketView, TrendingNewsAdapter.TrendingNewsListener {

    public SensexDataViewModel viewModel;
    public TrendingNewsAdapter adapter;
    /**
     * The full news list; the adapter shows only a prefix of it.
     */
    public List<TrendingNew> recyclerList;
    /**
     * Once set, further scroll events add no second loading row until it is cleared again.
     */
    public boolean isLoading;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ProgressBar progressBar;

    /**
     * Gives outside code access to the adapter, for example to append the next page.
     */
    public TrendingNewsAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        recyclerView = findViewById(R.id.recycler_view);
        emptyText = findViewById(R.id.empty_text);
        progressBar = findViewById(R.id.progress);
        adapter = new TrendingNewsAdapter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // With 25 news and 10 shown, the last fully visible position 9 equals 10 - 1, so
                // loading starts. When all 25 are shown, the size check stops further loading.
                if (!isLoading && recyclerList != null && adapter.getItemCount() < recyclerList.size()
                        && layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                    isLoading = true;
                    // The null entry is the loading row, and it counts in getItemCount.
                    adapter.items.add(null);
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    // The one-second delay keeps the loading row visible before the next items
                    // arrive.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.g_2(TrendingNewsListActivity.this, 18), 1000L);
                }
            }
        });
        viewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        // The kept list is used directly, so it must be non-null. An empty one triggers a load.
        List<TrendingNew> cached = viewModel.getTrendingNews();
        if (cached.isEmpty()) {
            viewModel.getTrendingNews(this);
        } else {
            showTrendingNews(cached);
        }
    }

    @Override
    public void showTrendingNews(List<TrendingNew> news) {
        progressBar.setVisibility(View.GONE);
        // A null result is treated as an empty list.
        recyclerList = news != null ? news : new ArrayList<>();
        adapter.items.clear();
        // With 25 news, items 0 to 9 are shown; with 4 news, all four. The copy keeps the adapter
        // from holding a view of recyclerList.
        adapter.addItems(new ArrayList<>(recyclerList.subList(0, Math.min(10, recyclerList.size()))));
        // The empty text shows only when the whole list is empty.
        emptyText.setVisibility(recyclerList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNewsClicked(TrendingNew news) {
        Intent intent = new Intent(this, NewsWebViewActivity.class);
        // The story's link and title go to the web view as extras.
        intent.putExtra("url", news.getLink());
        intent.putExtra("title", news.getTitle());
        startActivity(intent);
    }

    @Override
    public void onShareClicked(TrendingNew news) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the title, a newline and the link, offered through a system chooser.
        intent.putExtra(Intent.EXTRA_TEXT, news.getTitle() + "\n" + news.getLink());
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    @Override
    public void showEmptyState() {
        // Hides the spinner on top of the base class's empty state.
        super.showEmptyState();
        progressBar.setVisibility(View.GONE);
    }

    // Only the news list is shown on this screen.

    @Override
    public void showFeatureStocks(FeatureStocksDataModel model) {
    }

    @Override
    public void showAllShares(List<AllShareModel> shares) {
    }

    @Override
    public void showTopGainers(List<TopGainerX> gainers) {
    }

    @Override
    public void showCurrencies(List<CurrencyModel> currencies) {
    }

    @Override
    public void showCommodities(List<CommoditiesModel> commodities) {
    }

    @Override
    public void showTopLosers(List<TopLooser> losers) {
    }

    @Override
    public void showSensexNifty(SensexNiftyResponseModel sensex) {
    }
}
