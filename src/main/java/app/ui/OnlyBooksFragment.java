/*
 * Shows the book and store screens, either as a single store screen inside a frame or as tabs over
 * a ViewPager. onCreateView checks the required views and builds a TestNavBinding. onViewCreated
 * sets tab flags: when only the store flag is on, it places a StoreFragment in the frame;
 * otherwise it adds one title per enabled flag to the pager adapter. The adapter's titles list is
 * the only link between tab order and page content, because getItem maps each title back to a
 * fragment. With the flags set here (eBook false, store true, web store false), the single-store
 * branch is the one taken.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;

import com.tornevo.core.model.OnlyBooksTabOrderingClass;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.testnav.TestNavBinding;
import app.ui2.AppConfig;
import app.navigation.FragmentNavigator;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class OnlyBooksFragment extends BaseFragment {

    public TestNavBinding binding;
    public OnlyBooksPagerAdapter viewPagerAdapter;
    public OnlyBooksTabOrderingClass tabOrdering;

    /**
     * Read from AppConfig once, when the fragment instance is created, and used as tab labels in
     * the order they are added.
     */
    public final String storeTitle = AppConfig.getStoreTitle();

    public final String eBookTitle = AppConfig.getEBookTitle();

    public final String webStoreTitle = AppConfig.getWebStoreTitle();

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the RESUMED state;
     * the other retained pages stop at STARTED.
     */
    public static final class OnlyBooksPagerAdapter extends FragmentPagerAdapter {

        /**
         * Tab titles in display order; getCount, getPageTitle and getItem all index into this
         * list, so every position they receive must be below its size.
         */
        public ArrayList<String> titles = new ArrayList<>();

        /**
         * The adapter reads its own copies of the titles from AppConfig when it is constructed,
         * and getItem compares against these copies.
         */
        public final String storeTitle = AppConfig.getStoreTitle();

        public final String eBookTitle = AppConfig.getEBookTitle();

        public final String webStoreTitle = AppConfig.getWebStoreTitle();

        public OnlyBooksPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int i) {
            String title = titles.get(i);

            // Comparisons ignore case, so a title that differs from eBookTitle only in letter case
            // still opens StudyMaterialFragment. The checks run eBook first, then store, then web
            // store, so the earlier check wins if two configured titles are equal.
            if (StringsKt.equals(title, this.eBookTitle, true)) {
                return new StudyMaterialFragment(false);
            } else if (StringsKt.equals(title, this.storeTitle, true)) {
                return new StoreFragment();
            } else if (StringsKt.equals(title, this.webStoreTitle, true)) {
                return new StudyMaterialFragment2();
            }

            // A title that matches none of the three falls back to a StoreFragment.
            return new StoreFragment();
        }

        @Override
        public int getCount() {
            return this.titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = titles.get(position);
            return title;
        }

        /**
         * Titles are appended before the adapter is attached to the pager; this method does not
         * notify the pager of changes.
         */
        public final void addTitle(String title) {
            titles.add(title);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_only_books_layout, null, false);
        // Uses the same scheme as the other fragments: id names the view about to be looked up, so
        // the exception at the end reports the first required view that is missing.
        int id = R.id.fragment_layout;
        FrameLayout fragmentLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_layout);
        if (fragmentLayout != null) {
            id = R.id.fragment_tabs;
            TabLayout fragmentTabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.fragment_tabs);
            if (fragmentTabs != null) {
                id = R.id.fragment_viewpager;
                ViewPager fragmentViewpager = (ViewPager) ViewBindings.findChildViewById(view, R.id.fragment_viewpager);
                if (fragmentViewpager != null) {
                    id = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
                    if (mainLayout != null) {
                        binding = new TestNavBinding((RelativeLayout) view, fragmentLayout, fragmentTabs,
                                fragmentViewpager, mainLayout, 8);
                        RelativeLayout root = binding.getRelativeLayout();
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The child fragment manager makes the pager's pages children of this fragment, tied to
        // its lifecycle.
        viewPagerAdapter = new OnlyBooksPagerAdapter(getChildFragmentManager());
        ((ViewPager) binding.navC).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.navB));
        ((TabLayout) binding.navB).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.navC));
        // The constructor flags are then set again through the setters to the same values: eBook
        // false, store true, web store false.
        tabOrdering = new OnlyBooksTabOrderingClass(false, true, false);
        tabOrdering.setEBook(false);
        tabOrdering.setStore(true);
        tabOrdering.setWebStore(false);

        // With the flags above, this evaluates true && !false && !false, which is true, so the
        // single-store branch runs.
        boolean storeOnly = tabOrdering.getStore() && !tabOrdering.getEBook() && !tabOrdering.getWebStore();
        // Default offscreen page limit, used when the pager has one page or fewer.
        int i = 1;

        if (storeOnly) {
            // Only the store is enabled: show it directly without tabs
            ((LinearLayout) binding.sessionId).setVisibility(View.GONE);
            ((FrameLayout) binding.navA).setVisibility(View.VISIBLE);
            // Puts a new StoreFragment in the frame under the tag "StoreFragment", with the tab
            // strip and pager hidden.
            FragmentNavigator.replaceFragment(context, ((FrameLayout) binding.navA).getId(), new StoreFragment(), "StoreFragment");
        } else {
            ((LinearLayout) binding.sessionId).setVisibility(View.VISIBLE);
            ((FrameLayout) binding.navA).setVisibility(View.GONE);

            // The order of these checks fixes the tab order: store, then eBook, then web store.
            if (tabOrdering.getStore()) {
                viewPagerAdapter.addTitle(storeTitle);
            }

            if (tabOrdering.getEBook()) {
                viewPagerAdapter.addTitle(eBookTitle);
            }

            if (tabOrdering.getWebStore()) {
                viewPagerAdapter.addTitle(webStoreTitle);
            }

            ((ViewPager) binding.navC).setAdapter(viewPagerAdapter);
            // More than three tabs uses MODE_SCROLLABLE; up to three uses MODE_FIXED. The
            // gravity is then set to GRAVITY_FILL.
            if (viewPagerAdapter.getCount() > 3)
                ((TabLayout) binding.navB).setTabMode(TabLayout.MODE_SCROLLABLE);
            else ((TabLayout) binding.navB).setTabMode(TabLayout.MODE_FIXED);

            ((TabLayout) binding.navB).setTabGravity(TabLayout.GRAVITY_FILL);
            // A limit of count minus one keeps every page alive. With 3 tabs the limit is 2, so
            // both other pages stay retained from any tab; with a single tab it stays 1.
            if (viewPagerAdapter.getCount() > 1) {
                i = viewPagerAdapter.getCount() - 1;
            }
            ((ViewPager) binding.navC).setOffscreenPageLimit(i);
            ((TabLayout) binding.navB).setupWithViewPager((ViewPager) binding.navC);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone but the fragment instance can outlive it, so the binding is dropped to
        // release the destroyed views.
        binding = null;
    }
}
