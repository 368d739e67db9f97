/*
 * Supplies tab titles and fragments to a pager in one of two layouts chosen at construction. In
 * mode 0, titles are appended with addTitle, and getItem builds a new fragment for each position
 * by matching the title, ignoring case, against localized tab names; every fragment receives the
 * same arguments bundle. In mode 1, setTabs supplies a title list and a title-to-fragment map, and
 * getItem looks the fragment up by the title at that position. The two Object fields hold
 * different types in each mode, so every access casts according to mode.
 */
package app.listeners;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.april2019.sank.R;

import app.course.util.CourseUtils;
import app.ui.FolderCourseContentsFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.LiveUpcomingFragment;
import app.ui.VideoListFragment;
import app.ui2.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FolderPagerAdapter extends FragmentPagerAdapter {
    /**
     * Fixed at construction; 1 selects the map layout and any other value selects the list layout.
     */
    public final int mode;
    // mode 0: list of tab titles; mode 1: fragments keyed by title
    public Object tabs = new ArrayMap<>();
    // mode 0: arguments bundle for every tab; mode 1: list of tab titles
    public Object tabTitles = new ArrayList<>();

    public FolderPagerAdapter(FragmentManager fragmentManager, int mode) {
        // The 1 is FragmentPagerAdapter's behavior flag, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT in
        // androidx, so only the visible page is moved to the resumed state.
        super(fragmentManager, 1);
        this.mode = mode;
        if (mode != 1) {
            Intrinsics.checkNotNull(fragmentManager);
            // In mode 0 the ArrayMap default is replaced by a list, since addTitle and getItem
            // cast tabs to ArrayList. In mode 1 the ArrayMap stays until setTabs replaces it.
            this.tabs = new ArrayList<>();
            return;
        }
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                // The count follows whichever field holds the titles in each mode, so in mode 0 it
                // grows by one with each addTitle call.
                return ((ArrayList) this.tabs).size();
            default:
                return ((List) this.tabTitles).size();
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (this.mode) {
            case 0:
                Object obj = ((ArrayList) this.tabs).get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                return (CharSequence) obj;
            default:
                return (CharSequence) ((List) this.tabTitles).get(position);
        }
    }

    @Override
    public final Fragment getItem(int position) {
        switch (this.mode) {
            case 0: {
                Object title = ((ArrayList) this.tabs).get(position);
                Intrinsics.checkNotNullExpressionValue(title, "get(...)");
                String tabTitle = (String) title;
                // The true argument makes the match ignore case; titles are tested in the order
                // written and the first match wins.
                if (StringsKt.equals(tabTitle, CourseUtils.getString2(R.string.new_folder_ui_overview_tile), true)) {
                    FolderCourseDetailFragment folderCourseDetailFragment = new FolderCourseDetailFragment();
                    Bundle bundle = (Bundle) this.tabTitles;
                    if (bundle != null) {
                        folderCourseDetailFragment.setArguments(bundle);
                        return folderCourseDetailFragment;
                    }
                    // A null bundle throws UninitializedPropertyAccessException, and the fragment
                    // already created is discarded.
                    Intrinsics.throwUninitializedPropertyAccessException("bundle");
                    throw null;
                }
                // The sub-course and content titles both produce a FolderCourseContentsFragment
                // with identical arguments.
                if (StringsKt.equals(tabTitle, CourseUtils.getString2(R.string.new_folder_ui_sub_course_tile), true)) {
                    FolderCourseContentsFragment folderCourseContentsFragment = new FolderCourseContentsFragment();
                    Bundle bundle2 = (Bundle) this.tabTitles;
                    if (bundle2 != null) {
                        folderCourseContentsFragment.setArguments(bundle2);
                        return folderCourseContentsFragment;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bundle");
                    throw null;
                }
                if (StringsKt.equals(tabTitle, CourseUtils.getString2(R.string.new_folder_ui_content_tile), true)) {
                    FolderCourseContentsFragment folderCourseContentsFragment2 = new FolderCourseContentsFragment();
                    Bundle bundle3 = (Bundle) this.tabTitles;
                    if (bundle3 != null) {
                        folderCourseContentsFragment2.setArguments(bundle3);
                        return folderCourseContentsFragment2;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bundle");
                    throw null;
                }
                if (StringsKt.equals(tabTitle, CourseUtils.getString2(R.string.new_folder_ui_live_tile), true)) {
                    LiveUpcomingFragment liveUpcomingFragment = new LiveUpcomingFragment();
                    Bundle bundle4 = (Bundle) this.tabTitles;
                    if (bundle4 != null) {
                        liveUpcomingFragment.setArguments(bundle4);
                        return liveUpcomingFragment;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bundle");
                    throw null;
                }
                // The videos title comes from AppConfig rather than from a string resource like
                // the others.
                if (StringsKt.equals(tabTitle, AppConfig.getVideosTabTitle(), true)) {
                    VideoListFragment videoListFragment = new VideoListFragment();
                    Bundle bundle5 = (Bundle) this.tabTitles;
                    if (bundle5 != null) {
                        videoListFragment.setArguments(bundle5);
                        return videoListFragment;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bundle");
                    throw null;
                }
                // A title matching none of the names falls back to the same fragment type as the
                // overview tab.
                FolderCourseDetailFragment folderCourseDetailFragment2 = new FolderCourseDetailFragment();
                Bundle bundle6 = (Bundle) this.tabTitles;
                if (bundle6 != null) {
                    folderCourseDetailFragment2.setArguments(bundle6);
                    return folderCourseDetailFragment2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            default:
                // The title at the position is used as the map key; a title with no map entry
                // makes checkNotNull throw NullPointerException.
                Object obj = ((Map) this.tabs).get(((List) this.tabTitles).get(position));
                Intrinsics.checkNotNull(obj);
                return (Fragment) obj;
        }
    }

    /**
     * For mode 1. Both fields take the given references as they are, so later changes to the
     * caller's map or list are seen by the adapter. In mode 0, getCount and getItem would then
     * fail their casts.
     */
    public final void setTabs(Map map, List tabTitles) {
        Intrinsics.checkNotNullParameter(map, "tabs");
        Intrinsics.checkNotNullParameter(tabTitles, "tabTitles");
        this.tabs = map;
        this.tabTitles = tabTitles;
    }

    /**
     * For mode 0, where tabs holds the title list. This method does not call notifyDataSetChanged.
     */
    public final void addTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ((ArrayList) this.tabs).add(title);
    }
}
