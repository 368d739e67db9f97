package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.tasks.TaskRunnable;

import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;

/**
 * Hosts the study-material tabs (notes, e-books, store, materials); the screen is put in place by
 * TaskRunnable with the intent's extras (title, isEBook, isBook, categorizedBook, onlyBook, id). A
 * paid material is bought from here.
 */
public class StudyMaterialActivity extends CourseHostActivity {

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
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
