/*
 * Hosts two tabs, courses and test series, in a ViewPager linked to a TabLayout. onCreateView
 * checks that the required pager and tabs exist and wraps them in a CardBinding. onViewCreated
 * then fills the adapter's titles and wires the pager and tabs together. PurchasePagerAdapter
 * picks the fragment for each page by comparing its title with the test-series string.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.course.util.CourseUtils;

import co.april2019.sank.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.ui.card.CardBinding;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBindings;

public final class SeparatePurchasesFragment extends BaseFragment {
    public CardBinding binding;
    public PurchasePagerAdapter pagerAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_separate_purchases_layout, null, false);
        // missingId always names the view being looked up, so the exception below reports the
        // first one absent: the pager first, then the tabs.
        int missingId = R.id.purchase_pager;
        ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.purchase_pager);
        if (pager != null) {
            missingId = R.id.purchase_tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.purchase_tabs);
            if (tabs != null) {
                binding = new CardBinding((LinearLayout) view, pager, tabs, 10);
                return binding.getRoot();
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager makes the page fragments belong to this fragment. Titles are
        // added before setAdapter, so the first count the pager reads is already 2.
        this.pagerAdapter = new PurchasePagerAdapter(getChildFragmentManager());
        pagerAdapter.titles.add(CourseUtils.getString2(R.string.separate_purchases_courses_title));
        pagerAdapter.titles.add(CourseUtils.getString2(R.string.separate_purchases_test_series_title));

        ((ViewPager) binding.pager).setAdapter(this.pagerAdapter);

        ((TabLayout) binding.tabs).setupWithViewPager((ViewPager) binding.pager);
        ((ViewPager) binding.pager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tabs));
        ((TabLayout) binding.tabs).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.pager));
    }

    public static final class PurchasePagerAdapter extends FragmentPagerAdapter {
        public ArrayList<String> titles;

        public PurchasePagerAdapter(FragmentManager fm2) {
            // Only the visible page is moved to RESUMED; the other pages are held at STARTED.
            super(fm2, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

            this.titles = new ArrayList<>();
        }

        @Override
        public final Fragment getItem(int position) {
            String title = titles.get(position);
            // With the titles added in onViewCreated, position 0 (courses title) yields
            // CourseFragment and position 1 yields MyTestSeriesFragment; any title other than the
            // test-series one also yields CourseFragment.
            if (title.equals(CourseUtils.getString2(R.string.separate_purchases_test_series_title))) {
                return new MyTestSeriesFragment();
            } else {
                return new CourseFragment();
            }
        }

        @Override
        public final int getCount() {
            return titles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
