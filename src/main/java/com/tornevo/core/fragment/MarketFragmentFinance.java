/*
 * Drives a market dashboard screen. It binds a fixed layout, then fills its slider, ticker, index
 * shortcuts and its featured-stock, gainer, loser, news, commodity and currency sections as lists
 * arrive through the MarketView and related callbacks. Each show method copies its input into a
 * field and attaches a fresh adapter to that section's RecyclerView, or hides the section when the
 * list is empty. onCreateView must run first because it sets binding. onViewCreated then sets
 * activity and creates the shared lists before it replays data cached in SensexDataViewModel.
 * Adapter callbacks open detail activities, share news, or animate the scroll view to a section.
 */
package com.tornevo.core.fragment;

import app.ui.binding.UnpurchasedCourseBinding;
import app.ui.binding.CardSliderLayoutBinding;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import co.april2019.sank.R;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewsWebViewActivity;
import com.tornevo.core.activity.ShareDetailPageActivity;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

import app.util.InputUtils;

import app.adapter.ClickDispatcher2;
import app.adapter.ClickDispatcher3;
import app.adapter.CommoditiesAdapter;
import app.adapter.CurrencyAdapter;
import app.adapter.FeaturedStocksAdapter;
import app.adapter.IndexesAdapter;
import app.adapter.SliderAdapter;
import app.adapter.SliderAdapter2;
import adapters.TickerAdapter;
import app.adapter.TopGainerAdapter;
import app.adapter.TopLooserAdapter;
import app.adapter.TrendingNewsAdapter;

import app.course.util.CourseUtils;

import app.listeners.TaskDispatcher;

import app.ui.CoursePurchaseFragment;
import ui.IndexScrollListener;
import ui.NewsScrollListener;
import ui.UserRatingTask;

import app.ui.binding.MarketFragmentBinding;
import app.ui.binding.SocialLinksBinding;
import app.ui.binding.TestimonialsMainBinding;

import app.ui.view.CourseCategoryView;
import app.ui.view.EmptyContentView;
import app.ui.view.MarketView;

import app.ui2.AppConfig;

import timber.log.Timber;

import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

import app.ui.card.CardBinding;


import com.smarteist.autoimageslider.SliderAnimations;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements both the data-receiving view interfaces and the adapter listener interfaces. Each
 * adapter built here gets this fragment as its listener, so row and shortcut events come back into
 * the handler methods of this class.
 */
public final class MarketFragmentFinance extends CoursePurchaseFragment implements CourseCategoryView, EmptyContentView, MarketView, TrendingNewsAdapter.TrendingNewsListener, TopGainerAdapter.TopGainerListener, TopLooserAdapter.TopLooserListener, IndexesAdapter.IndexesListener {

    public static final int INITIAL_INDEX = 0;

    /**
     * Set only by onCreateView. Every method that touches a view reads it, and throws
     * UninitializedPropertyAccessException if it runs before the view is created.
     */
    public MarketFragmentBinding binding;
    /**
     * These four flags are read from AppConfig once, when the fragment instance is constructed. A
     * later config change therefore reaches only new instances. hideSlider takes its value from
     * the search-section getter, and showTestimonials from the socials-section getter.
     */
    public final boolean useCardSlider = AppConfig.getUseCardSlider();
    public final boolean hideSlider = AppConfig.getHideSearchSection();
    public final boolean showTestimonials = AppConfig.getShowSocialsSection();
    /**
     * Passed to the image slider as its auto-cycle interval. It is used only when useCardSlider is
     * false.
     */
    public final int sliderScrollTimeSec = AppConfig.getSliderScrollTimeSec();
    /**
     * Created once in onViewCreated and then kept for as long as this fragment instance lives, so
     * a recreated view reuses it. getTickerAdapter throws if it is read before that.
     */
    public TickerAdapter tickerAdapter;
    /**
     * tickerDataList, topGainerList, topLooserList, trendingNewsList and indexesList are created in
     * onViewCreated. The featured-stock, commodity and currency lists stay null until their show method
     * receives a non-empty list.
     */
    public ArrayList<SensexNiftyResponseModelItem> tickerDataList;
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment and survives view
     * recreation. onViewCreated replays its cached lists into the show methods.
     */
    public SensexDataViewModel sensexDataViewModel;
    public ArrayList<IndexesModel> indexesList;
    public ArrayList<FeaturedStocksModel> featuredStocksList;
    public ArrayList<TopGainerX> topGainerList;
    public ArrayList<TopLooser> topLooserList;
    public ArrayList<TrendingNew> trendingNewsList;
    public ArrayList<CommoditiesModel> commoditiesDataList;
    public ArrayList<CurrencyModel> currenciesDataList;
    /**
     * Set from requireActivity at the start of onViewCreated. Adapter constructors, toasts and
     * intents all read it, so they throw if they run earlier.
     */
    public FragmentActivity activity;

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Category data is accepted and dropped; this screen builds no category list from it.
     */
    @Override
    public final void showCategories2(List<CourseCategoryItem> list) {
    }

    /**
     * Delegates the empty state to the host. The cast requires the host activity to be a
     * MainActivity, and any other host raises ClassCastException.
     */
    @Override
    public final void showEmptyState2() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it never runs. The same guard pattern protects every read of binding,
            // activity, sensexDataViewModel and the list fields in this class.
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            fragmentActivity = null;
        }
        ((MainActivity) fragmentActivity).showEmptyState();
    }

    /**
     * Reads getFeaturedStocks from the model. When it has items, they are copied into a new
     * featuredStocksList and shown through a new FeaturedStocksAdapter. A later call therefore
     * replaces both the list and the adapter rather than appending to them.
     */
    @Override
    public final void showFeatureStocks(FeatureStocksDataModel featureStocksDataModel) {
        Intrinsics.checkNotNullParameter(featureStocksDataModel, "featureStocksDataModel");
        if (!CourseUtils.isListEmpty(featureStocksDataModel.getFeaturedStocks())) {
            ArrayList<FeaturedStocksModel> arrayList = new ArrayList<>();
            this.featuredStocksList = arrayList;
            arrayList.addAll(featureStocksDataModel.getFeaturedStocks());
            MarketFragmentBinding marketFragmentBinding = this.binding;
            if (marketFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding = null;
            }
            InputUtils.setLayoutManager(0, false, marketFragmentBinding.featuredStocksRecycler);
            MarketFragmentBinding marketFragmentBinding3 = this.binding;
            if (marketFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding3 = null;
            }
            // Tells RecyclerView that adapter updates do not change the recycler's own size, so it
            // skips re-measuring itself when items change. Every section in this class sets it.
            marketFragmentBinding3.featuredStocksRecycler.setHasFixedSize(true);
            FeaturedStocksAdapter featuredStocksAdapter = new FeaturedStocksAdapter();
            MarketFragmentBinding marketFragmentBinding4 = this.binding;
            if (marketFragmentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding4 = null;
            }
            marketFragmentBinding4.featuredStocksRecycler.setAdapter(featuredStocksAdapter);
            ArrayList<FeaturedStocksModel> arrayList2 = this.featuredStocksList;
            if (arrayList2 != null) {
                // toMutableList gives the adapter its own copy, so later edits to
                // featuredStocksList do not reach the rows until a new adapter is built.
                featuredStocksAdapter.homeCategories = CollectionsKt.toMutableList(arrayList2);
                featuredStocksAdapter.notifyDataSetChanged();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("indexesListFeatureStocks");
        } else {
            // No method in this class sets featuredStocksCvr back to VISIBLE once it is hidden
            // here.
            MarketFragmentBinding marketFragmentBinding5 = this.binding;
            if (marketFragmentBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding5 = null;
            }
            // The empty section takes no space rather than showing a blank row.
            marketFragmentBinding5.featuredStocksCvr.setVisibility(View.GONE);
        }
    }

    /**
     * Shows whichever slider useCardSlider selects and hides the other, then fills it from the
     * slider data that dashboardViewModel returns at this moment. In card mode only an adapter is
     * set. Otherwise the image slider also gets its indicator, transform, colour and interval
     * settings and starts auto-cycling. When isListEmpty reports the data empty, both visibilities
     * are still applied but no adapter is attached.
     */
    @Override
    public final void showEmptyContent() {
        List<SliderModel> sliderData = this.dashboardViewModel.getSliderData();
        MarketFragmentBinding marketFragmentBinding = this.binding;
        MarketFragmentBinding marketFragmentBinding2 = null;
        if (marketFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            marketFragmentBinding = null;
        }
        // Example: with useCardSlider true, slider becomes GONE and cardSliderLayout VISIBLE; with
        // false, the reverse. Both views are set on every call, so exactly one of them is visible
        // afterwards.
        marketFragmentBinding.slider.setVisibility(this.useCardSlider ? View.GONE : View.VISIBLE);
        MarketFragmentBinding marketFragmentBinding3 = this.binding;
        if (marketFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            marketFragmentBinding3 = null;
        }
        marketFragmentBinding3.cardSliderLayout.getRoot().setVisibility(this.useCardSlider ? View.VISIBLE : View.GONE);
        if (!CourseUtils.isListEmpty(sliderData)) {
            if (this.useCardSlider) {
                Intrinsics.checkNotNull(sliderData);
                SliderAdapter2 sliderAdapter2 = new SliderAdapter2(sliderData);
                MarketFragmentBinding marketFragmentBinding4 = this.binding;
                if (marketFragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    marketFragmentBinding2 = marketFragmentBinding4;
                }
                // Returns right after setting the adapter, so none of the image-slider settings
                // below apply in card mode.
                marketFragmentBinding2.cardSliderLayout.cardSlider.setAdapter(sliderAdapter2);
                return;
            }
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                fragmentActivity = null;
            }
            SliderAdapter sliderAdapter = new SliderAdapter(fragmentActivity, sliderData, false);
            MarketFragmentBinding marketFragmentBinding5 = this.binding;
            if (marketFragmentBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding5 = null;
            }
            marketFragmentBinding5.slider.setSliderAdapter(sliderAdapter);
            MarketFragmentBinding marketFragmentBinding6 = this.binding;
            if (marketFragmentBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding6 = null;
            }
            marketFragmentBinding6.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            MarketFragmentBinding marketFragmentBinding7 = this.binding;
            if (marketFragmentBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding7 = null;
            }
            marketFragmentBinding7.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            MarketFragmentBinding marketFragmentBinding8 = this.binding;
            if (marketFragmentBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding8 = null;
            }
            marketFragmentBinding8.slider.setAutoCycleDirection(2);
            MarketFragmentBinding marketFragmentBinding9 = this.binding;
            if (marketFragmentBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding9 = null;
            }
            marketFragmentBinding9.slider.setIndicatorSelectedColor(Color.WHITE);
            MarketFragmentBinding marketFragmentBinding10 = this.binding;
            if (marketFragmentBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding10 = null;
            }
            marketFragmentBinding10.slider.setIndicatorUnselectedColor(Color.GRAY);
            MarketFragmentBinding marketFragmentBinding11 = this.binding;
            if (marketFragmentBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding11 = null;
            }
            // The interval comes from the AppConfig value read at construction. It is applied
            // before startAutoCycle, so the first cycle already uses it.
            marketFragmentBinding11.slider.setScrollTimeInSec(this.sliderScrollTimeSec);
            MarketFragmentBinding marketFragmentBinding12 = this.binding;
            if (marketFragmentBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                marketFragmentBinding2 = marketFragmentBinding12;
            }
            // Each call that finds slider data starts auto-cycling again. onViewCreated calls this
            // method once directly.
            marketFragmentBinding2.slider.startAutoCycle();
        }
    }

    /**
     * Logs the message, then shows it as a short toast on the
     * host activity.
     */
    public final void showToast2(String message) {
        Timber.i(message);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            fragmentActivity = null;
        }
        // Needs activity, so toasts work only from onViewCreated onwards.
        Toast.makeText(fragmentActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores a capped copy of the news in trendingNewsList, which onIndexClosed checks before
     * scrolling. The copy is handed to a new TrendingNewsAdapter that takes this fragment as its
     * listener. An empty list hides trendingNewsCvr and leaves the earlier trendingNewsList in
     * place.
     */
    @Override
    public final void showTrendingNews(List<TrendingNew> list) {
        Intrinsics.checkNotNullParameter(list, "trendingNewsDataModel");
        if (!CourseUtils.isListEmpty(list)) {
            ArrayList<TrendingNew> arrayList = new ArrayList<>();
            this.trendingNewsList = arrayList;
            // Keeps at most the first ten items. Example: 25 items give subList(0, 10), while 4
            // items give subList(0, 4), so all four are kept. subList is only a view, but addAll
            // copies the items into the new list.
            arrayList.addAll(list.subList(0, Math.min(10, list.size())));
            MarketFragmentBinding marketFragmentBinding = this.binding;
            if (marketFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding = null;
            }
            InputUtils.setLayoutManager(0, false, marketFragmentBinding.trendingNewsRecycler);
            MarketFragmentBinding marketFragmentBinding3 = this.binding;
            if (marketFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding3 = null;
            }
            marketFragmentBinding3.trendingNewsRecycler.setHasFixedSize(true);
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                fragmentActivity = null;
            }
            // The fragment is passed as the adapter's TrendingNewsListener, so news row events
            // arrive in onNewsClicked and onShareClicked.
            TrendingNewsAdapter trendingNewsAdapter = new TrendingNewsAdapter(fragmentActivity, this);
            MarketFragmentBinding marketFragmentBinding4 = this.binding;
            if (marketFragmentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding4 = null;
            }
            marketFragmentBinding4.trendingNewsRecycler.setAdapter(trendingNewsAdapter);
            ArrayList<TrendingNew> arrayList2 = this.trendingNewsList;
            if (arrayList2 != null) {
                // The adapter's items are replaced with a mutable copy of the capped list and then
                // refreshed in full.
                trendingNewsAdapter.items = CollectionsKt.toMutableList(arrayList2);
                trendingNewsAdapter.notifyDataSetChanged();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("trendingNewsList");
            return;
        }
        MarketFragmentBinding marketFragmentBinding5 = this.binding;
        if (marketFragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            marketFragmentBinding5 = null;
        }
        // An empty news list removes the section from the layout.
        marketFragmentBinding5.trendingNewsCvr.setVisibility(View.GONE);
    }

    /**
     * Copies the list into topGainerList, which onIndexOpened checks, and passes it to a new
     * TopGainerAdapter through setTopGainers. An empty list hides topGainersCvr instead and leaves
     * topGainerList as it was. Until data arrives, that is the empty list made in onViewCreated.
     */
    @Override
    public final void showTopGainers(List<TopGainerX> list) {
        Intrinsics.checkNotNullParameter(list, "topGainersData");
        if (!CourseUtils.isListEmpty(list)) {
            ArrayList<TopGainerX> arrayList = new ArrayList<>();
            this.topGainerList = arrayList;
            arrayList.addAll(list);
            MarketFragmentBinding marketFragmentBinding = this.binding;
            if (marketFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding = null;
            }
            InputUtils.setLayoutManager(0, false, marketFragmentBinding.topGainersRecycler);
            MarketFragmentBinding marketFragmentBinding3 = this.binding;
            if (marketFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding3 = null;
            }
            marketFragmentBinding3.topGainersRecycler.setHasFixedSize(true);
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                fragmentActivity = null;
            }
            // The fragment is the adapter's listener, so gainer row taps reach onTopGainerClick.
            TopGainerAdapter topGainerAdapter = new TopGainerAdapter(fragmentActivity, this, false);
            MarketFragmentBinding marketFragmentBinding4 = this.binding;
            if (marketFragmentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding4 = null;
            }
            marketFragmentBinding4.topGainersRecycler.setAdapter(topGainerAdapter);
            ArrayList<TopGainerX> arrayList2 = this.topGainerList;
            if (arrayList2 != null) {
                topGainerAdapter.setTopGainers(arrayList2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("topGainerList");
            return;
        }
        MarketFragmentBinding marketFragmentBinding5 = this.binding;
        if (marketFragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            marketFragmentBinding5 = null;
        }
        marketFragmentBinding5.topGainersCvr.setVisibility(View.GONE);
    }

    /**
     * Same flow as the other sections. The difference is that currencies get a plain
     * LinearLayoutManager built from the inherited context field, which by default lays rows out
     * vertically.
     */
    @Override
    public final void showCurrencies(List<CurrencyModel> list) {
        MarketFragmentBinding marketFragmentBinding;
        FragmentActivity fragmentActivity;
        Intrinsics.checkNotNullParameter(list, "currencyDataModel");
        if (!CourseUtils.isListEmpty(list)) {
            ArrayList<CurrencyModel> arrayList = new ArrayList<>();
            this.currenciesDataList = arrayList;
            arrayList.addAll(list);
            MarketFragmentBinding marketFragmentBinding2 = this.binding;
            if (marketFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding2 = null;
            }
            RecyclerView recyclerView = marketFragmentBinding2.currenciesRecycler;
            Context context = this.context;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            MarketFragmentBinding marketFragmentBinding3 = this.binding;
            if (marketFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding3 = null;
            }
            marketFragmentBinding3.currenciesRecycler.setHasFixedSize(true);
            FragmentActivity fragmentActivity3 = this.activity;
            if (fragmentActivity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                fragmentActivity = null;
            } else {
                fragmentActivity = fragmentActivity3;
            }
            CurrencyAdapter currencyAdapter = new CurrencyAdapter(fragmentActivity);
            MarketFragmentBinding marketFragmentBinding4 = this.binding;
            if (marketFragmentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding4 = null;
            }
            marketFragmentBinding4.currenciesRecycler.setAdapter(currencyAdapter);
            ArrayList<CurrencyModel> arrayList2 = this.currenciesDataList;
            if (arrayList2 != null) {
                // Items are assigned directly as a mutable copy, followed by a full refresh.
                currencyAdapter.currencies = CollectionsKt.toMutableList(arrayList2);
                currencyAdapter.notifyDataSetChanged();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("currenciesDataList");
            return;
        }
        MarketFragmentBinding marketFragmentBinding5 = this.binding;
        if (marketFragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            marketFragmentBinding = null;
        } else {
            marketFragmentBinding = marketFragmentBinding5;
        }
        // An empty currency list hides currenciesCvr.
        marketFragmentBinding.currenciesCvr.setVisibility(View.GONE);
    }

    /**
     * Opens the article in NewsWebViewActivity only when CourseUtils reports a network connection.
     * The link and title travel as the "url" and "title" extras. Without a network, a "No
     * Internet" toast is shown and nothing is started.
     */
    @Override
    public final void onNewsClicked(TrendingNew trendingNew) {
        FragmentActivity fragmentActivity = this.activity;
        FragmentActivity fragmentActivity2 = null;
        if (fragmentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            fragmentActivity = null;
        }
        if (CourseUtils.isNetworkAvailable(fragmentActivity)) {
            try {
                FragmentActivity fragmentActivity3 = this.activity;
                if (fragmentActivity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                } else {
                    fragmentActivity2 = fragmentActivity3;
                }
                Intent intent = new Intent(fragmentActivity2, NewsWebViewActivity.class);
                intent.putExtra("url", trendingNew.getLink());
                intent.putExtra("title", trendingNew.getTitle());
                startActivity(intent);
            } catch (Exception e) {
                Timber.e("Technical issue");
            }
        } else {
            showToast2("No Internet");
        }
    }

    /**
     * Builds the share text from the news title and link, followed by a fixed promotional line
     * with a store address. It passes that text, together with the activity, to
     * CourseUtils.shareLogo.
     */
    @Override
    public final void onShareClicked(TrendingNew trendingNew) {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            fragmentActivity = null;
        }
        CourseUtils.shareLogo(fragmentActivity, "🌍 Market news: " + trendingNew.getTitle() + "\nDetails here:" + trendingNew.getLink() + " \nCheckout more Market news Download the Example Academy app now: https://play.google.com/store/apps/details?id=com.example.academy");
    }

    /**
     * Copies the list into commoditiesDataList and shows it through a new CommoditiesAdapter whose
     * items field is assigned directly. An empty list hides commoditiesCvr instead.
     */
    @Override
    public final void showCommodities(List<CommoditiesModel> list) {
        Intrinsics.checkNotNullParameter(list, "commoditiesData");
        if (!CourseUtils.isListEmpty(list)) {
            ArrayList<CommoditiesModel> arrayList = new ArrayList<>();
            this.commoditiesDataList = arrayList;
            arrayList.addAll(list);
            MarketFragmentBinding marketFragmentBinding = this.binding;
            if (marketFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding = null;
            }
            InputUtils.setLayoutManager(0, false, marketFragmentBinding.commoditiesRecycler);
            MarketFragmentBinding marketFragmentBinding3 = this.binding;
            if (marketFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding3 = null;
            }
            marketFragmentBinding3.commoditiesRecycler.setHasFixedSize(true);
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                fragmentActivity = null;
            }
            CommoditiesAdapter commoditiesAdapter = new CommoditiesAdapter(fragmentActivity);
            MarketFragmentBinding marketFragmentBinding4 = this.binding;
            if (marketFragmentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding4 = null;
            }
            marketFragmentBinding4.commoditiesRecycler.setAdapter(commoditiesAdapter);
            ArrayList<CommoditiesModel> arrayList2 = this.commoditiesDataList;
            if (arrayList2 != null) {
                commoditiesAdapter.items = CollectionsKt.toMutableList(arrayList2);
                commoditiesAdapter.notifyDataSetChanged();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("commoditiesDataList");
            return;
        }
        MarketFragmentBinding marketFragmentBinding5 = this.binding;
        if (marketFragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            marketFragmentBinding5 = null;
        }
        marketFragmentBinding5.commoditiesCvr.setVisibility(View.GONE);
    }

    /**
     * Only the non-null check runs; the share list is not shown on this screen.
     */
    @Override
    public final void showAllShares(List<AllShareModel> list) {
        Intrinsics.checkNotNullParameter(list, "allShareDataModel");
    }

    /**
     * Scrolls to the trending news section when trendingNewsList has items, otherwise shows "No
     * data found". trendingNewsList must already have been created in onViewCreated, or the guard
     * throws before the size check.
     */
    @Override
    public final void onIndexClosed() {
        ArrayList<TrendingNew> arrayList = this.trendingNewsList;
        MarketFragmentBinding marketFragmentBinding = null;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trendingNewsList");
            arrayList = null;
        }
        if (arrayList.size() > 0) {
            MarketFragmentBinding marketFragmentBinding2 = this.binding;
            if (marketFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding2 = null;
            }
            // getTop is measured from the section's parent. It equals a scroll offset only when
            // the section sits directly inside the scroll view's content.
            int top = marketFragmentBinding2.trendingNewsCvr.getTop();
            MarketFragmentBinding marketFragmentBinding3 = this.binding;
            if (marketFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                marketFragmentBinding = marketFragmentBinding3;
            }
            // Scrolls the page down to the trending news section
            ValueAnimator animator = ValueAnimator.ofInt(new int[]{marketFragmentBinding.nestedScroll.getScrollY(), top});
            // ValueAnimator.ofInt produces the values between start and end. Example: from scrollY
            // 300 to top 1500, the listener receives values rising from 300 to 1500 across the 500
            // ms set below.
            animator.addUpdateListener(new NewsScrollListener(this, 0));
            animator.setDuration(500);
            animator.start();
            return;
        }
        // Reached when the stored news list is empty; no scroll happens.
        showToast2("No data found");
    }

    /**
     * Scrolls the same way as onIndexClosed, but checks topGainerList and aims at topGainersCvr.
     * While that list is still the empty one made in onViewCreated, only a "No data found" toast
     * appears.
     */
    @Override
    public final void onIndexOpened() {
        ArrayList<TopGainerX> arrayList = this.topGainerList;
        MarketFragmentBinding marketFragmentBinding = null;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topGainerList");
            arrayList = null;
        }
        if (arrayList.size() > 0) {
            MarketFragmentBinding marketFragmentBinding2 = this.binding;
            if (marketFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding2 = null;
            }
            int top = marketFragmentBinding2.topGainersCvr.getTop();
            MarketFragmentBinding marketFragmentBinding3 = this.binding;
            if (marketFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                marketFragmentBinding = marketFragmentBinding3;
            }
            // Scrolls the page down to the top gainers section
            ValueAnimator animator = ValueAnimator.ofInt(new int[]{marketFragmentBinding.nestedScroll.getScrollY(), top});
            animator.addUpdateListener(new IndexScrollListener(this, 1));
            animator.setDuration(500);
            animator.start();
            return;
        }
        showToast2("No data found");
    }

    /**
     * Forwards unchanged to scrollToTopLosers.
     */
    @Override
    public final void onIndexRefreshed() {
        scrollToTopLosers();
    }

    /**
     * Reads topLooserList, which showTopLosers replaces only when it receives items. An empty list
     * gives a toast and no scroll; otherwise nestedScroll animates to topLoosersCvr over 500 ms.
     */
    @Override
    public final void scrollToTopLosers() {
        ArrayList<TopLooser> arrayList = this.topLooserList;
        MarketFragmentBinding marketFragmentBinding = null;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topLooserList");
            arrayList = null;
        }
        if (arrayList.size() > 0) {
            MarketFragmentBinding marketFragmentBinding2 = this.binding;
            if (marketFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding2 = null;
            }
            int top = marketFragmentBinding2.topLoosersCvr.getTop();
            MarketFragmentBinding marketFragmentBinding3 = this.binding;
            if (marketFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                marketFragmentBinding = marketFragmentBinding3;
            }
            // Scrolls the page down to the top losers section
            ValueAnimator animator = ValueAnimator.ofInt(new int[]{marketFragmentBinding.nestedScroll.getScrollY(), top});
            animator.addUpdateListener(new IndexScrollListener(this, 0));
            animator.setDuration(500);
            animator.start();
            return;
        }
        showToast2("No data found");
    }

    /**
     * Opens ShareDetailPageActivity with the loser's ticker id in the "TICKER_ID" extra. An empty
     * id makes the tap do nothing. Unlike news taps, no network check is made first.
     */
    @Override
    public final void onLooserClicked(TopLooser topLooser) {
        if (topLooser.getTicker_id().length() > 0) {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                fragmentActivity = null;
            }
            Intent intent = new Intent(fragmentActivity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", topLooser.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * Inflates the layout, checks that every child id the screen relies on is present, and builds
     * binding from the views it keeps. It returns the layout's root as the fragment view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflating with a null parent and attachToRoot false returns the root unattached, and the
        // fragment framework attaches it later. Without a parent, the root's layout_ attributes
        // are not turned into LayoutParams here.
        View view = layoutInflater.inflate(R.layout.fragment_market__finance, null, false);
        // id is set before each lookup, so it always holds the id of the view being checked. The
        // throw after the labelled block relies on that to name the missing view.
        int id = R.id.card_slider_layout;
        // Looks up every child view; the first missing one leaves the block and is reported below
        missingId:
        {
            View cardSliderView = ViewBindings.findChildViewById(view, id);
            if (cardSliderView == null) {
                break missingId;
            }
            // Wraps the included card slider layout. showEmptyContent later reaches cardSlider
            // through this nested binding.
            CardSliderLayoutBinding cardSliderLayout = CardSliderLayoutBinding.bind(cardSliderView);
            id = R.id.commodities_cvr;
            LinearLayout commoditiesCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (commoditiesCvr == null) {
                break missingId;
            }
            id = R.id.commodities_recycler;
            RecyclerView commoditiesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (commoditiesRecycler == null) {
                break missingId;
            }
            id = R.id.commodities_title;
            // Some views, like this title, are checked for presence but not kept. The layout must
            // still contain them, or the fragment fails to open.
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.commonIndexRecycler;
            RecyclerView indexesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (indexesRecycler == null) {
                break missingId;
            }
            id = R.id.common_indexes;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.currencies_cvr;
            LinearLayout currenciesCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (currenciesCvr == null) {
                break missingId;
            }
            id = R.id.currencies_recycler;
            RecyclerView currenciesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (currenciesRecycler == null) {
                break missingId;
            }
            id = R.id.currencies_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.cvrFrame;
            if ((FrameLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.featured_stocks;
            LinearLayout featuredStocksCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (featuredStocksCvr == null) {
                break missingId;
            }
            id = R.id.featured_stocks_recycler;
            RecyclerView featuredStocksRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (featuredStocksRecycler == null) {
                break missingId;
            }
            id = R.id.featured_stocks_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (nestedScroll == null) {
                break missingId;
            }
            id = R.id.relativeLayout2;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.search;
            if ((FrameLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.searchClick;
            LinearLayout searchClick = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (searchClick == null) {
                break missingId;
            }
            id = R.id.search_icon;
            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (searchIcon == null) {
                break missingId;
            }
            id = R.id.search_text;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.slider;
            SliderView slider = (SliderView) ViewBindings.findChildViewById(view, id);
            if (slider == null) {
                break missingId;
            }
            id = R.id.slider_layout;
            LinearLayout sliderLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (sliderLayout == null) {
                break missingId;
            }
            id = R.id.socials;
            View socialsView = ViewBindings.findChildViewById(view, id);
            if (socialsView == null) {
                break missingId;
            }
            // The result is discarded. Of the nested bindings made here, only cardSliderLayout and
            // testimonialsMainBinding are passed into MarketFragmentBinding.
            SocialLinksBinding.bind(socialsView);
            id = R.id.testimonials_layout;
            View testimonialsView = ViewBindings.findChildViewById(view, id);
            if (testimonialsView == null) {
                break missingId;
            }
            CardBinding.bind(testimonialsView);
            id = R.id.testimonials_main_layout;
            View testimonialsMainView = ViewBindings.findChildViewById(view, id);
            if (testimonialsMainView == null) {
                break missingId;
            }
            TestimonialsMainBinding testimonialsMainBinding = TestimonialsMainBinding.bind(testimonialsMainView);
            id = R.id.tickerRecyclerView;
            RecyclerView tickerRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (tickerRecycler == null) {
                break missingId;
            }
            id = R.id.title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.top_gainers_cvr;
            LinearLayout topGainersCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (topGainersCvr == null) {
                break missingId;
            }
            id = R.id.top_gainers_recycler;
            RecyclerView topGainersRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (topGainersRecycler == null) {
                break missingId;
            }
            id = R.id.top_gainers_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.top_loosers_cvr;
            LinearLayout topLoosersCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (topLoosersCvr == null) {
                break missingId;
            }
            id = R.id.top_loosers_recycler;
            RecyclerView topLoosersRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (topLoosersRecycler == null) {
                break missingId;
            }
            id = R.id.top_loosers_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.trending_news_cvr;
            LinearLayout trendingNewsCvr = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (trendingNewsCvr == null) {
                break missingId;
            }
            id = R.id.trending_news_recycler;
            RecyclerView trendingNewsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (trendingNewsRecycler == null) {
                break missingId;
            }
            id = R.id.trending_news_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.txts;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.txts_looser;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.unpurchased_course_layout;
            View unpurchasedCourseView = ViewBindings.findChildViewById(view, id);
            if (unpurchasedCourseView == null) {
                break missingId;
            }
            UnpurchasedCourseBinding.bind(unpurchasedCourseView);
            id = R.id.viewAllTrendingNews;
            TextView viewAllTrendingNews = (TextView) ViewBindings.findChildViewById(view, id);
            if (viewAllTrendingNews == null) {
                break missingId;
            }
            id = R.id.welcome_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            LinearLayout root = (LinearLayout) view;
            // The constructor arguments are positional, so their order must match
            // MarketFragmentBinding's parameter list. Swapping two views of the same type would
            // still compile but bind the wrong views.
            this.binding = new MarketFragmentBinding(root, cardSliderLayout, commoditiesCvr, commoditiesRecycler,
                    indexesRecycler, currenciesCvr, currenciesRecycler, featuredStocksCvr, featuredStocksRecycler,
                    nestedScroll, searchClick, searchIcon, slider, sliderLayout, testimonialsMainBinding,
                    tickerRecycler, topGainersCvr, topGainersRecycler, topLoosersCvr, topLoosersRecycler,
                    trendingNewsCvr, trendingNewsRecycler, viewAllTrendingNews);
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        // Reached only through a break. Example: if R.id.slider is absent, id still equals
        // R.id.slider here, and the message ends with the name getResourceName returns for it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same rule as onLooserClicked: a non-empty ticker id opens ShareDetailPageActivity with the
     * "TICKER_ID" extra, and an empty one does nothing.
     */
    @Override
    public final void onTopGainerClick(TopGainerX topGainerX) {
        if (topGainerX.getTicker_id().length() > 0) {
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                fragmentActivity = null;
            }
            Intent intent = new Intent(fragmentActivity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", topGainerX.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * Sets activity first, because showEmptyContent and every adapter constructor below read it.
     * It then sets up the slider, builds the three index shortcuts and creates the shared lists.
     * Next it replays whatever SensexDataViewModel already holds, schedules a delayed task and
     * wires the two click listeners. The lists must exist before the replay, and before any of the
     * scroll handlers can run.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.activity = requireActivity();
        this.sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        // When hideSlider is set, the whole slider layout is hidden and no slider data is
        // requested. In both cases showEmptyContent runs next and applies the card or image slider
        // visibility.
        if (this.hideSlider) {
            MarketFragmentBinding marketFragmentBinding = this.binding;
            if (marketFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding = null;
            }
            marketFragmentBinding.sliderLayout.setVisibility(View.GONE);
        } else {
            // fetchSliderData receives this fragment. showEmptyContent is then called right away,
            // so it shows only what getSliderData returns at that moment.
            this.dashboardViewModel.fetchSliderData(this, false);
        }
        showEmptyContent();
        ArrayList<IndexesModel> arrayList = new ArrayList<>();
        this.indexesList = arrayList;
        // Three shortcuts, with ids "2", "3" and "4", each carrying a label and a drawable. The
        // finished list goes to IndexesAdapter as a mutable copy.
        arrayList.add(new IndexesModel("2", "Top \nGainers", R.drawable.top_gainers));
        ArrayList<IndexesModel> arrayList2 = this.indexesList;
        MarketFragmentBinding marketFragmentBinding2 = null;
        if (arrayList2 != null) {
            arrayList2.add(new IndexesModel("3", "Top \nLosers", R.drawable.top_losers));
            ArrayList<IndexesModel> arrayList3 = this.indexesList;
            if (arrayList3 != null) {
                arrayList3.add(new IndexesModel("4", "News", R.drawable.trending_news));
                MarketFragmentBinding marketFragmentBinding3 = this.binding;
                if (marketFragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    marketFragmentBinding3 = null;
                }
                InputUtils.setLayoutManager(0, false, marketFragmentBinding3.indexesRecycler);
                MarketFragmentBinding marketFragmentBinding4 = this.binding;
                if (marketFragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    marketFragmentBinding4 = null;
                }
                marketFragmentBinding4.indexesRecycler.setHasFixedSize(true);
                FragmentActivity fragmentActivity = this.activity;
                if (fragmentActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    fragmentActivity = null;
                }
                // The fragment is the adapter's IndexesListener, so shortcut events come back into
                // this class.
                IndexesAdapter indexesAdapter = new IndexesAdapter(fragmentActivity, this);
                MarketFragmentBinding marketFragmentBinding5 = this.binding;
                if (marketFragmentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    marketFragmentBinding5 = null;
                }
                marketFragmentBinding5.indexesRecycler.setAdapter(indexesAdapter);
                ArrayList<IndexesModel> arrayList4 = this.indexesList;
                if (arrayList4 != null) {
                    indexesAdapter.indexes = CollectionsKt.toMutableList(arrayList4);
                    indexesAdapter.notifyDataSetChanged();
                    // Created before the cached data is replayed. showSensexNifty reads
                    // tickerDataList, and the scroll handlers read the gainer, loser and news
                    // lists, even if no data ever arrives.
                    this.tickerDataList = new ArrayList<>();
                    this.topGainerList = new ArrayList<>();
                    this.topLooserList = new ArrayList<>();
                    this.trendingNewsList = new ArrayList<>();
                    // Created only if missing. A recreated view therefore reuses the same adapter,
                    // with the items it already holds, until showSensexNifty clears them.
                    if (this.tickerAdapter == null) {
                        FragmentActivity fragmentActivity2 = this.activity;
                        if (fragmentActivity2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            fragmentActivity2 = null;
                        }
                        this.tickerAdapter = new TickerAdapter(fragmentActivity2);
                    }
                    SensexDataViewModel sensexDataViewModel2 = this.sensexDataViewModel;
                    if (sensexDataViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        sensexDataViewModel2 = null;
                    }
                    // Each cached list is replayed only when it is non-empty. A missing cache
                    // therefore never triggers a show method's hide branch, and such sections stay
                    // as laid out until fresh data arrives.
                    if (!CourseUtils.isListEmpty(sensexDataViewModel2.getCachedSenNifty())) {
                        SensexDataViewModel sensexDataViewModel3 = this.sensexDataViewModel;
                        if (sensexDataViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                            sensexDataViewModel3 = null;
                        }
                        showSensexNifty(sensexDataViewModel3.getCachedSenNifty());
                    }
                    SensexDataViewModel sensexDataViewModel4 = this.sensexDataViewModel;
                    if (sensexDataViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        sensexDataViewModel4 = null;
                    }
                    if (!CourseUtils.isListEmpty(sensexDataViewModel4.getTopGainers())) {
                        SensexDataViewModel sensexDataViewModel5 = this.sensexDataViewModel;
                        if (sensexDataViewModel5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                            sensexDataViewModel5 = null;
                        }
                        showTopGainers(sensexDataViewModel5.getTopGainers());
                    }
                    SensexDataViewModel sensexDataViewModel6 = this.sensexDataViewModel;
                    if (sensexDataViewModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        sensexDataViewModel6 = null;
                    }
                    if (!CourseUtils.isListEmpty(sensexDataViewModel6.getTopLoosers())) {
                        SensexDataViewModel sensexDataViewModel7 = this.sensexDataViewModel;
                        if (sensexDataViewModel7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                            sensexDataViewModel7 = null;
                        }
                        showTopLosers(sensexDataViewModel7.getTopLoosers());
                    }
                    SensexDataViewModel sensexDataViewModel8 = this.sensexDataViewModel;
                    if (sensexDataViewModel8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        sensexDataViewModel8 = null;
                    }
                    if (!CourseUtils.isListEmpty(sensexDataViewModel8.getTrendingNews())) {
                        SensexDataViewModel sensexDataViewModel9 = this.sensexDataViewModel;
                        if (sensexDataViewModel9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                            sensexDataViewModel9 = null;
                        }
                        showTrendingNews(sensexDataViewModel9.getTrendingNews());
                    }
                    // Posted to the main thread with a 500 ms delay, so it runs after the cached
                    // data above has been applied.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(this, 7), 500);
                    MarketFragmentBinding marketFragmentBinding6 = this.binding;
                    if (marketFragmentBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        marketFragmentBinding6 = null;
                    }
                    // The testimonials block follows the showTestimonials flag read at
                    // construction: VISIBLE when it is true, GONE when it is false.
                    marketFragmentBinding6.testimonialsMainBinding.getRoot().setVisibility(this.showTestimonials ? View.VISIBLE : View.GONE);
                    MarketFragmentBinding marketFragmentBinding7 = this.binding;
                    if (marketFragmentBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        marketFragmentBinding7 = null;
                    }
                    // Both click listeners receive this fragment along with a selector value, and
                    // both use the same value.
                    marketFragmentBinding7.viewAllTrendingNews.setOnClickListener(new ClickDispatcher2(this, 14));
                    MarketFragmentBinding marketFragmentBinding8 = this.binding;
                    if (marketFragmentBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        marketFragmentBinding2 = marketFragmentBinding8;
                    }
                    marketFragmentBinding2.searchClick.setOnClickListener(new ClickDispatcher3(this, 14));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("indexesList");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("indexesList");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("indexesList");
        }
    }

    /**
     * Returns the adapter set in onViewCreated. Before that, it throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final TickerAdapter getTickerAdapter() {
        TickerAdapter tickerAdapter2 = this.tickerAdapter;
        if (tickerAdapter2 != null) {
            return tickerAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tickerAdapter");
        return null;
    }

    /**
     * Refills tickerDataList from the response and builds a horizontal layout manager whose smooth
     * scrolls use SensexSmoothScroller. It schedules a UserRatingTask, then loads the shared
     * tickerAdapter and attaches it to tickerRecycler. An empty response hides tickerRecycler, and
     * data makes it visible again. This is the only section here that is made visible again after
     * being hidden.
     */
    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    public final void showSensexNifty(SensexNiftyResponseModel sensexNiftyResponseModel) {
        if (!CourseUtils.isListEmpty(sensexNiftyResponseModel)) {
            MarketFragmentBinding marketFragmentBinding = this.binding;
            if (marketFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding = null;
            }
            marketFragmentBinding.tickerRecycler.setVisibility(View.VISIBLE);
            ArrayList<SensexNiftyResponseModelItem> arrayList = this.tickerDataList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
                arrayList = null;
            }
            // Clearing first means repeated calls replace the ticker data rather than add to it;
            // an already empty list is not cleared.
            if (!CourseUtils.isListEmpty(arrayList)) {
                ArrayList<SensexNiftyResponseModelItem> arrayList2 = this.tickerDataList;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
                    arrayList2 = null;
                }
                arrayList2.clear();
            }
            ArrayList<SensexNiftyResponseModelItem> arrayList3 = this.tickerDataList;
            if (arrayList3 != null) {
                Intrinsics.checkNotNull(sensexNiftyResponseModel);
                // The response is itself a collection of SensexNiftyResponseModelItem, so it is
                // added directly.
                arrayList3.addAll(sensexNiftyResponseModel);
                FragmentActivity fragmentActivity = this.activity;
                MarketFragmentBinding marketFragmentBinding2 = null;
                if (fragmentActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    fragmentActivity = null;
                }
                // Smooth scrolls go through the slower SensexSmoothScroller
                LinearLayoutManager layoutManager = new LinearLayoutManager(fragmentActivity) {
                    @Override
                    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
                        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                        Intrinsics.checkNotNullParameter(state, "state");
                        FragmentActivity fragmentActivity = MarketFragmentFinance.this.activity;
                        if (fragmentActivity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            fragmentActivity = null;
                        }
                        SensexSmoothScroller sensexSmoothScroller = new SensexSmoothScroller(fragmentActivity);
                        sensexSmoothScroller.setTargetPosition(i);
                        startSmoothScroll(sensexSmoothScroller);
                    }
                };
                // IntRef is a mutable int holder starting at 0. The same instance and this handler
                // are given to UserRatingTask, whose first run comes 500 ms after this call.
                Ref.IntRef userRating = new Ref.IntRef();
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new UserRatingTask(this, userRating, handler), 500);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                MarketFragmentBinding marketFragmentBinding3 = this.binding;
                if (marketFragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    marketFragmentBinding3 = null;
                }
                marketFragmentBinding3.tickerRecycler.setLayoutManager(layoutManager);
                MarketFragmentBinding marketFragmentBinding4 = this.binding;
                if (marketFragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    marketFragmentBinding4 = null;
                }
                marketFragmentBinding4.tickerRecycler.setHasFixedSize(true);
                MarketFragmentBinding marketFragmentBinding5 = this.binding;
                if (marketFragmentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    marketFragmentBinding5 = null;
                }
                // Keeps up to 1000 detached item views cached, so they can be reused without
                // rebinding before they go to the shared pool.
                marketFragmentBinding5.tickerRecycler.setItemViewCacheSize(1000);
                MarketFragmentBinding marketFragmentBinding6 = this.binding;
                if (marketFragmentBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    marketFragmentBinding6 = null;
                }
                marketFragmentBinding6.tickerRecycler.setDrawingCacheEnabled(true);
                MarketFragmentBinding marketFragmentBinding7 = this.binding;
                if (marketFragmentBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    marketFragmentBinding7 = null;
                }
                marketFragmentBinding7.tickerRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                getTickerAdapter();
                TickerAdapter tickerAdapter2 = getTickerAdapter();
                // The adapter's items are cleared, and then tickerDataList is appended twice, so
                // the adapter holds two back-to-back copies. Example: a response of 6 entries
                // leaves 12 items, ordered 1 to 6 and then 1 to 6 again.
                tickerAdapter2.items.clear();
                tickerAdapter2.notifyDataSetChanged();
                TickerAdapter tickerAdapter3 = getTickerAdapter();
                ArrayList<SensexNiftyResponseModelItem> arrayList4 = this.tickerDataList;
                if (arrayList4 != null) {
                    tickerAdapter3.items.addAll(arrayList4);
                    tickerAdapter3.notifyDataSetChanged();
                    TickerAdapter tickerAdapter4 = getTickerAdapter();
                    ArrayList<SensexNiftyResponseModelItem> arrayList5 = this.tickerDataList;
                    if (arrayList5 != null) {
                        tickerAdapter4.items.addAll(arrayList5);
                        tickerAdapter4.notifyDataSetChanged();
                        MarketFragmentBinding marketFragmentBinding8 = this.binding;
                        if (marketFragmentBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            marketFragmentBinding2 = marketFragmentBinding8;
                        }
                        // The adapter is attached only after its items are filled, so the
                        // recycler's first layout already sees the full list.
                        marketFragmentBinding2.tickerRecycler.setAdapter(getTickerAdapter());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
                }
                Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tickerDataList");
            return;
        }
        MarketFragmentBinding marketFragmentBinding9 = this.binding;
        if (marketFragmentBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            marketFragmentBinding9 = null;
        }
        // An empty or missing response removes the ticker row from the layout.
        marketFragmentBinding9.tickerRecycler.setVisibility(View.GONE);
    }

    /**
     * Copies the list into topLooserList, which scrollToTopLosers checks, and passes it to a new
     * TopLooserAdapter through setTopLoosers. An empty list hides topLoosersCvr and leaves the
     * previous topLooserList in place.
     */
    @Override
    public final void showTopLosers(List<TopLooser> list) {
        Intrinsics.checkNotNullParameter(list, "topLoosersData");
        if (!CourseUtils.isListEmpty(list)) {
            ArrayList<TopLooser> arrayList = new ArrayList<>();
            this.topLooserList = arrayList;
            arrayList.addAll(list);
            MarketFragmentBinding marketFragmentBinding = this.binding;
            if (marketFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding = null;
            }
            InputUtils.setLayoutManager(0, false, marketFragmentBinding.topLoosersRecycler);
            MarketFragmentBinding marketFragmentBinding3 = this.binding;
            if (marketFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding3 = null;
            }
            marketFragmentBinding3.topLoosersRecycler.setHasFixedSize(true);
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                fragmentActivity = null;
            }
            // The fragment is the adapter's listener, so loser row taps reach onLooserClicked.
            TopLooserAdapter topLooserAdapter = new TopLooserAdapter(fragmentActivity, this, false);
            MarketFragmentBinding marketFragmentBinding4 = this.binding;
            if (marketFragmentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                marketFragmentBinding4 = null;
            }
            marketFragmentBinding4.topLoosersRecycler.setAdapter(topLooserAdapter);
            ArrayList<TopLooser> arrayList2 = this.topLooserList;
            if (arrayList2 != null) {
                topLooserAdapter.setTopLoosers(arrayList2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("topLooserList");
            return;
        }
        MarketFragmentBinding marketFragmentBinding5 = this.binding;
        if (marketFragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            marketFragmentBinding5 = null;
        }
        marketFragmentBinding5.topLoosersCvr.setVisibility(View.GONE);
    }
}
