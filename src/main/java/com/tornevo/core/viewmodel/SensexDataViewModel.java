/*
 * Fetches four kinds of market data, saves each response under a fixed key and then hands it to
 * the MarketView. Each kind has a matching no-argument getter that reads the saved copy back, so
 * the screens can show the last data before a fetch returns. The list getters pass what load
 * returns through orEmpty.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.ui.view.MarketView;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;

import java.util.List;

/**
 * Market data: the Sensex and Nifty indices, top gainers and losers and trending news, each kept
 * (SENSEX_NIFTY, TOP_GAINERS, TOP_LOOSERS, TRENDING_NEWS) so the screens can show them at once.
 */
public class SensexDataViewModel extends ApiViewModel {
    public SensexDataViewModel(Application application) {
        super(application);
    }

    public void getSenNiftyData(final MarketView view) {
        enqueue(api().getIndices(), view, body -> {
            // The whole response is saved, not just its data, so getCachedSenNifty reads back the
            // same model type the screen was shown.
            save("SENSEX_NIFTY", body);
            view.showSensexNifty(body);
        });
    }

    public SensexNiftyResponseModel getCachedSenNifty() {
        return load("SENSEX_NIFTY", SensexNiftyResponseModel.class);
    }

    public void getTopGainers(final MarketView view) {
        enqueue(api().getTopGainers(), view, body -> {
            // The saved list and the shown list both go through orEmpty, so a later
            // getTopGainers() read matches what the screen got.
            save("TOP_GAINERS", orEmpty(body.getData()));
            view.showTopGainers(orEmpty(body.getData()));
        });
    }

    public List<TopGainerX> getTopGainers() {
        // The anonymous TypeToken subclass keeps the generic element type, which List.class alone
        // would lose, so load can rebuild TopGainerX items.
        List<TopGainerX> list = load("TOP_GAINERS", new TypeToken<List<TopGainerX>>() {}.getType());
        return orEmpty(list);
    }

    public void getTopLoosers(final MarketView view) {
        enqueue(api().getTopLoosersData(), view, body -> {
            save("TOP_LOOSERS", orEmpty(body.getData()));
            view.showTopLosers(orEmpty(body.getData()));
        });
    }

    public List<TopLooser> getTopLoosers() {
        List<TopLooser> list = load("TOP_LOOSERS", new TypeToken<List<TopLooser>>() {}.getType());
        return orEmpty(list);
    }

    public void getTrendingNews(final MarketView view) {
        enqueue(api().getTrendingNewsData(), view, body -> {
            save("TRENDING_NEWS", orEmpty(body.getData()));
            view.showTrendingNews(orEmpty(body.getData()));
        });
    }

    public List<TrendingNew> getTrendingNews() {
        List<TrendingNew> list = load("TRENDING_NEWS", new TypeToken<List<TrendingNew>>() {}.getType());
        return orEmpty(list);
    }
}
