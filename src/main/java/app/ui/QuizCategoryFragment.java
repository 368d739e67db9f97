/*
 * Shows daily quiz exams as tabs. onViewCreated sets the heading, links the tab strip to the pager
 * and asks a QuizMainViewModel for the exams, passing itself as the QuizTitleView. showQuizExams
 * takes a list of exams and either shows the no-data view or fills the pager with
 * ContainerFragment pages, with an optional "Latest" page first. Each page fragment is recorded in
 * pageFragments, which onDestroy uses to remove them from the child fragment manager. Of the
 * QuizTitleView methods, only showQuizExams does any work here.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

import app.adapter.TabPagerAdapter;
import app.course.util.CourseUtils;
import app.ui.binding.TestLayoutBinding;
import app.ui.view.QuizTitleView;
import app.ui2.AppConfig;
import app.ui.binding.NoDataBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentManager;
import timber.log.Timber;
import androidx.fragment.app.FragmentTransaction;

public class QuizCategoryFragment extends CoursePurchaseFragment implements QuizTitleView {
    /**
     * Grows with each showQuizExams call that builds tabs, because that method appends to it
     * without clearing it.
     */
    public final ArrayList pageFragments;
    /**
     * Set in onCreateView; onViewCreated and showQuizExams read it, so they depend on the view
     * having been created first.
     */
    public TestLayoutBinding binding;
    public String title;

    public QuizCategoryFragment() {
        this.pageFragments = new ArrayList();
    }

    @Override
    public final void showQuizExams(final List<? extends QuizExam> list) {
        // For an empty list the main layout is hidden and the no-data footer is shown; a non-empty
        // list does the reverse. The footer text is set in both cases.
        final boolean listEmpty = CourseUtils.isListEmpty(list);
        ((LinearLayout)binding.action).setVisibility(listEmpty ? View.GONE : View.VISIBLE);
        ((NoDataBinding)binding.footer).getRoot().setVisibility(listEmpty ? View.VISIBLE : View.GONE);
        ((TextView)((NoDataBinding)binding.footer).thirdChild).setText(CourseUtils.getString(R.string.no_quiz_available));
        // Tabs are built only for a non-empty list and only when isAdded() returns true.
        if (!CourseUtils.isListEmpty(list) && this.isAdded()) {
            final TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this.getChildFragmentManager());
            // The Latest page is created on every call, even when the config check below keeps it
            // out of the adapter.
            final ContainerFragment instance = ContainerFragment.newInstance("Latest");
            // The "Latest" tab is shown unless the config sets its flag to something other than "1"
            if (AppConfig.INSTANCE.isConfigEnabled() && !CourseUtils.isEmptyString(AppConfig.INSTANCE.getConfigModel().getQuiz().getSHOW_LATEST_TAB_IN_QUIZ())
                    ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfigModel().getQuiz().getSHOW_LATEST_TAB_IN_QUIZ()) : true) {
                tabPagerAdapter.addFragment(instance, "Latest");
                pageFragments.add(instance);
            }
            // Adds one ContainerFragment per exam, created and titled with the exam name, after
            // the optional Latest tab.
            for (final QuizExam quizExam : list) {
                final ContainerFragment instance2 = ContainerFragment.newInstance(quizExam.getExam());
                Timber.d(quizExam.getExam());
                tabPagerAdapter.addFragment(instance2, quizExam.getExam());
                pageFragments.add(instance2);
            }
            // The count includes Latest: two exams plus Latest give 3 and fixed mode, while three
            // exams plus Latest give 4 and scrollable mode.
            if (tabPagerAdapter.getCount() <= 3) {
                ((TabLayout)binding.content).setTabMode(TabLayout.MODE_FIXED);
            } else {
                ((TabLayout)binding.content).setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            ((ViewPager)binding.list).setOffscreenPageLimit(tabPagerAdapter.getCount());
            ((ViewPager)binding.list).setAdapter(tabPagerAdapter);
        }
    }

    public QuizCategoryFragment(String title) { this(); this.title = title; }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle2) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_quiz_category, (ViewGroup) null, false);
        // id always holds the ID of the latest lookup, so the exception names the view that was
        // missing.
        int id = R.id.main_layout;;
        LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
        if (mainLayout != null) {
            id = R.id.no_data_layout;
            final View viewById2 = ViewBindings.findChildViewById(inflate, id);
            if (viewById2 != null) {
                // The no-data view gets its own NoDataBinding, which showQuizExams reaches as
                // binding.footer.
                final NoDataBinding v = NoDataBinding.bind(viewById2);
                id = R.id.quiz_heading;;
                TextView quizHeading = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (quizHeading != null) {
                    id = R.id.quiz_pager;;
                    ViewPager quizPager = (ViewPager) ViewBindings.findChildViewById(inflate, id);
                    if (quizPager != null) {
                        id = R.id.quiz_tabs;;
                        TabLayout quizTabs = (TabLayout) ViewBindings.findChildViewById(inflate, id);
                        if (quizTabs != null) {
                            this.binding = new TestLayoutBinding((LinearLayout)inflate, mainLayout, v, quizHeading, quizPager, quizTabs);
                            return binding.getLinearLayout();
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Remove the page fragments from the fragment manager
        for (final Fragment purchaseFragment : (ArrayList<Fragment>) this.pageFragments) {
            // One transaction per page, committed with state loss allowed because onDestroy can
            // run after state is saved.
            final FragmentManager fragmentManager = this.getChildFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(purchaseFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives view
        // recreation but is not shared with other fragments.
        final QuizMainViewModel quizMainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        ((TextView)binding.header).setText(CourseUtils.isEmptyString(this.title) ? "Daily Quiz" : this.title);
        ((TabLayout)binding.content).setupWithViewPager((ViewPager)binding.list);
        // Runs after setupWithViewPager, so the tab strip is already linked to the pager when
        // showQuizExams sets the adapter.
        quizMainViewModel.getQuizExams(this);
    }

    @Override
    public final void onDestroyView() {
        // Only forwards to super.
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * The quiz-title callbacks of QuizTitleView do nothing in this fragment.
     */
    @Override
    public final void showFilteredQuizTitles(List<? extends QuizTitleModel> list) {

    }

    @Override
    public final void onQuizTitleSelected(QuizTitleModel quizTitleModel) {

    }

    @Override
    public final void showQuizTitle(QuizTitleModel quizTitleModel) {

    }

    @Override
    public final void showQuizTitles(List<? extends QuizTitleModel> list) {

    }
}
