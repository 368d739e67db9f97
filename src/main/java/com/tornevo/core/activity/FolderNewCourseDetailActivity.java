package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.course.util.CourseUtils;
import app.listeners.FolderPagerAdapter;
import app.ui2.AppConfig;

import co.april2019.sank.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * A folder course (extra id) as tabs: overview, contents, live classes and videos, each page a
 * first-commit screen built by FolderPagerAdapter with the course's arguments.
 */
public class FolderNewCourseDetailActivity extends CourseHostActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public FolderPagerAdapter pagerAdapter;

    @Override
    public Fragment createFragment() {
        return null;
    }

    /** The folder course shown: the "id" extra. */
    public String courseId() {
        return getIntent().getStringExtra("id");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_host);
        setSupportActionBar(findViewById(R.id.toolbar));
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        String courseId = courseId();
        Bundle bundle = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        bundle.putString("courseid", courseId);
        bundle.putString("vod_course_id", courseId);
        bundle.putBoolean("isFolderCourse", true);
        if (!bundle.containsKey("isPurchased")) {
            bundle.putString("isPurchased", "0");
        }
        pagerAdapter = new FolderPagerAdapter(getSupportFragmentManager(), 0);
        ArrayList<String> titles = new ArrayList<>();
        titles.add(CourseUtils.getString2(R.string.new_folder_ui_overview_tile));
        titles.add(CourseUtils.getString2(R.string.new_folder_ui_content_tile));
        titles.add(CourseUtils.getString2(R.string.new_folder_ui_live_tile));
        titles.add(AppConfig.getVideosTabTitle());
        pagerAdapter.tabs = titles;
        pagerAdapter.tabTitles = bundle;
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
