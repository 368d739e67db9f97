/*
 * Stacks a course list and a hidden fragment container in the base layout, and loads the centre's
 * courses through OfflineCenterViewModel into OfflineCenterCourseAdapter. Purchases go from the
 * book sheet through showPaymentDialog and proceedToPayment into the base's purchaseItem, with the
 * book choice stored first. The list and the container swap visibility: prepareFragmentContainer
 * shows the container, and onBackPressed brings the list back when the last fragment entry leaves.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OfflineCenterCourseAdapter;
import app.listeners.ActionClickListener;
import app.listeners.MultiActionClickListener;
import app.ui.VideoCourseDetailFragment;
import app.ui.view.OfflineCenterView;

import co.april2019.sank.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.OfflineCenterViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses of an offline centre (extra centerName): each is bought (with or without its book)
 * through the payment sheet, opened when bought, or explored in the course detail over the list.
 */
public class OfflineCenterCoursesActivity extends CourseHostActivity implements OfflineCenterView {

    public OfflineCenterViewModel viewModel;
    public OfflineCenterCourseAdapter adapter;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public Fragment courseDetailFragment;
    public boolean exploreInNewActivity;
    public RecyclerView recyclerView;
    public FrameLayout fragmentContainer;

    @Override
    public Fragment createFragment() {
        // No single fragment is hosted; onCreate builds the views instead.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The centre name serves as both the title and the key used to load the courses.
        String center = getIntent().getStringExtra("centerName");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(center);
        }
        fragmentManager = getSupportFragmentManager();
        viewModel = new ViewModelProvider(this).get(OfflineCenterViewModel.class);
        ViewGroup frame = findViewById(R.id.layout);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list and the container both fill the same frame, and only one of them is visible at
        // a time.
        frame.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fragmentContainer = new FrameLayout(this);
        // The container needs an id so fragments can be placed into it.
        fragmentContainer.setId(R.id.offlineCenterFragmentLayout);
        fragmentContainer.setVisibility(View.GONE);
        frame.addView(fragmentContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewModel.getCenterCourses(center, this);
    }

    @Override
    public void showCenterCourses(List<OfflineCenterCourseModel> models) {
        // This activity is passed in three argument places, and each load gets a fresh empty list.
        adapter = new OfflineCenterCourseAdapter(this, models, this, new ArrayList<>(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showCenters(List<OfflineCenterModel> models) {
    }

    @Override
    public void showCenterCourse(OfflineCenterCourseModel centerModel) {
    }

    /** The list gives way to the fragment container. */
    public void prepareFragmentContainer() {
        recyclerView.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);
    }

    /** The course detail screen, for the course just tapped. */
    public void prepareCourseDetail() {
        prepareFragmentContainer();
        // Only the fragment is created here; prepareFragmentContainer has already hidden the list.
        courseDetailFragment = new VideoCourseDetailFragment();
    }

    /** Asks whether the course's book is bought with it. */
    public void showBookPurchase(OfflineCenterCourseModel course) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        FormLayout form = new FormLayout(this);
        form.text(course.getCourseName());
        Button withBook = form.button("Book");
        // The "Book" button uses MultiActionClickListener kind 8 and the continue button uses
        // ActionClickListener kind 7; each gets the sheet and the course.
        withBook.setOnClickListener(new MultiActionClickListener(this, sheet, course, 8));
        Button withoutBook = form.button(getString(R.string.otp_continue));
        withoutBook.setOnClickListener(new ActionClickListener(this, sheet, course, 7));
        sheet.setContentView(form.root);
        sheet.show();
    }

    public void showPaymentDialog(int id, String title, OfflineCenterCourseModel course, OfflineCenterCoursesActivity host, int bookSelected) {
        proceedToPayment(id, title, course, host, bookSelected);
    }

    public void proceedToPayment(int id, String title, OfflineCenterCourseModel course, OfflineCenterCoursesActivity host, int bookSelected) {
        // The choice is stored before purchaseItem runs, so the base already holds it when the
        // purchase starts.
        isBookSelected = bookSelected;
        // The numeric id is passed as text, so 42 becomes "42"; the thumbnail and price come from
        // the course.
        purchaseItem(String.valueOf(id), PurchaseType.Course, title, course.getCourseThumbnail(), course.getPrice());
    }

    /** A bought course opens its contents. */
    public void openCourse(String courseId, String testSeriesId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        // The purchased flag is the string "1", not a boolean.
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // For example, with the detail on screen and one back stack entry, the list is shown again
        // and super pops the entry. With two entries only the top fragment leaves and the
        // container stays. While the list is showing, super handles back alone.
        if (fragmentContainer.getVisibility() == View.VISIBLE && getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            fragmentContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        super.onBackPressed();
    }
}
