package app.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import co.april2019.sank.R;

import app.course.util.CourseUtils;
import app.ui.AllCoursesFragment;
import app.ui.ComboFragment;
import app.ui.CourseFragment;
import app.ui.CourseListFragment;
import app.ui.TelegramFragment3;

import java.util.ArrayList;

/**
 * The course tabs of CourseWithSliderFragment, one page per title in tabs: combos, my courses,
 * doubts (the Telegram links), trending (the course list); all courses and every category show
 * all courses with the screen's arguments.
 */
public final class CoursePagerAdapter extends FragmentStateAdapter {
    public ArrayList<String> tabs = new ArrayList<>();
    public Bundle arguments;

    public CoursePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        String title = tabs.get(position);
        if (title.equals(CourseUtils.getString2(R.string.combo))) {
            return new ComboFragment();
        } else if (title.equals(CourseUtils.getString2(R.string.my_courses))) {
            return new CourseFragment();
        } else if (title.equals(CourseUtils.getString2(R.string.doubts))) {
            return new TelegramFragment3();
        } else if (title.equals(CourseUtils.getString2(R.string.trending))) {
            return new CourseListFragment();
        }
        Fragment fragment = new AllCoursesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
