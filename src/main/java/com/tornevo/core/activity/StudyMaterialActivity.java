package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.tasks.TaskRunnable;
import app.ui.CategorizedBookFragment;
import app.ui.OnlyBooksFragment;
import app.ui.StudyMaterialFragment2;

import co.april2019.sank.R;

import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;

/**
 * Hosts the study-material tabs (notes, e-books, store, materials), put in place by TaskRunnable
 * with the intent's extras; the openers' extras pick the e-books (isEBook), the books store (isBook
 * with onlyBook) or the book categories (isBook with categorizedBook) instead. A paid material is
 * bought from here.
 */
public class StudyMaterialActivity extends CourseHostActivity {

    @Override
    public Fragment createFragment() {
        if (getIntent().getBooleanExtra("isEBook", false)) {
            return new StudyMaterialFragment2();
        }
        if (getIntent().getBooleanExtra("isBook", false) && getIntent().getBooleanExtra("onlyBook", false)) {
            return new OnlyBooksFragment();
        }
        if (getIntent().getBooleanExtra("isBook", false) && getIntent().getBooleanExtra("categorizedBook", false)) {
            return new CategorizedBookFragment();
        }
        return null;
    }

    /** The book categories put a category's books in R.id.fragment_container. */
    @Override
    public int frameId() {
        return R.id.fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && fragment == null) {
            Bundle extras = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, extras, 5));
        }
    }

    /** A paid study material is bought through the payment sheet. */
    public void purchaseStudyMaterial(String id, String title, StudyModel material) {
        purchaseItem(id, PurchaseType.StudyMaterial, title, material.getImage(), material.getPrice());
    }

    public void openPaidStudyMaterial(String id, String title, StudyModel material) {
        purchaseStudyMaterial(id, title, material);
    }

    public void onPaidMaterialClicked(String id, String title, StudyModel material) {
        purchaseStudyMaterial(id, title, material);
    }
}
