package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.listeners.PurchaseActivity;

import co.april2019.sank.R;

/**
 * The shared frame of the activities that host one first-commit screen: a toolbar titled with the
 * "title" extra over R.id.layout, where the screen goes with the intent's extras as its arguments.
 */
public abstract class FragmentHostActivity extends PurchaseActivity {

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
        if (savedInstanceState == null) {
            Fragment screen = createFragment();
            if (screen != null) {
                showFragment(screen);
            }
        } else {
            fragment = getSupportFragmentManager().findFragmentById(R.id.layout);
        }
    }

    /** Puts screen in R.id.layout, handing it the intent's extras (or no arguments) unless it has its own. */
    public void showFragment(Fragment screen) {
        if (screen.getArguments() == null) {
            screen.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
        }
        fragment = screen;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, screen, screen.getClass().getSimpleName())
                .commit();
    }

    /** Adds screen over the current one, on the back stack. */
    public void openFragment(Fragment screen) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layout, screen, screen.getClass().getSimpleName())
                .addToBackStack(screen.getClass().getSimpleName())
                .commit();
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
