/*
 * Builds a home dashboard screen. It inflates its layout and binds the required child views by
 * hand, fills a three-column grid with six fixed tiles, and shows either a card slider or an
 * auto-cycling image slider filled from a slider list stored as JSON in shared preferences.
 * onAttach keeps the context, and onViewCreated uses it to load preferences and the user session
 * before calling showEmptyContent. onResume uses the same context to greet the user by name. The
 * view model created in onCreateView is asked for slider data at the end of onViewCreated, with
 * this fragment passed as its first argument.
 */
package app.ui;

import app.ui.binding.CardSliderLayoutBinding;
import base.BaseFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderView;

import app.adapter.ClickDispatcher2;
import app.adapter.GridAdapter2;
import app.adapter.SliderAdapter;
import app.adapter.SliderAdapter2;
import app.course.util.AppSession;
import app.course.util.CourseUtils;
import app.course.util.GridSpacingDecoration;
import app.course.util.TimeFormatUtils;
import app.ui.binding.SimilarTileHomeFragmentBinding;
import app.ui.view.CourseCategoryView;
import app.ui.view.EmptyContentView;
import app.ui2.AppConfig;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

public class DashboardHomeFragment extends BaseFragment implements CourseCategoryView, EmptyContentView {

    public DashboardViewModel dashboardViewModel3;
    public Context context4;
    public SharedPreferences preferences;
    /**
     * Read once per instance when the fragment is created; it picks which slider showEmptyContent
     * fills and which slider container stays visible.
     */
    public final boolean cardSliderEnabled = AppConfig.isCardSliderEnabled();
    /**
     * gridItems is built from gridTitles, gridIcons and gridBackgrounds by index, so the three
     * source lists must stay the same length; they are raw lists, so reads need the casts used in
     * onViewCreated.
     */
    public ArrayList gridItems;
    public ArrayList gridTitles;
    public ArrayList gridIcons;
    public ArrayList gridBackgrounds;
    public SettingViewModel settingViewModel;
    /**
     * Set to this in onViewCreated and passed to the view model as the fragment reference.
     */
    public DashboardHomeFragment homeFragment;
    public List<SliderModel> sliderList;
    public SimilarTileHomeFragmentBinding binding;
    public Type sliderListType;
    public AppSession session;

    @Override
    public final void showEmptyContent() {
        sliderListType = new SliderListTypeToken().getType();
        // The type token keeps the SliderModel element type, which a plain List class would lose;
        // a missing SLIDER_LIST key gives a null string, Gson then returns null, and no adapter is
        // set below.
        sliderList = new Gson().fromJson(preferences.getString("SLIDER_LIST", null), sliderListType);
        // Visibility is set before the null check, so the chosen container shows even with no
        // stored list: with the card slider enabled cardLayout is hidden and extraView shown, and
        // the reverse otherwise.
        binding.cardLayout.setVisibility(cardSliderEnabled ? View.GONE : View.VISIBLE);
        binding.extraView.getRoot().setVisibility(cardSliderEnabled ? View.VISIBLE : View.GONE);
        if (sliderList != null) {
            if (cardSliderEnabled) {
                final SliderAdapter2 adapter = new SliderAdapter2(sliderList);
                binding.extraView.cardSlider.setAdapter(adapter);
            } else {
                // Image slider path: cycles automatically every 10 seconds, with a worm indicator
                // that is white for the selected page and gray for the rest.
                final SliderAdapter sliderAdapter = new SliderAdapter(getActivity(), sliderList, false);
                binding.footerView.setSliderAdapter(sliderAdapter);
                binding.footerView.setIndicatorAnimation(IndicatorAnimationType.WORM);
                binding.footerView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.footerView.setAutoCycleDirection(2);
                binding.footerView.setIndicatorSelectedColor(Color.WHITE);
                binding.footerView.setIndicatorUnselectedColor(Color.GRAY);
                binding.footerView.setScrollTimeInSec(10);
                binding.footerView.startAutoCycle();
            }
        }
    }

    @Override
    public final void showCategories2(List<CourseCategoryItem> list) {

    }

    /**
     * Delegates to the host activity; throws ClassCastException if the host is not MainActivity,
     * and getActivity() returns null once the fragment is detached.
     */
    @Override
    public final void showEmptyState2() {
        ((MainActivity) getActivity()).showEmptyState();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onViewCreated and onResume, which read preferences, the session and string
        // resources through it; onDetach clears it.
        this.context4 = context;
    }

    @Override
    public final void onResume() {
        // marks the lifecycle callback as handled
        super.onResume();
        // session is created in onViewCreated, which runs before onResume. The name is shown with
        // its first letter upper-cased and the rest lower-cased, so "aNNA" becomes the hello_
        // string, a space, "Anna" and " !".
        if(session.getUserName() != null && !session.getUserName().isEmpty() && session.getUserName().length() > 0) {
            binding.scoreText.setText(String.format("%s %s%s !", context4.getResources().getString(R.string.hello_), session.getUserName().substring(0, 1).toUpperCase(), session.getUserName().substring(1).toLowerCase()));
        }
        else{
            // A null or empty name gets the separate hello_blank string instead of a greeting with
            // a blank name.
            binding.scoreText.setText(context4.getResources().getString(R.string.hello_blank));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.similar_tile_home_fragment, container, false);
        // id reported if the lookup below fails
        int missingId = R.id.card_slider_layout;
        // Each lookup is nested in the one before and sets missingId first, so the first absent
        // view ends the chain: if grid_recycler is missing, missingId holds R.id.grid_recycler and
        // the exception below names it.
        View cardSliderView = ViewBindings.findChildViewById(view, R.id.card_slider_layout);
        if (cardSliderView != null) {
            CardSliderLayoutBinding cardSliderBinding = CardSliderLayoutBinding.bind(cardSliderView);
            missingId = R.id.grid_recycler;
            RecyclerView gridRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.grid_recycler);
            if (gridRecycler != null) {
                missingId = R.id.language_holder;
                RelativeLayout languageHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.language_holder);
                if (languageHolder != null) {
                    missingId = R.id.normal_slider;
                    LinearLayout normalSlider = (LinearLayout) ViewBindings.findChildViewById(view, R.id.normal_slider);
                    if (normalSlider != null) {
                        missingId = R.id.slider;
                        SliderView slider = (SliderView) ViewBindings.findChildViewById(view, R.id.slider);
                        if (slider != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                missingId = R.id.user_name;
                                TextView userName = (TextView) ViewBindings.findChildViewById(view, R.id.user_name);
                                if (userName != null) {
                                    // Reached only when all seven views were found; the inflated
                                    // root must be a LinearLayout or this cast throws.
                                    binding = new SimilarTileHomeFragmentBinding((LinearLayout) view, cardSliderBinding, gridRecycler,
                                            languageHolder, normalSlider, slider, title, userName);
                                    // Scoped to this fragment; it must exist before onViewCreated
                                    // calls fetchSliderData on it.
                                    dashboardViewModel3 = new ViewModelProvider(this).get(DashboardViewModel.class);
                                    return binding.getContainer();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception message carries the resource
        // name of the first missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.homeFragment = this;
        // Order matters here: preferences must be loaded before showEmptyContent reads
        // SLIDER_LIST, and session must exist before onResume reads the user name.
        preferences = CourseUtils.getPrefs(context4);
        session = new AppSession(context4);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        gridItems = new ArrayList();
        gridTitles = new ArrayList();
        gridIcons = new ArrayList();
        gridBackgrounds = new ArrayList();
        // The layout starts hidden but already carries a click handler, dispatched through
        // ClickDispatcher2 with code 25.
        binding.backgroundLayout.setVisibility(View.GONE);
        binding.backgroundLayout.setOnClickListener(new ClickDispatcher2(this, 25));
        showEmptyContent();
        gridTitles.add("Live");
        gridTitles.add("1 on 1");
        gridTitles.add("Pre Recorded");
        gridTitles.add("Diet & Workout Chart");
        gridTitles.add("Yoga");
        gridTitles.add("HIIT & Functional");
        gridIcons.add(R.drawable.ic_similar_tile_1);
        gridIcons.add(R.drawable.ic_similar_tile_2);
        gridIcons.add(R.drawable.ic_similar_tile_3);
        gridIcons.add(R.drawable.ic_similar_tile_4);
        gridIcons.add(R.drawable.ic_similar_tile_5);
        gridIcons.add(R.drawable.ic_similar_tile_6);
        gridBackgrounds.add(R.drawable.ic_similar_item_bg_1);
        gridBackgrounds.add(R.drawable.ic_similar_item_bg_2);
        gridBackgrounds.add(R.drawable.ic_similar_item_bg_3);
        gridBackgrounds.add(R.drawable.ic_similar_item_bg_4);
        gridBackgrounds.add(R.drawable.ic_similar_item_bg_5);
        gridBackgrounds.add(R.drawable.ic_similar_item_bg_6);
        // Builds one GridModel per title, with position i as the last argument, giving six tiles;
        // a shorter icon or background list would throw IndexOutOfBoundsException here.
        for (int i = 0; i < gridTitles.size(); i++) {
            gridItems.add(new GridModel((String) gridTitles.get(i), (Integer) gridIcons.get(i), (Integer) gridBackgrounds.get(i), 0, i));
        }
        // Three columns, so the six tiles form two rows; the spacing converts 0 dp, which is 0 px
        // at any density.
        binding.listView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.listView.addItemDecoration(new GridSpacingDecoration(3, TimeFormatUtils.dpToPx(context4, 0)));
        binding.listView.setHasFixedSize(true);
        final GridAdapter2 gridAdapter = new GridAdapter2(getContext(), gridItems, null);
        binding.listView.setAdapter(gridAdapter);
        // Runs last, once the binding, preferences and grid are ready.
        dashboardViewModel3.fetchSliderData(homeFragment, false);
    }

    @Override
    public final void onDetach() {
        // Cleared before super.onDetach(). Any later use of context4 gets null.
        context4 = null;
        super.onDetach();
    }

    /** The language setting's view model, as the language click names it. */
    public SettingViewModel getSettingsViewModel() {
        // Null until onViewCreated runs, since that is where it is obtained.
        return settingViewModel;
    }
}
