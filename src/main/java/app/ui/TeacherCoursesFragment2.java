/*
 * Shows three course tabs in a ViewPager linked to a TabLayout, each tab a fragment built with the
 * same examId. CoursesPagerAdapter creates the tab fragments by position and takes its page count
 * from the size of its titles list, while the tab labels come from getPageTitle. The exam id is
 * kept in the arguments, so a fragment rebuilt by the system gets it back in onCreateView.
 */
package app.ui;

import base.BaseFragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class TeacherCoursesFragment2 extends BaseFragment {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public Resources resources;

    public CoursesPagerAdapter pagerAdapter;
    public String examId;

    public TeacherCoursesFragment2() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_courses, container, false);
        // Must be set before the pager adapter is built, because the adapter's constructor reads
        // resources for its titles.
        resources = getActivity().getResources();
        if (examId == null && getArguments() != null) {
            examId = getArguments().getString("examId");
        }
        tabLayout = view.findViewById(R.id.course_tabs);
        viewPager = view.findViewById(R.id.course_tabs_viewPager);
        pagerAdapter = new CoursesPagerAdapter(getChildFragmentManager());
        // Keeps every other page alive: with three pages the limit is 2, so no tab fragment is
        // torn down when switching. A count of 0 or 1 gives a limit of 1.
        viewPager.setOffscreenPageLimit((pagerAdapter.getCount() > 1 ?
                pagerAdapter.getCount() - 1 : 1));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.setAdapter(pagerAdapter);
        return view;
    }


    /**
     * examId is handed to every tab's fragment. The no-argument constructor leaves it null.
     * It is kept in the arguments too, which onCreateView reads back on a re-creation.
     */
    public TeacherCoursesFragment2(String examId) {
        this.examId = examId;
        Bundle args = new Bundle();
        args.putString("examId", examId);
        setArguments(args);
    }

    public final class CoursesPagerAdapter extends FragmentPagerAdapter {

        public ArrayList<String> titles;

        public CoursesPagerAdapter(FragmentManager fm) {
            // Only the visible page's fragment is moved to the resumed state; the others stay at
            // started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            titles = new ArrayList<>();
            // getCount uses this list only for its size, which is 3; the labels shown on the tabs
            // come from getPageTitle, where position 0 reads video_courses.
            titles.add(resources.getString(R.string.paid_courses));
            titles.add(resources.getString(R.string.pen_drive));
            titles.add(resources.getString(R.string.google_drive_course));
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return resources.getString(R.string.video_courses);
                case 1:
                    return resources.getString(R.string.pen_drive);
                case 2:
                    return resources.getString(R.string.google_drive_course);
                default:
                    return "";
            }
        }

        @Override
        public final Fragment getItem(int position) {
            // Positions outside 0 to 2 would get this empty Fragment; with a count of 3 the pager
            // does not ask for them.
            Fragment fragment = new Fragment();
            switch (position) {
                case 0:
                    fragment = new VideoCoursesFragment(examId);
                    break;

                case 1:
                    fragment = new PenDriveCoursesFragment(examId);
                    break;

                case 2:
                    fragment = new GoogleDriveCoursesFragment(examId);
                    break;
            }
            return fragment;
        }

        @Override
        public final int getCount() {
            return titles.size();
        }


    }
}
