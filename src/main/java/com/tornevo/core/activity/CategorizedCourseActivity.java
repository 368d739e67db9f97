package com.tornevo.core.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.ui.CategoryCourseFragment;
import app.ui2.CartStorage;

import co.april2019.sank.R;

/**
 * Hosts the courses of one category (extra category), split into sub-category tabs; the toolbar
 * shows the cart with the count of its items, and opens it.
 */
public class CategorizedCourseActivity extends CourseHostActivity {

    @Override
    public Fragment createFragment() {
        return new CategoryCourseFragment(getIntent().getStringExtra("category"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(getString(R.string.cart, new CartStorage(this).getCartItems().size())).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(item -> {
                    startActivity(new Intent(this, NewCartActivity.class));
                    return true;
                });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCart();
    }

    /** The cart changed: the menu re-reads its count. */
    public void refreshCart() {
        invalidateOptionsMenu();
    }
}
