package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.tasks.TaskRunnable;

/**
 * Hosts the study-material tabs (notes, e-books, store, materials); the screen is put in place by
 * TaskRunnable with the intent's extras (title, isEBook, isBook, categorizedBook, onlyBook, id).
 */
public class StudyMaterialActivity extends FragmentHostActivity {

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
}
