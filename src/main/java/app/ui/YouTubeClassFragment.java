/*
 * Shows an exam's title above three tabs backed by a ViewPager. The exam id and name come from
 * this fragment's arguments. TabPagerAdapter creates each tab page on demand and hands it the exam
 * id under "examid".
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class YouTubeClassFragment extends BaseFragment {
    public String examId, examName;

    public YouTubeClassFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");
        return inflater.inflate(R.layout.fragment_youtubeclass, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textView = view.findViewById(R.id.youTubeTitle);
        textView.setText(examName);

        Fragment fragment1 = new YoutubeClassStudyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("examid", examId);
        fragment1.setArguments(bundle);

        final TabLayout tabLayout = view.findViewById(R.id.youtube_tabs);
        final ViewPager mViewPager = view.findViewById(R.id.youtube_tabs_viewPager);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(tabPagerAdapter);
        // A limit of 2 with three pages keeps every page alive once loaded; from page 0, pages 1
        // and 2 both stay within range.
        mViewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
    }

    public final class TabPagerAdapter extends FragmentPagerAdapter
    {
        public TabPagerAdapter(FragmentManager fm)
        {
            // With this behavior only the visible page reaches RESUMED, and the others stop at
            // STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }
        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The plain Fragment is returned only for positions outside 0 to 2, which getCount
            // never allows.
            Fragment fragment = new Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("examid", examId);
            // Pages in order are FreeClassesFragment, LiveAndUpcomingFragment and
            // YoutubeClassStudyFragment, each with its own copy of the exam id bundle.
            switch (position) {
                case 0: {
                    fragment = new FreeClassesFragment();
                    fragment.setArguments(bundle);
                    break;
                }
                case 1: {
                    fragment = new LiveAndUpcomingFragment();
                    fragment.setArguments(bundle);
                    break;
                }
                case 2: {
                    fragment = new YoutubeClassStudyFragment();
                    fragment.setArguments(bundle);
                    break;
                }
                default:
                    break;
            }
            return fragment;
        }
        @Override
        public int getCount() {
            return 3;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from string resources by position, so the fragment must be attached; any
            // other position gets null.
            switch (position) {
                case 0:
                    return getActivity().getResources().getString(R.string.live);
                case 1:
                    return getActivity().getResources().getString(R.string.timetable);
                case 2:
                    return getActivity().getResources().getString(R.string.subjects);
            }
            return null;
        }
    }
}
