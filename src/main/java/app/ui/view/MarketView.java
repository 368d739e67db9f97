/*
 * Market screen contract with one method per data set. It takes a featured-stocks model, an index
 * response model, and lists of shares, trending news, top gainers, top losers, currencies and
 * commodities. Because each section has its own method, callers fill the screen one call at a
 * time.
 */
package app.ui.view;

import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;

import java.util.List;

public interface MarketView extends BaseAppView {
    void showFeatureStocks(FeatureStocksDataModel model);
    void showAllShares(List<AllShareModel> shares);
    void showTrendingNews(List<TrendingNew> news);
    void showTopGainers(List<TopGainerX> gainers);
    void showCurrencies(List<CurrencyModel> currencies);
    void showCommodities(List<CommoditiesModel> commodities);
    void showTopLosers(List<TopLooser> losers);
    void showSensexNifty(SensexNiftyResponseModel sensex);
}
