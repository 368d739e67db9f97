package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.BookOrderDetailFragment;

/**
 * The delivery address of a book ordered with a course; then the purchase.
 */
public class BookOrderDetailActivity extends CourseHostActivity {

    @Override
    public Fragment createFragment() {
        return new BookOrderDetailFragment();
    }
}
