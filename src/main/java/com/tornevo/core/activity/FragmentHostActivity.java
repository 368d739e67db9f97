package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import app.listeners.PurchaseActivity;

import co.april2019.sank.R;

/**
 * The shared frame of the activities that host one first-commit screen: a toolbar titled with the
 * "title" extra over R.id.layout, where the screen goes with the intent's extras as its arguments.
 */
public abstract class FragmentHostActivity extends PurchaseActivity implements app.ui.view.MessageView {

    // Class markers that the callers read through the subclasses' names.
    public static final int $stable = 8;
    public static final int INIT_FLAG = 0;
    public static final int STATIC_FLAG = 0;
    public static final int MARKER = 0;
    public static final int initMarker = 0;
    public static final int classInitMarker = 0;
    public static final int STATIC_MARKER = 0;
    public static final int REQUEST_CODE = 101;

    public Toolbar toolbar;
    public Fragment fragment;

    /** The screen this activity hosts; null leaves the frame empty. */
    public abstract Fragment createFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            String title = getIntent().getStringExtra("title");
            getSupportActionBar().setTitle(title != null ? title : "");
        }
        if (frameId() != R.id.layout) {
            FrameLayout frame = new FrameLayout(this);
            frame.setId(frameId());
            ((ViewGroup) findViewById(R.id.layout)).addView(frame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (savedInstanceState == null) {
            Fragment screen = createFragment();
            if (screen != null) {
                showFragment(screen);
            }
        } else {
            fragment = getSupportFragmentManager().findFragmentById(frameId());
        }
    }

    /**
     * Where the screen goes: R.id.layout, or a frame of the subclass's id made inside it, for
     * screens that put the next one in their own place under that id.
     */
    public int frameId() {
        return R.id.layout;
    }

    /** Puts screen in frameId(), handing it the intent's extras (or no arguments) unless it has its own. */
    public void showFragment(Fragment screen) {
        if (screen.getArguments() == null) {
            screen.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
        }
        fragment = screen;
        getSupportFragmentManager().beginTransaction()
                .replace(frameId(), screen, screen.getClass().getSimpleName())
                .commit();
    }

    /** Tabs under the toolbar, titled titles; a tapped tab puts its page in the frame (the first shows the hosted screen). */
    public TabLayout showTabs(java.util.function.IntFunction<Fragment> pages, String... titles) {
        TabLayout tabs = new TabLayout(this);
        for (String title : titles) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(pages.apply(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        ((ViewGroup) toolbar.getParent()).addView(tabs, 1);
        return tabs;
    }

    /** Adds screen over the current one, on the back stack. */
    public void openFragment(Fragment screen) {
        getSupportFragmentManager().beginTransaction()
                .add(frameId(), screen, screen.getClass().getSimpleName())
                .addToBackStack(screen.getClass().getSimpleName())
                .commit();
    }

    // MessageView: what the hosted lists report to their host.

    @Override
    public void showMessage(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** No in-app update check in a hosted screen: the launcher does that. */
    @Override
    public void initAppUpdateManager() {
    }

    /** The host keeps its toolbar; a hosted screen's scroll does not hide it. */
    @Override
    public void setTabVisibility(int scrollY) {
    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
