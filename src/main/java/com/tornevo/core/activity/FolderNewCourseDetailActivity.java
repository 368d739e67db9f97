package com.tornevo.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.course.util.CourseUtils;
import app.listeners.FolderPagerAdapter;
import app.ui.FolderCourseChatRoomsFragment;
import app.ui2.AppConfig;

import co.april2019.sank.R;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.model.PurchasedTabOrderingClass;

import java.util.ArrayList;
import java.util.Map;

/**
 * A folder course (extra id) as tabs: overview, contents, live classes and videos, each page a
 * first-commit screen built by FolderPagerAdapter with the course's arguments, and its chat rooms
 * when CourseUtils.getPurchasedTabOrdering gives the course a groups tab.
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
        // A bought course has isPaid "1"; the groups tab needs one (and CHAT_IN_FOLDER_COURSES).
        PurchasedTabOrderingClass ordering = CourseUtils.getPurchasedTabOrdering(null, courseModel != null ? courseModel.getIsPaid() : bundle.getString("isPurchased"), courseModel);
        if (ordering.isGroups()) {
            // The pages by title (the adapter's second mode), the chat rooms last.
            Map<String, Fragment> pages = new ArrayMap<>();
            for (int i = 0; i < titles.size(); i++) {
                pages.put(titles.get(i), pagerAdapter.getItem(i));
            }
            Fragment rooms = new FolderCourseChatRoomsFragment().newInstance(true);
            rooms.setArguments(bundle);
            titles.add("Groups");
            pages.put("Groups", rooms);
            pagerAdapter = new FolderPagerAdapter(getSupportFragmentManager(), 1);
            pagerAdapter.setTabs(pages, titles);
        }
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
