/*
 * Hosts the signed-in app shell. onCreate sends anyone not signed in to LoginOptionActivity;
 * otherwise it builds the bottom bar and drawer from the stored TILES_CONFIG, shows the home, and
 * starts the configuration, tiles, course and test-series fetches. fetchTiles replaces the stored
 * tiles and rebuilds the bar, drawer and home only when the tiles JSON or HOME_LAYOUT changed.
 * Top-level screens are swapped with showContent (replace, no back stack), while detail screens
 * are added with openFragment or openCourse on the back stack; backPressedCallback unwinds the
 * drawer, then the back stack, then returns to the home. Course purchases pass through
 * purchaseCourse, which parks the book choice and store order in fields that
 * onCoursePurchaseAllowed and applyDiscount read later.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NavDrawerAdapter;
import app.course.util.CourseUtils;
import app.listeners.AppDrawerToggle;
import app.listeners.AppUpdateListener;
import app.listeners.CallbackDispatcher;
import app.listeners.MainInstallStateListener;
import app.listeners.MainStartupRunnable;
import app.listeners.PurchaseActivity;
import app.listeners.TaskCompleteListener;
import app.ui.CourseDetailFragment;
import app.ui.CourseFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.DownloadListFragment;
import app.ui.DashboardHomeFragment;
import app.ui.HomeFragment;
import app.ui.HomeFragment2;
import app.ui.HomeFragment3;
import app.ui.HomeFragment5;
import app.ui.HomeFragment6;
import app.ui.OnlyBooksFragment;
import app.ui.SubscriptionCoursesFragment;
import app.ui.TimeTableVideoFragment;
import app.ui.ZoneFragment;
import app.ui.binding.PaymentsDialogBinding;
import app.ui2.AppConfig;
import app.ui2.BottomNavBuilder;
import app.ui2.NavDrawerPositionComparator;
import app.ui2.PlayBillingHelper;
import app.ui2.TilesConfigChecker;

import app.ui.view.DiscountView2;

import co.april2019.sank.R;

import com.tornevo.core.fragment.FinanceMainHomeFragment;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The launcher. A drawer and a bottom navigation bar (both built from the TILES_CONFIG the server
 * sends) swap the screens inside R.id.content; CallbackDispatcher handles the bottom bar and
 * NavDrawerAdapter's rows call the open* members here. The home screen is the tiles home when
 * TILES_CONFIG is active, and the list home otherwise.
 */
public class MainActivity extends PurchaseActivity implements NavDrawerAdapter.NavDrawerListener, DiscountView2, app.ui.view.MessageView {

    public static final int $stable = 8;
    public static final int DEFAULT_TAB = 0;
    public static final int INIT_FLAG = 0;
    public static final int MARKER = 0;
    public static final int initMarker = 0;

    /** What the catch-all menu entries run. */
    public interface ActionHandler {
        void handle();
    }

    /**
     * Set to showHome in onCreate, so the catch-all entries fall back to showing the home screen.
     */
    public ActionHandler actionHandler;
    /** The tiles preferences (TILES_CONFIG). */
    public SharedPreferences appConfig;
    public SharedPreferences settingsPrefs;
    public SharedPreferences prefs;
    public SharedPreferences sharedPreferences;
    public DashboardViewModel configHelper;
    public DashboardViewModel dashboardViewModel;
    public CourseViewModel courseViewModel;
    public AppUpdateManager appUpdateManager;
    public OnBackPressedCallback backPressedCallback;
    public BottomNavigationView bottomNavigation;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public ProgressBar progressBar;
    public RecyclerView navDrawerList;
    public NavDrawerAdapter navDrawerAdapter;
    public AppDrawerToggle drawerToggle;
    public Fragment currentFragment;
    public FragmentTransaction fragmentTransaction;
    public String codeLabUrl = "";
    public String codeHelpUrl = "";
    public String folderFilter = "";
    public String randomNotificationTime = "";
    public boolean randomNotificationEnabled;
    /**
     * Read in openCourse to choose between CourseExploreActivity and the in-place detail fragment;
     * set once from AppConfig in onCreate, so later configuration loads do not change it for this
     * activity.
     */
    public boolean exploreEnabled;
    public boolean shouldFetchUserDetails = true;
    /** The HOME_LAYOUT the shown home was chosen by. */
    public String homeLayout = "";
    /**
     * Book choice and plan position from the four-argument openCourse; showPurchaseDialog updates
     * only the book choice.
     */
    public int isBookSelected;
    public int selectedPosition;
    public Dialog dialog;
    public Dialog popUpDialog;
    public BottomSheetDialog upSellDialog;
    /**
     * Starts empty and is handed to the payment sheet in onCoursePurchaseAllowed.
     */
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public PaymentsDialogBinding paymentsDialogBinding;
    /** The book order of the purchase under way. */
    public StoreOrderModel pendingStoreOrder;
    /**
     * Book choice parked by purchaseCourse for onCoursePurchaseAllowed, which may run later, after
     * the Aadhaar check.
     */
    public int pendingBookSelected;
    public PlayBillingHelper playBillingHelper;
    /** The payment sheet's view model (it hides the base's PaymentViewModel). */
    public CustomPaymentViewModel paymentViewModel;
    /**
     * Registered with appUpdateManager in onCreate and unregistered in onDestroy; stays null if
     * onCreate returned at the sign-in redirect.
     */
    private MainInstallStateListener installStateListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy still runs after this early finish, with every view and manager field left
        // null, which is why it checks appUpdateManager before unregistering.
        if (!app.course.util.AppSession.getInstance().isLoggedIn()) {
            // No one is signed in: the sign-in screens first; a verified OTP comes back here.
            startActivity(new Intent(this, LoginOptionActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        // prefs and sharedPreferences name one store, and settingsPrefs and appConfig name
        // another, so either name of a pair reads and writes the same preferences.
        prefs = CourseUtils.getPrefs(this);
        sharedPreferences = prefs;
        settingsPrefs = CourseUtils.getTilesPrefs(this);
        appConfig = settingsPrefs;
        // configHelper is the same view model instance as dashboardViewModel.
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        configHelper = dashboardViewModel;
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Must run before getCourseFilter and the AppConfig field reads that follow.
        AppConfig.initialize();
        folderFilter = AppConfig.getCourseFilter();
        // The server's settings, from the configuration kept by the last fetch.
        exploreEnabled = AppConfig.exploreEnabled;
        codeLabUrl = AppConfig.codeLabUrl;
        randomNotificationEnabled = AppConfig.randomNotificationEnabled;
        randomNotificationTime = AppConfig.randomNotificationTime;
        playBillingHelper = new PlayBillingHelper(this, null);
        paymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        dialog = new Dialog(this);
        popUpDialog = new Dialog(this);
        upSellDialog = new BottomSheetDialog(this);
        actionHandler = this::showHome;

        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        navDrawerList = findViewById(R.id.nav_drawer_list);
        progressBar = findViewById(R.id.progress);
        setSupportActionBar(toolbar);
        findViewById(R.id.search_button).setOnClickListener(new app.listeners.MainActivityClickHandler(this, 1));

        // With no stored TILES_CONFIG, getString gives null and Gson returns null;
        // setUpBottomNavigation then builds from an empty list.
        TilesModel tilesModel = new Gson().fromJson(settingsPrefs.getString("TILES_CONFIG", null), TilesModel.class);
        setUpBottomNavigation(tilesModel);
        setUpDrawer(tilesModel);

        // Back order: an open drawer closes first; then a screen added on the back stack
        // (openFragment, openCourse) is popped; then any top-level screen other than the home
        // returns to the home; only on the home does back finish the activity. The home is
        // recognised by the "HomeFragment" tag that showHome passes to showContent.
        backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else if (!(currentFragment != null && "HomeFragment".equals(currentFragment.getTag()))) {
                    openBottomNavHome(bottomNavigation.getMenu().findItem(R.id.navigation_home));
                } else {
                    finish();
                }
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // On a fresh start the home is shown. After recreation, the fragment manager has already
        // restored the content screen, so only the reference is recovered instead of replacing it.
        if (savedInstanceState == null) {
            showHome();
            // The home's cards open the main screen on one of its tabs (openMain("enabled_tab", n)).
            int tab = getIntent().getIntExtra("enabled_tab", 0);
            // Tab 0 is the home already shown, and out-of-range values are ignored: with four menu
            // items, tab 3 selects the fourth, while 4 or -1 do nothing. Selecting the id goes
            // through the item-selected listener set in setUpBottomNavigation.
            if (tab > 0 && tab < bottomNavigation.getMenu().size()) {
                bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(tab).getItemId());
            }
        } else {
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.content);
        }

        // Update checks use kind 1 here and in initAppUpdateManager, and kind 0 on each resume;
        // the install listener stays registered until onDestroy.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        installStateListener = new MainInstallStateListener(this);
        appUpdateManager.registerListener(installStateListener);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateListener(this, 1));

        // The configuration first (its HOME_LAYOUT names the home), then the tiles.
        AppConfig.loadSettings(this::fetchTiles);
        // Posted runnables run on the main thread in the order posted, after onCreate has returned
        // and all views above are set up.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new MainStartupRunnable(this, 0));
        dashboardViewModel.checkLatestAppVersion(this);
        // The user's courses and the course categories, which the course tabs read from the cache on every route.
        courseViewModel.fetchMyCourses(null);
        courseViewModel.fetchCategories();
        // The live and the user's test series, whose kept lists name the test series screen's tabs.
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSeriesViewModel.fetchLiveTestSeries(null);
        testSeriesViewModel.fetchMyTestSeries(null);
        handler.post(new MainStartupRunnable(this, 1));
    }

    /**
     * Fetches the tiles configuration (get/appsettings), keeps it under TILES_CONFIG and, when it
     * or the configuration's HOME_LAYOUT changed, builds the bottom bar, the drawer and the home from it.
     */
    public void fetchTiles() {
        // Retrofit on Android delivers this callback on the main thread, so it can rebuild views
        // directly.
        app.network.ApiClient.getInstance().getApi().getTiles().enqueue(new retrofit2.Callback<com.tornevo.core.model.TilesResponse>() {
            @Override
            public void onResponse(retrofit2.Call<com.tornevo.core.model.TilesResponse> call, retrofit2.Response<com.tornevo.core.model.TilesResponse> response) {
                // An empty reply changes nothing, and a reply arriving after the activity began
                // finishing does not rebuild its views.
                if (response.body() == null || response.body().getData() == null || isFinishing()) {
                    return;
                }
                // The data is re-serialised so it can be compared with the stored string. Skipping
                // needs both the JSON and the layout unchanged: equal tiles but HOME_LAYOUT now
                // "finance" while "" is shown still rebuilds, so the new home appears.
                String json = new Gson().toJson(response.body().getData());
                if (json.equals(settingsPrefs.getString("TILES_CONFIG", null)) && AppConfig.getHomeLayout().equals(homeLayout)) {
                    return;
                }
                // Stored before showHome, which parses TILES_CONFIG from the preferences again;
                // apply updates the in-memory values at once, so that read sees the new JSON.
                settingsPrefs.edit().putString("TILES_CONFIG", json).apply();
                setUpBottomNavigation(response.body().getData());
                setUpDrawer(response.body().getData());
                showHome();
            }

            @Override
            public void onFailure(retrofit2.Call<com.tornevo.core.model.TilesResponse> call, Throwable t) {
            }
        });
    }

    /** Back goes through backPressedCallback (drawer, back stack, home) instead of closing the app. */
    @Override
    public void onBackPressed() {
        // Routing through the dispatcher makes this override reach the same backPressedCallback as
        // the system back path.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null only when onCreate returned at the sign-in redirect.
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateListener(this, 0));
        }
    }

    @Override
    protected void onDestroy() {
        if (appUpdateManager != null && installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        super.onDestroy();
    }

    /**
     * A null model, or one without bottom entries, yields an empty list for the builder. The
     * listener is set again on each build, and the bar is shown only with at least two items, so a
     * single home entry hides it.
     */
    public void setUpBottomNavigation(TilesModel tilesModel) {
        List<BottomNavModel> items = new ArrayList<>();
        if (tilesModel != null && tilesModel.getBottomNav() != null) {
            items.addAll(tilesModel.getBottomNav());
        }
        new BottomNavBuilder(this).populate(bottomNavigation, items);
        bottomNavigation.setOnItemSelectedListener(new CallbackDispatcher(this, 0));
        bottomNavigation.setVisibility(bottomNavigation.getMenu().size() > 1 ? View.VISIBLE : View.GONE);
    }

    public void setUpDrawer(TilesModel tilesModel) {
        // When the checker turns the drawer off, it is locked closed so no swipe opens it, and no
        // rows or toggle are built.
        if (!new TilesConfigChecker(this).shouldShowNavDrawer(settingsPrefs)) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            return;
        }
        // A copy is sorted by position, so the model's own list keeps its order.
        List<NavDrawerModel> rows = new ArrayList<>(tilesModel.getNavDrawer());
        Collections.sort(rows, new NavDrawerPositionComparator<>());
        navDrawerAdapter = new NavDrawerAdapter(this);
        navDrawerList.setLayoutManager(new LinearLayoutManager(this));
        navDrawerList.setAdapter(navDrawerAdapter);
        navDrawerAdapter.differ.submitList(rows);
        // Without this, a rebuild from fetchTiles would leave the previous toggle attached as a
        // second drawer listener.
        if (drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
        }
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        drawerToggle = new AppDrawerToggle(this, drawerLayout, toolbar);
        drawerLayout.addDrawerListener(drawerToggle);
        // Matches the toggle's icon to the drawer's current open or closed state.
        drawerToggle.syncState();
    }

    /**
     * The home screen the configuration's HOME_LAYOUT names; without one, the tiles home when
     * TILES_CONFIG is active, the list home otherwise.
     */
    public void showHome() {
        // homeLayout records the layout the shown home was chosen by, which fetchTiles compares
        // against; unknown layout names fall through to HomeFragment5.
        TilesModel tilesModel = new Gson().fromJson(settingsPrefs.getString("TILES_CONFIG", null), TilesModel.class);
        homeLayout = AppConfig.getHomeLayout();
        Fragment home = new HomeFragment5();
        if ("fitapp".equals(homeLayout)) {
            home = new HomeFragment();
        } else if ("third".equals(homeLayout)) {
            home = new HomeFragment2();
        } else if ("secondary".equals(homeLayout)) {
            home = new HomeFragment6();
        } else if ("dashboard".equals(homeLayout)) {
            home = new DashboardHomeFragment();
        } else if ("finance".equals(homeLayout)) {
            home = new FinanceMainHomeFragment();
        } else if ("tiles".equals(homeLayout) || homeLayout.isEmpty() && tilesModel != null && tilesModel.isActive() == 1) {
            // The tiles home reads the server's configuration (fetched at start) and the course list
            // from the cache; the list home fetches them itself.
            courseViewModel.fetchAllCourses(null);
            home = new HomeFragment3();
        }
        showContent(home, "HomeFragment");
    }

    /** Puts fragment in the content area in place of the current screen. */
    public void showContent(Fragment fragment, String tag) {
        // Re-enabled on every swap so back keeps going through the callback.
        backPressedCallback.setEnabled(true);
        currentFragment = fragment;
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Replace without addToBackStack means top-level screens do not stack, and back from them
        // goes through the callback's home step. currentFragment tracks only these swaps, not
        // screens added by openFragment.
        fragmentTransaction.replace(R.id.content, fragment, tag);
        // Allowing state loss lets network callbacks such as fetchTiles swap the screen even after
        // the state was saved, at the cost of that change not being restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void checkItem(MenuItem item) {
        // findItem gives null when the bar has no such entry, so callers may pass null.
        if (item != null) {
            item.setChecked(true);
        }
    }

    public void closeDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /** Adds fragment over the content area, on the back stack. */
    public void openFragment(Fragment fragment) {
        // Added over the current screen, tagged and stacked under its simple class name. Unlike
        // showContent this uses commit, which throws if called after the activity's state was
        // saved.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content, fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    // Bottom navigation entries that CallbackDispatcher hands back.

    public void openBottomNavHome(MenuItem item) {
        // Marks the entry selected for calls that do not come from a tap on the bar, such as back,
        // the drawer or handleHomeAction.
        checkItem(item);
        showHome();
    }

    public void openBottomNavMyCourses(MenuItem item) {
        checkItem(item);
        showContent(new CourseFragment(), "CourseFragment");
    }

    public void openBottomNavDownloads(MenuItem item) {
        checkItem(item);
        showContent(new DownloadListFragment(), "DownloadListFragment");
    }

    public void openZoneMenu(MenuItem item) {
        checkItem(item);
        showContent(new ZoneFragment(), "ZoneFragment");
    }

    public void openSubscriptionsMenu(MenuItem item) {
        checkItem(item);
        showContent(new SubscriptionCoursesFragment(), "SubscriptionCoursesFragment");
    }

    // Drawer rows (MultiActionClickListener case 20).

    public void openHome(View view) {
        closeDrawer();
        // Goes through the bottom-bar home path, so the home item is checked too.
        openBottomNavHome(bottomNavigation.getMenu().findItem(R.id.navigation_home));
    }

    public void openAppTutorial(View view) {
        closeDrawer();
        startActivity(new Intent(this, OnBoardingActivity.class));
    }

    public void openPreference(View view) {
        closeDrawer();
        startActivity(new Intent(this, PreferenceCategoryActivity.class));
    }

    public void openDownloads(View view) {
        closeDrawer();
        showContent(new DownloadListFragment(), "DownloadListFragment");
    }

    public void openMyPurchase(View view) {
        closeDrawer();
        startActivity(new Intent(this, MyPurchaseActivity.class));
    }

    public void openMyDoubts(View view) {
        closeDrawer();
        showContent(new CustomDoubtsFragment().newInstance(false, false, CourseUtils.hasFolderCourses(settingsPrefs), "-1"), "CustomDoubtsFragment");
    }

    public void openMytimetable(View view) {
        closeDrawer();
        showContent(new TimeTableVideoFragment(), "TimeTableVideoFragment");
    }

    /** The test series, where the test whose result is wanted is picked (its titles open the result). */
    public void openStudentProgressReport(View view) {
        closeDrawer();
        startActivity(new Intent(this, TestSeriesActivity.class));
    }

    public void openTestimonials(View view) {
        closeDrawer();
        startActivity(new Intent(this, TestimonialActivity.class));
    }

    public void openEligibilityCalculator(View view) {
        closeDrawer();
        startActivity(new Intent(this, CounsellingActivity.class));
    }

    public void openHelp(View view) {
        closeDrawer();
        startActivity(new Intent(this, HelpActivity.class));
    }

    public void openSettings(View view) {
        closeDrawer();
        startActivity(new Intent(this, SettingActivity.class));
    }

    public void openMyBooks(View view) {
        closeDrawer();
        showContent(new OnlyBooksFragment(), "OnlyBooksFragment");
    }

    public void openReferAndEarn(View view) {
        closeDrawer();
        startActivity(new Intent(this, ReferralActivity.class));
    }

    public void openSocialHelp(View view) {
        closeDrawer();
        startActivity(new Intent(this, MyHelpActivity.class));
    }

    public void openFeed(View view) {
        closeDrawer();
        startActivity(new Intent(this, FeedActivity.class));
    }

    public void openSyllabus(View view) {
        closeDrawer();
        startActivity(new Intent(this, SyllabusActivity.class));
    }

    public void openHelpChat(View view) {
        closeDrawer();
        startActivity(new Intent(this, AdminUserChatActivity.class));
    }

    /** Asks first, then logs out through the base's full logout. */
    public void LogOut(View view) {
        closeDrawer();
        new AlertDialog.Builder(this)
                .setMessage(R.string.logout_confirmation)
                .setPositiveButton(android.R.string.ok, (d, which) -> dismissDialog())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** In-app review; onReviewRequestFailed opens the store page instead. */
    public void rateApp(View view) {
        closeDrawer();
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        reviewManager.requestReviewFlow().addOnCompleteListener(new TaskCompleteListener(this, reviewManager, 0));
    }

    public void shareApp(View view) {
        closeDrawer();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the store page URL built from this app's package name.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    public void onReviewRequestFailed() {
        // The market: scheme opens a store app; when no app handles it, ActivityNotFoundException
        // falls back to the web page for the same package.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            CourseUtils.openUrl(this, "https://play.google.com/store/apps/details?id=" + getPackageName());
        }
    }

    /** Opens the configured Facebook page; prefix is the app's deep-link prefix, or "". */
    public void openSocialLink(String prefix) {
        List<SocialLinksModel> links = dashboardViewModel.getSocialLinks();
        if (links != null) {
            // The first entry whose type is "facebook", ignoring case, and whose URL is non-empty
            // is opened and ends the search; a null list or no match ends at the toast. With
            // prefix "", the URL opens as stored.
            for (SocialLinksModel link : links) {
                if ("facebook".equalsIgnoreCase(link.getType()) && !CourseUtils.isEmptyString(link.getUrl())) {
                    CourseUtils.openUrl(this, prefix + link.getUrl());
                    return;
                }
            }
        }
        Toast.makeText(this, R.string.no_link_found, Toast.LENGTH_SHORT).show();
    }

    /** Support goes to the configured WhatsApp contact. */
    public void openSupport(String message) {
        CourseUtils.openWhatsApp(this, dashboardViewModel.getSocialLinks());
    }

    // Play in-app updates.

    // MessageView: what the test-series lists (the zone's my-test-series page) report to their host.

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** The update check, as at the start. */
    @Override
    public void initAppUpdateManager() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateListener(this, 1));
    }

    /** The bottom bar stays shown while a list scrolls. */
    @Override
    public void setTabVisibility(int scrollY) {
    }

    public void onUpdateDownloaded() {
        showUpdateDownloaded();
    }

    public void showUpdateDownloaded() {
        // Indefinite, so the prompt stays until the restart action or a dismiss; completeUpdate
        // installs the downloaded update.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.content), R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.restart, v -> appUpdateManager.completeUpdate());
        snackbar.show();
    }

    /** Remote configuration could not be fetched: the cached one stays in use. */
    public void onFetchFailed() {
        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    /** Google sign-out done: start again from the splash screen. */
    public void onTaskCompleted() {
        restartToSplash();
    }

    // Screens report back.

    public void hideProgress() {
        // hideProgress, handleEmptyCourses, showNoData and hideLoader2 all end in showEmptyState.
        showEmptyState();
    }

    /** A screen finished loading (with or without data): the progress goes. */
    @Override
    public void showEmptyState() {
        super.showEmptyState();
        // progressBar is only set once onCreate has passed the sign-in check.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void handleEmptyCourses() {
        hideProgress();
    }

    public void handleHomeAction() {
        // Same as the drawer's openHome, but leaves the drawer as it is.
        openBottomNavHome(bottomNavigation.getMenu().findItem(R.id.navigation_home));
    }

    public void showCustomOrder(Activity activity, CustomOrderModel orderModel) {
        showCustomOrder(orderModel);
    }

    // Courses.

    /** Opens the detail of the course the view model holds as selected. */
    public void openCourse(CourseModel courseModel) {
        // The selection is set before either route. The detail fragment is added on the back stack
        // under "COURSE_DETAIL", so back pops it and returns to the screen below.
        courseViewModel.setSelectedCourse(courseModel);
        if (exploreEnabled) {
            startActivity(new Intent(this, CourseExploreActivity.class));
            return;
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content, new CourseDetailFragment(), "COURSE_DETAIL");
        fragmentTransaction.addToBackStack("COURSE_DETAIL");
        fragmentTransaction.commit();
    }

    /** Buys the course, with or without a book (isBookSelected) at the chosen plan position. */
    public void openCourse(CourseModel courseModel, int isBookSelected, int position, StoreOrderModel storeOrder) {
        // itemType is always 1 here, and the chosen position is kept only in selectedPosition.
        this.isBookSelected = isBookSelected;
        this.selectedPosition = position;
        purchaseCourse(courseModel, 1, isBookSelected, storeOrder);
    }

    public void showPurchaseDialog(CourseModel courseModel, int studyMaterialSelected, int isBookSelected, StoreOrderModel storeOrder) {
        this.isBookSelected = isBookSelected;
        purchaseCourse(courseModel, 1, isBookSelected, storeOrder);
    }

    /** A course that needs Aadhaar goes through the base's Aadhaar check first. */
    public void purchaseCourse(CourseModel courseModel, int itemType, int isBookSelected, StoreOrderModel storeOrder) {
        // A course already paid for ("1") opens as purchased and leaves the pending book choice
        // and order untouched.
        if ("1".equals(courseModel.getIsPaid())) {
            openPurchasedCourse(courseModel);
            return;
        }
        // Parked before branching because onCoursePurchaseAllowed reads them, whether it is called
        // directly or after the Aadhaar check.
        pendingBookSelected = isBookSelected;
        pendingStoreOrder = storeOrder;
        if ("1".equals(courseModel.getIsAadharMandatory())) {
            checkAadhaarThenPurchase(courseModel);
        } else {
            onCoursePurchaseAllowed(courseModel);
        }
    }

    public void purchaseWithPlan(CourseModel courseModel, String planId) {
        // The plan id goes to the preferences first; the purchase then runs with no book (0) and
        // no store order.
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        purchaseCourse(courseModel, 1, 0, null);
    }

    public void purchaseCourse(CourseModel courseModel, String planId) {
        purchaseWithPlan(courseModel, planId);
    }

    /** The course's price plans are shown on its detail page. */
    public void showPricingPlans(CourseModel courseModel) {
        openCourse(courseModel);
    }

    /** A course with price plans opens its detail, where the plan is picked. */
    public void openPurchaseFlow(CourseModel courseModel) {
        openCourse(courseModel);
    }

    /** A free course is enrolled at once; a paid one opens the payment sheet. */
    @Override
    public void onCoursePurchaseAllowed(CourseModel model) {
        // A price of "0" or an empty price counts as free: the course is enrolled through the
        // base's openCourse with its id and the course purchase type key as a string. Any other
        // price, such as "499", opens the payment sheet, whose binding is kept for applyDiscount.
        if ("0".equals(model.getPrice()) || CourseUtils.isEmptyString(model.getPrice())) {
            openCourse(model, model.getId(), String.valueOf(PurchaseType.Course.getKey()));
        } else {
            paymentsDialogBinding = PaymentSheet.showCourse(this, this, model, pendingBookSelected, upSellSelectedItems, pendingStoreOrder);
        }
    }

    public void buyCourse(CourseModel courseModel, String planId) {
        purchaseWithPlan(courseModel, planId);
    }

    public void showPaymentDialog(CourseModel courseModel, int itemType, int isBookSelected, StoreOrderModel storeOrder) {
        purchaseCourse(courseModel, itemType, isBookSelected, storeOrder);
    }

    public void openPurchasedCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
        // MyCourseActivity gets the course and test series ids and the purchased flag; the view
        // model also holds the course as selected.
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseModel.getId());
        intent.putExtra("testid", courseModel.getTest_series_id());
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }

    // The payment sheet's coupon result (DiscountView2).

    @Override
    public void applyDiscount(DiscountModel discount) {
        // The loader goes first, and without an open payment sheet nothing else changes. A missing
        // pending order is replaced by an empty StoreOrderModel so the discount can still be
        // applied.
        showEmptyState();
        if (paymentsDialogBinding != null) {
            applyDiscount(paymentsDialogBinding, discount, pendingStoreOrder != null ? pendingStoreOrder : new StoreOrderModel());
        }
    }

    @Override
    public void showNoData() {
        showEmptyState();
    }

    @Override
    public void hideLoader2() {
        showEmptyState();
    }
}
