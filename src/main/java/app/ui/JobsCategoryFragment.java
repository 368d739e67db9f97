/*
 * Builds a tabbed job notification screen with one tab for each configured category, up to four.
 * The constructors copy category names, show flags, target positions and a reverse flag from
 * AppConfig. onCreateView binds the heading, pager and tab strip into a NoDataBinding.
 * onViewCreated turns the settings into an ordered QuizExam list and makes one page fragment per
 * entry. Those fragments are collected in pageFragments, which onDestroy walks to remove each one
 * from the child fragment manager.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;

import com.tornevo.core.model.QuizExam;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

import app.adapter.TabPagerAdapter;
import app.course.util.CourseUtils;
import app.ui2.AppConfig;
import app.ui.binding.NoDataBinding;

import java.util.ArrayList;
import java.util.Collections;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Settings are copied at construction, so a later AppConfig change does not reach an existing
 * instance unless its public fields are set directly.
 */
public class JobsCategoryFragment extends CoursePurchaseFragment {
    /**
     * Page fragments created by onViewCreated, in tab order; it is a raw list of Fragment objects.
     */
    public final ArrayList pageFragments;

    /**
     * Categories that become tabs after the show filter, the position moves and the optional
     * reversal.
     */
    public final ArrayList quizExams;
    /**
     * When CourseUtils.isEmptyString reports this empty, the heading shows "Job Alerts" instead.
     */
    public String title;

    public JobsCategoryFragment() {
        this.pageFragments = new ArrayList();
        this.quizExams = new ArrayList();
        this.firstCategoryName = AppConfig.getFirstCategoryName();
        this.secondCategoryName = AppConfig.getSecondCategoryName();
        this.thirdCategoryName = AppConfig.getThirdCategoryName();
        this.fourthCategoryName = AppConfig.getFourthCategoryName();
        this.showFirst = AppConfig.isShowFirst();
        this.showSecond = AppConfig.isShowSecond();
        this.showThird = AppConfig.isShowThird();
        this.showFourth = AppConfig.isShowFourth();
        // A position of -1 or lower leaves the category where the show pass put it; 0 or more
        // moves it to that index.
        this.firstPosition = AppConfig.getFirstPosition();
        this.secondPosition = AppConfig.getSecondPosition();
        this.thirdPosition = AppConfig.getThirdPosition();
        this.fourthPosition = AppConfig.getFourthPosition();
        // Reversal runs after the position moves, so positions refer to the order before
        // reversing.
        this.reverseOrder = AppConfig.isReverseOrder();
    }

    public String firstCategoryName;
    public String secondCategoryName;
    public String thirdCategoryName;
    public String fourthCategoryName;
    public boolean showFirst;
    public boolean showSecond;
    public boolean showThird;
    public boolean showFourth;
    public int firstPosition;
    public int secondPosition;
    public int thirdPosition;
    public int fourthPosition;
    public boolean reverseOrder;

    public NoDataBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle2) {
        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // view.
        final View inflate = layoutInflater.inflate(R.layout.fragment_jobs_category, (ViewGroup)null, false);
        int id;
        // Each lookup also stores its resource ID in id, so the exception below names the first
        // view found missing.
        final View rootView = ViewBindings.findChildViewById(inflate, id = R.id.jobs_heading);
        if (rootView != null) {
            final View viewById = ViewBindings.findChildViewById(inflate, id = R.id.jobs_pager);
            if (viewById != null) {
                final View viewById2 = ViewBindings.findChildViewById(inflate, id = R.id.jobs_tabs);
                if (viewById2 != null) {
                    final TabLayout tabLayout = (TabLayout)viewById2;
                    // onViewCreated reads these views back as firstChild (heading), secondChild
                    // (pager) and thirdChild (tab strip).
                    this.binding = new NoDataBinding((ConstraintLayout)inflate, (TextView)rootView, (ViewPager)viewById, tabLayout, 11);
                    return inflate;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Remove the page fragments from the fragment manager
        for (final Fragment purchaseFragment : (ArrayList<Fragment>) this.pageFragments) {
            // Each page gets its own transaction; commitAllowingStateLoss lets the removal commit
            // even when state has already been saved, as it can be by onDestroy.
            final FragmentManager fragmentManager = this.getChildFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(purchaseFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    public JobsCategoryFragment(String title) {
        this();
        this.title = title;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView)binding.firstChild).setText(CourseUtils.isEmptyString(this.title) ? "Job Alerts" : this.title);
        // Category numbers 1, 2 and 3 become job notification pages; -1 marks the fourth category,
        // which becomes a PlaceholderFragment below.
        final QuizExam firstQuizExam = new QuizExam(this.firstCategoryName, 1);
        final QuizExam secondQuizExam = new QuizExam(this.secondCategoryName, 2);
        final QuizExam thirdQuizExam = new QuizExam(this.thirdCategoryName, 3);
        final QuizExam fourthQuizExam = new QuizExam(this.fourthCategoryName, -1);
        // The view can be recreated while this instance survives, so start from empty lists.
        quizExams.clear();
        pageFragments.clear();
        // The first pass adds the shown categories in the fixed order first, second, third,
        // fourth.
        if (showFirst) {
            quizExams.add(firstQuizExam);
        }
        if (showSecond) {
            quizExams.add(secondQuizExam);
        }
        if (showThird) {
            quizExams.add(thirdQuizExam);
        }
        if (showFourth) {
            quizExams.add(fourthQuizExam);
        }
        // The second pass removes each shown category that has a position of 0 or more and
        // reinserts it at that index. With all four shown and firstPosition 2, [first, second,
        // third, fourth] becomes [second, third, fourth] and then [second, third, first, fourth].
        // Moves run in order, so a later move can shift an earlier one. An index above the current
        // size makes ArrayList.add throw IndexOutOfBoundsException, and nothing here catches it.
        if (showFirst && firstPosition > -1) {
            quizExams.remove(firstQuizExam);
            quizExams.add(firstPosition, firstQuizExam);
        }
        if (showSecond && secondPosition > -1) {
            quizExams.remove(secondQuizExam);
            quizExams.add(secondPosition, secondQuizExam);
        }
        if (showThird && thirdPosition > -1) {
            quizExams.remove(thirdQuizExam);
            quizExams.add(thirdPosition, thirdQuizExam);
        }
        if (showFourth && fourthPosition > -1) {
            quizExams.remove(fourthQuizExam);
            quizExams.add(fourthPosition, fourthQuizExam);
        }
        // Example: [second, third, first, fourth] reversed becomes [fourth, first, third, second].
        if (reverseOrder) {
            Collections.reverse(quizExams);
        }
        ((TabLayout)binding.thirdChild).setupWithViewPager((ViewPager)binding.secondChild);
        // list is the same object as quizExams, not a copy.
        final ArrayList list = quizExams;
        // Uses the child fragment manager, the same one onDestroy removes pages from.
        final TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this.getChildFragmentManager());
        for (final QuizExam quizExam : (ArrayList<QuizExam>) list) {
            // Any category other than -1 becomes a JobNotificationFragment holding the category
            // number, with the category name used as its empty-state text and as the tab title.
            if (quizExam.getCategory() != -1) {
                final int category = quizExam.getCategory();
                final String exam = quizExam.getExam();
                final JobNotificationFragment jobNotificationFragment = new JobNotificationFragment();
                jobNotificationFragment.categoryId = category;
                jobNotificationFragment.emptyText = exam;
                tabPagerAdapter.addFragment(jobNotificationFragment, quizExam.getExam());
                // Pages are kept in pageFragments so onDestroy can remove them later.
                this.pageFragments.add(jobNotificationFragment);
            }
            else {
                // The -1 category gets a PlaceholderFragment whose tab is titled with the fourth
                // category name.
                final PlaceholderFragment purchaseFragment = new PlaceholderFragment();
                tabPagerAdapter.addFragment(purchaseFragment, quizExam.getExam());
                this.pageFragments.add(purchaseFragment);
            }
        }
        // A single tab hides the tab strip. An empty list still shows
        // the strip, with no pages.
        if (list.size() == 1) {
            ((TabLayout)binding.thirdChild).setVisibility(View.GONE);
        }
        else {
            ((TabLayout)binding.thirdChild).setVisibility(View.VISIBLE);
        }
        // Up to three tabs use fixed mode; more tabs scroll. The offscreen limit equals
        // the tab count, so every page stays created.
        if (tabPagerAdapter.getCount() <= 3) {
            ((TabLayout)binding.thirdChild).setTabMode(TabLayout.MODE_FIXED);
        }
        else {
            ((TabLayout)binding.thirdChild).setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        ((ViewPager)binding.secondChild).setOffscreenPageLimit(list.size());
        ((ViewPager)binding.secondChild).setAdapter(tabPagerAdapter);
    }
}
