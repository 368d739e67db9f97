/*
 * Shows a heading over a set of current-affairs tabs whose presence, names and order come from
 * AppConfig. onCreateView binds the required child views into a PickerDialogBinding and fails with
 * the id of the first one it cannot find. onViewCreated sets the heading, then runs setupTabs,
 * which builds the ordered tab names, chooses which layout is visible and maps each name to its
 * page fragment. It then runs setupViewPager, which hands those two structures to the pager
 * adapter and links the adapter to the tab strip. setupViewPager reads the fields that setupTabs
 * fills, so this order must hold, and any exception from either step falls back to the no-data
 * view.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.course.util.CourseUtils;
import app.listeners.FolderPagerAdapter;
import app.ui.binding.PickerDialogBinding;
import app.ui2.AppConfig;
import app.ui.binding.NoDataBinding;
import androidx.collection.ArrayMap;
import androidx.viewbinding.ViewBindings;
import timber.log.Timber;

public class CurrentAffairsFragment extends BaseFragment {

    public PickerDialogBinding binding;

    public String heading;
    /**
     * Raw types: tabNames holds tab-name strings and fragmentMap maps those names to page
     * fragments.
     */
    public ArrayList tabNames;
    public ArrayMap fragmentMap;

    /**
     * The flags, positions and names are all read once, when the fragment is constructed.
     */
    public final boolean hasVideoTab = AppConfig.hasVideoTab();
    public final boolean hasNotesTab = AppConfig.hasNotesTab();
    public final boolean hasTestTab = AppConfig.hasTestTab();
    public final boolean hasLiveTab = AppConfig.hasLiveTab();
    public final boolean hasPdfTab = AppConfig.hasPdfTab();
    public final boolean hasQuizTab = AppConfig.hasQuizTab();

    public final int videoTabPosition = AppConfig.getVideoTabPosition();
    public final int notesTabPosition = AppConfig.getNotesTabPosition();
    public final int testTabPosition = AppConfig.getTestTabPosition();
    public final int liveTabPosition = AppConfig.getLiveTabPosition();
    public final int pdfTabPosition = AppConfig.getPdfTabPosition();
    public final int quizTabPosition = AppConfig.getQuizTabPosition();

    public final String videoTabName = AppConfig.getVideoTabName();
    public final String notesTabName = AppConfig.getNotesTabName();
    public final String testTabName = AppConfig.getTestTabName();
    public final String liveTabName = AppConfig.getLiveTabName();
    public final String pdfTabName = AppConfig.getPdfTabName();
    public final String quizTabName = AppConfig.getQuizTabName();

    public CurrentAffairsFragment(String heading) {
        this.heading = heading;
    }

    public CurrentAffairsFragment() {
    }

    public final void setupTabs() {
        // Both structures are rebuilt on each call, so running setupTabs again does not stack
        // duplicates.
        tabNames = new ArrayList();
        fragmentMap = new ArrayMap<>();
        if (hasVideoTab) {
            tabNames.add(videoTabName);
        }
        if (hasNotesTab) {
            tabNames.add(notesTabName);
        }
        if (hasTestTab) {
            tabNames.add(testTabName);
        }
        if (hasLiveTab) {
            tabNames.add(liveTabName);
        }
        if (hasPdfTab) {
            tabNames.add(pdfTabName);
        }
        if (hasQuizTab) {
            tabNames.add(quizTabName);
        }

        // Moves run in this fixed order, so a later move can shift a tab placed earlier. Example:
        // with video, notes and test enabled and only test at position 0, [video, notes, test]
        // becomes [test, video, notes]. A position beyond the list size after removal makes add
        // throw IndexOutOfBoundsException, which onViewCreated catches and shows as "No Current
        // Affairs".
        if (hasVideoTab && videoTabPosition>-1) {
            tabNames.remove(videoTabName);
            tabNames.add(videoTabPosition, videoTabName);
        }
        if (hasNotesTab && notesTabPosition>-1) {
            tabNames.remove(notesTabName);
            tabNames.add(notesTabPosition, notesTabName);
        }
        if (hasTestTab && testTabPosition>-1) {
            tabNames.remove(testTabName);
            tabNames.add(testTabPosition, testTabName);
        }
        if (hasLiveTab && liveTabPosition>-1) {
            tabNames.remove(liveTabName);
            tabNames.add(liveTabPosition, liveTabName);
        }
        if (hasPdfTab && pdfTabPosition>-1) {
            tabNames.remove(pdfTabName);
            tabNames.add(pdfTabPosition, pdfTabName);
        }
        if (hasQuizTab && quizTabPosition>-1) {
            tabNames.remove(quizTabName);
            tabNames.add(quizTabPosition, quizTabName);
        }

        // With no enabled tab the no-data message replaces the main layout; with exactly one tab
        // the strip is hidden and the title alone labels the page.
        if (CourseUtils.isListEmpty(tabNames)) {
            ((NoDataBinding) binding.secondView).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((NoDataBinding) binding.secondView).messageView).setText("No Current Affairs");
            ((LinearLayout) binding.firstView).setVisibility(View.GONE);
        } else if (tabNames.size() == 1) {
            ((LinearLayout) binding.firstView).setVisibility(View.VISIBLE);
            ((NoDataBinding) binding.secondView).getRoot().setVisibility(View.GONE);
            ((TextView) binding.titleView).setVisibility(View.VISIBLE);
            ((TabLayout) binding.thirdView).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.firstView).setVisibility(View.VISIBLE);
            ((NoDataBinding) binding.secondView).getRoot().setVisibility(View.GONE);
        }

        Timber.d("Final Fragments - %s", tabNames.toString());

        // All six names get a fragment whatever the flags say; tabNames alone carries which tabs
        // are enabled and their order. Two tabs sharing a name map to the later fragment, since
        // put replaces the earlier value.
        fragmentMap.put(videoTabName, new ExamSpecialFragment());
        fragmentMap.put(notesTabName, new ArticleFragment());
        fragmentMap.put(testTabName, new MonthlyCurrentAffairsFragment());
        fragmentMap.put(liveTabName, new ContainerFragment(R.id.cf_fragment_container));
        fragmentMap.put(pdfTabName, new PdfFragment());
        fragmentMap.put(quizTabName, new EditorialFragment());

    }

    public final void setupViewPager(){

        FolderPagerAdapter adapter = new FolderPagerAdapter(getChildFragmentManager(), 1);
        adapter.setTabs(fragmentMap, tabNames);

        ((TabLayout)binding.thirdView).setupWithViewPager((ViewPager)binding.fourthView);
        ((ViewPager)binding.fourthView).setAdapter(adapter);

        // The offscreen limit keeps every page other than the current one alive, so switching tabs
        // does not recreate pages; it never drops below 1.
        int numOfLeftTabs;
        if (adapter.getCount() > 1) {
            numOfLeftTabs = adapter.getCount() - 1;
        } else {
            numOfLeftTabs = 1;
        }

        // Up to three tabs use fixed mode. More tabs switch to scrollable mode.
        if (adapter.getCount() <= 3) {
            ((TabLayout)binding.thirdView).setTabMode(TabLayout.MODE_FIXED);
        } else {
            ((TabLayout)binding.thirdView).setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        ((ViewPager)binding.fourthView).setOffscreenPageLimit(numOfLeftTabs);
        ((ViewPager)binding.fourthView).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout)binding.thirdView));
        ((TabLayout)binding.thirdView).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener ((ViewPager)binding.fourthView));

    }


    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_affairs, null, false);
        // i always holds the id being looked up, so the exception names the first missing view.
        // Example: if the tabs view is absent, i is R.id.tabs when the throw is reached.
        int i = R.id.main_layout;
        LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
        if (mainLayout != null) {
            i = R.id.no_data;
            View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
            if (noDataView != null) {
                NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                i = R.id.tabs;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
                if (tabs != null) {
                    i = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        i = R.id.view_pager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                        if (viewPager != null) {
                            // The casts on binding.firstView through fourthView and titleView
                            // elsewhere expect a LinearLayout, a NoDataBinding, a TabLayout, a
                            // ViewPager and a TextView, matching the views passed here.
                            binding = new PickerDialogBinding((LinearLayout) view, mainLayout, noDataBinding, tabs, title, viewPager, 9);
                            return binding.getRootLayout();
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) binding.titleView).setText(CourseUtils.isEmptyString(heading) ? "Current Affairs" : heading);

        // An exception from either step leaves the no-data view in place of the tabs instead of
        // failing the fragment.
        try {
            setupTabs();
            setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
            ((NoDataBinding) binding.secondView).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((NoDataBinding) binding.secondView).messageView).setText("No Current Affairs");
            ((LinearLayout) binding.firstView).setVisibility(View.GONE);
        }

    }

}
