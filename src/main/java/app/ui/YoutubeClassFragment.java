/*
 * Shows a course's free classes either as a single Content page or as a set of tabs. onViewCreated
 * reads the "examid" and "examName" arguments and sets up tabOrdering. In content-only mode it
 * calls populateTabs at once; otherwise it calls FreeCoursesViewModel.getLive with this fragment
 * as the YoutubeClassView callback, and showFreeClasses or hideYoutubeClasses later call
 * populateTabs. populateTabs either places a YoutubeClassStudyFragment in the container or appends
 * titles to tabTitles, which TabPagerAdapter maps back to pages by position and title text.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.FreeCourseTabOrdering;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.google.android.material.tabs.TabLayout;

import app.course.util.CourseUtils;
import app.ui.testnav.TestNavBinding;
import app.ui.view.YoutubeClassView;
import app.ui2.AppConfig;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.FragmentNavigator;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public class YoutubeClassFragment extends BaseFragment implements YoutubeClassView {

    public TestNavBinding binding;
    /**
     * Raw list of tab titles in display order, created in onViewCreated and appended to by
     * populateTabs; the adapter reads both its count and its pages from it.
     */
    public ArrayList tabTitles;
    /**
     * Flags deciding which tabs exist and whether Content comes first; set in onViewCreated and
     * updated by showFreeClasses.
     */
    public FreeCourseTabOrdering tabOrdering;
    public FragmentActivity activity;
    public FreeCoursesViewModel viewModel;
    public String examId;
    public String examName;
    public boolean showLiveInCourses;
    public boolean isContentOnly;

    public YoutubeClassFragment() {
        // Defaults to true when config is not loaded; otherwise only "1" counts as true. For
        // example, "0" gives false, and onViewCreated then sets isContentOnly true.
        this.showLiveInCourses = AppConfig.INSTANCE.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getCourse().getSHOW_LIVE_IN_FREE_COURSES()) : true;
    }

    @Override
    public final void showFreeClasses(final List<? extends FreeClassModel> freeClassModels) {
        // Decides Content's position: empty gives [Content, live], non-empty gives [live,
        // Content], given the onlyLive flag set in onViewCreated.
        boolean empty = CourseUtils.isListEmpty(freeClassModels);
        this.tabOrdering.setRecordedAsFirst(empty); // with no free classes the Content tab goes first
        populateTabs();
    }

    public final void populateTabs() {
        Timber.d("Populating Fragments - %s", this.tabOrdering.toString());
        // Content-only mode hides the tabs and pager and hosts the study page directly in the
        // container.
        if (this.isContentOnly) {

            ((TabLayout) this.binding.navC).setVisibility(View.GONE);
            ((ViewPager) this.binding.sessionId).setVisibility(View.GONE);
            ((FrameLayout) this.binding.navA).setVisibility(View.VISIBLE);

            ((TextView) this.binding.navB).setText("Content");

            Bundle bundle = new Bundle();
            // The study page needs the exam id under the same "examid" key the tab pages use.
            bundle.putString("examid", this.examId);

            YoutubeClassStudyFragment nStudyFrag = new YoutubeClassStudyFragment();
            nStudyFrag.setArguments(bundle);
            FragmentNavigator.replaceFragment(this.activity, ((FrameLayout) this.binding.navA).getId(), nStudyFrag, "YoutubeClassStudyFragment");

        } else {
            ((TabLayout) this.binding.navC).setVisibility(View.VISIBLE);
            ((ViewPager) this.binding.sessionId).setVisibility(View.VISIBLE);
            ((FrameLayout) this.binding.navA).setVisibility(View.GONE);

            if (this.tabOrdering.getRecordedAsFirst()) {
                this.tabTitles.add("Content");
            }

            if (this.tabOrdering.getOnlyLive()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.live));
            }

            if (this.tabOrdering.getLiveAndUpcoming()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.live_upcoming));
            }

            if (!this.tabOrdering.getRecordedAsFirst()) {
                this.tabTitles.add("Content");
            }

            // Built on the child fragment manager so the pages belong to this fragment. The
            // offscreen limit keeps every other page alive: a count of 3 gives 2, and a count of 1
            // or 0 gives 1.
            TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
            ((ViewPager) this.binding.sessionId).setAdapter(adapter);
            ((ViewPager) this.binding.sessionId).setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
            ((TabLayout) this.binding.navC).setupWithViewPager((ViewPager) this.binding.sessionId);
            ((ViewPager) this.binding.sessionId).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) this.binding.navC));
            ((TabLayout) this.binding.navC).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) this.binding.sessionId));
        }
        showEmptyState();
    }

    // Finds a required child view, failing the same way a generated view binding does
    private static View requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through the fragment's own inflater with no parent; the container argument is
        // not used.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_youtubeclass, null, false);
        FrameLayout frameContainer = (FrameLayout) requireView(inflate, R.id.container);
        TextView title = (TextView) requireView(inflate, R.id.youTubeTitle);
        TabLayout tabs = (TabLayout) requireView(inflate, R.id.youtube_tabs);
        ViewPager pager = (ViewPager) requireView(inflate, R.id.youtube_tabs_viewPager);
        // The positional order fixes the field names used elsewhere: navA is the container, navB
        // the title, navC the tabs and sessionId the pager.
        this.binding = new TestNavBinding((ConstraintLayout) inflate, frameContainer, title, tabs, pager, 11);
        return inflate;
    }

    @Override
    public final void hideYoutubeClasses() {
        // Rebuilds the screen with the current tabOrdering, without changing any flag.
        showEmptyState();
        populateTabs();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        // getArguments() must be non-null, or this line throws NullPointerException; the id is
        // forwarded to every page.
        this.examId = getArguments().getString("examid");
        this.examName = getArguments().getString("examName");
        // Created here, so populateTabs must not run before onViewCreated, or it dereferences
        // null.
        this.tabTitles = new ArrayList();

        ((TextView) this.binding.navB).setText(this.examName);

        this.isContentOnly = !this.showLiveInCourses;
        // All flags start false and are set below before any tabs are built.
        this.tabOrdering = new FreeCourseTabOrdering(false, false, false);
        this.viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        showNetworkError();
        // Guards against a detached fragment, whose later callbacks would touch a missing
        // activity.
        if (isAdded()) {
            if (this.isContentOnly) {
                // Content-only mode puts Content first and then populates immediately, with no
                // network call.
                this.tabOrdering.setRecordedAsFirst(!false);
                populateTabs();
            } else {

                // Starting order before the live request answers: Content first, live only, no
                // live-and-upcoming tab; showFreeClasses may then move Content last.
                this.tabOrdering.setRecordedAsFirst(!false);
                this.tabOrdering.setLiveAndUpcoming(!true);
                this.tabOrdering.setOnlyLive(!false);
                // This fragment is passed as the YoutubeClassView that receives the answer.
                viewModel.getLive(this.examId, "1", this);
            }
        }
    }


    @Override
    public final void showYoutubeExamClasses(List<? extends YoutubeClassExamListModel> examClassesResponse) {
    }

    @Override
    public final void showYoutubeStudyClasses(List<? extends YoutubeClassStudyModel> examClassesResponse) {

    }

    /**
     * Pages and titles come from tabTitles by position, so their order matches the tab order built
     * in populateTabs.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            // Only the visible page is moved to RESUMED; the other pages stop at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public final Fragment getItem(int position) {
            // The position indexes tabTitles directly, so the count and the positions must agree
            // with the list's size.
            String title = (String) YoutubeClassFragment.this.tabTitles.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("examid", YoutubeClassFragment.this.examId);

            Fragment fragment;
            // Pages are chosen by comparing title text: Content by literal, the others by string
            // resource. Any unmatched title falls back to FreeClassesFragment.
            if (title.equals("Content")) {
                fragment = new YoutubeClassStudyFragment();
                fragment.setArguments(bundle);
                return fragment;
            } else if (title.equals(YoutubeClassFragment.this.activity.getResources().getString(R.string.live_upcoming))) {
                fragment = new LiveAndUpcomingFragment();
                fragment.setArguments(bundle);
                return fragment;
            } else if (title.equals(YoutubeClassFragment.this.activity.getResources().getString(R.string.live))) {
                fragment = new FreeClassesFragment();
                fragment.setArguments(bundle);
                return fragment;
            } else {
                fragment = new FreeClassesFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // Returns the same string that getItem matches on, so the tab label and the page type
            // always agree.
            return (CharSequence) YoutubeClassFragment.this.tabTitles.get(position);
        }

        @Override
        public final int getCount() {
            return YoutubeClassFragment.this.tabTitles.size();
        }
    }
}
