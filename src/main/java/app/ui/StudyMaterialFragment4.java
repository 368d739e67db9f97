/*
 * Shows study material as tabs whose titles, visibility and order come from AppConfig. The
 * constructor copies the show flags and titles and parses the tab positions. onCreateView binds
 * the main layout, no-data view, tab strip and pager into a CommentDialogBinding. onViewCreated
 * then runs setupTabItems, which builds the ordered title list and the title-to-fragment map, and
 * afterwards setupViewPager, which hands both to a FolderPagerAdapter. Any exception from either
 * step switches the screen to the "No Study Material" state.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import co.april2019.sank.R;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

import app.course.util.CourseUtils;
import app.listeners.FolderPagerAdapter;
import app.ui.binding.CommentDialogBinding;
import app.ui2.AppConfig;
import app.ui.binding.NoDataBinding;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import timber.log.Timber;

public class StudyMaterialFragment4 extends CoursePurchaseFragment {
    public CommentDialogBinding binding;
    /**
     * Maps each title to its page fragment; it holds all five titles, shown or not.
     */
    public ArrayMap fragmentMap;
    /**
     * Tab titles in display order, rebuilt by each setupTabItems call.
     */
    public ArrayList tabItems;

    public final String notesTitle;
    public final String ebooksTitle;
    public final String videosTitle;
    public final String latestTitle;
    public final String syllabusTitle;

    public final boolean showNotes;
    public final boolean showEbooks;
    public final boolean showVideos;
    public final boolean showLatest;
    public final boolean showSyllabus;

    /**
     * -1 means the title stays where the show pass put it.
     */
    public final int notesPosition;
    public final int ebooksPosition;
    public final int videosPosition;
    public final int latestPosition;
    public final int syllabusPosition;

    public StudyMaterialFragment4() {
        this.showNotes = AppConfig.isShowNotes();
        this.showEbooks = AppConfig.isShowEbooks();
        this.showVideos = AppConfig.isShowVideos();
        this.showLatest = AppConfig.isShowLatest();
        this.showSyllabus = AppConfig.isShowSyllabus();
        this.notesTitle = AppConfig.getNotesTitle();
        this.ebooksTitle = AppConfig.getEbooksTitle();
        this.videosTitle = AppConfig.getVideosTitle();
        this.latestTitle = AppConfig.getLatestTitle();
        this.syllabusTitle = AppConfig.getSyllabusTitle();
        // Each position is parsed from its own config getter, and only when config is enabled and
        // the string is non-empty; notesPosition, for example, comes from
        // getWEB_STORE_IN_STUDY_MATERIAL_POSITION. A non-numeric string makes Integer.parseInt
        // throw NumberFormatException here in the constructor, outside the try in onViewCreated.
        this.notesPosition = AppConfig.INSTANCE.isConfigEnabled() && !CourseUtils.isEmptyString(AppConfig.INSTANCE.getConfigModel().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfigModel().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_POSITION()) : -1;
        this.ebooksPosition = AppConfig.INSTANCE.isConfigEnabled() && !CourseUtils.isEmptyString(AppConfig.INSTANCE.getConfigModel().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfigModel().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_POSITION()) : -1;
        this.videosPosition = AppConfig.INSTANCE.isConfigEnabled() && !CourseUtils.isEmptyString(AppConfig.INSTANCE.getConfigModel().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfigModel().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_POSITION()) : -1;
        this.latestPosition = AppConfig.INSTANCE.isConfigEnabled() && !CourseUtils.isEmptyString(AppConfig.INSTANCE.getConfigModel().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfigModel().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_POSITION()) : -1;
        this.syllabusPosition = AppConfig.INSTANCE.isConfigEnabled() && !CourseUtils.isEmptyString(AppConfig.INSTANCE.getConfigModel().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfigModel().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_POSITION()) : -1;
    }

    public final void setupTabItems() {

        // Fresh collections on each call, so a recreated view does not keep old titles or
        // fragments.
        tabItems = new ArrayList();
        fragmentMap = new ArrayMap<>();

        // The first pass adds the shown titles in the fixed order notes, ebooks, videos, latest,
        // syllabus.
        if (showNotes) {
            tabItems.add(notesTitle);
        }

        if (showEbooks) {
            tabItems.add(ebooksTitle);
        }

        if (showVideos) {
            tabItems.add(videosTitle);
        }

        if (showLatest) {
            tabItems.add(latestTitle);
        }

        if (showSyllabus) {
            tabItems.add(syllabusTitle);
        }

        // Moves run in the order notes, ebooks, videos, latest, syllabus. Example: with notes,
        // ebooks and videos shown and videosPosition 0, [notes, ebooks, videos] becomes [notes,
        // ebooks] and then [videos, notes, ebooks]. remove(Object) drops the first equal string,
        // so tabs with equal titles affect each other. An index above the current size throws
        // IndexOutOfBoundsException, which the catch in onViewCreated handles.
        if (showNotes && notesPosition > -1) {
            tabItems.remove(notesTitle);
            tabItems.add(notesPosition, notesTitle);
        }

        if (showEbooks && ebooksPosition > -1) {
            tabItems.remove(ebooksTitle);
            tabItems.add(ebooksPosition, ebooksTitle);
        }

        if (showVideos && videosPosition > -1) {
            tabItems.remove(videosTitle);
            tabItems.add(videosPosition, videosTitle);
        }

        if (showLatest && latestPosition > -1) {
            tabItems.remove(latestTitle);
            tabItems.add(latestPosition, latestTitle);
        }

        if (showSyllabus && syllabusPosition > -1) {
            tabItems.remove(syllabusTitle);
            tabItems.add(syllabusPosition, syllabusTitle);
        }

        // An empty list shows the no-data view and hides the main layout; a single tab hides only
        // the tab strip; more tabs keep both the main layout and the strip.
        if (CourseUtils.isListEmpty(tabItems)) {
            ((NoDataBinding) binding.editText).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((NoDataBinding) binding.editText).thirdChild).setText("No Study Material");
            ((LinearLayout) binding.commentBox).setVisibility(View.GONE);
        } else if (tabItems.size() == 1) {
            ((LinearLayout) binding.commentBox).setVisibility(View.VISIBLE);
            ((NoDataBinding) binding.editText).getRoot().setVisibility(View.GONE);
            ((TabLayout) binding.recycler).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.commentBox).setVisibility(View.VISIBLE);
            ((NoDataBinding) binding.editText).getRoot().setVisibility(View.GONE);
        }

        Timber.d("Final Fragments - %s", tabItems.toString());

        // All five titles are put even when hidden, and notesTitle maps to StudyMaterialFragment2
        // only when notes are shown, else to StoreFragment. Equal titles share one key, so a later
        // put replaces the earlier fragment.
        fragmentMap.put(notesTitle, showNotes ? new StudyMaterialFragment2() : new StoreFragment());
        fragmentMap.put(ebooksTitle, new StoreFragment());
        fragmentMap.put(videosTitle, new ClassNotesFragment());
        fragmentMap.put(latestTitle, new StudyMaterialFragment(false));
        fragmentMap.put(syllabusTitle, new PlaceholderFragment());
    }

    public final void setupViewPager() {
        // Uses fragmentMap and tabItems, so setupTabItems must run before this method.
        FolderPagerAdapter pageAdapter = new FolderPagerAdapter(getChildFragmentManager(), 1);
        pageAdapter.setTabs(fragmentMap, tabItems);
        ((TabLayout) binding.recycler).setupWithViewPager((ViewPager) binding.sendButton);
        ((ViewPager) binding.sendButton).setAdapter(pageAdapter);

        // The limit is count minus 1 when there is more than one page, else 1. Five pages give 4,
        // so every other page stays created from any position; one or zero pages give 1.
        final int limit = ((pageAdapter.getCount() > 1) ? (pageAdapter.getCount() - 1) : 1);
        if (pageAdapter.getCount() <= 3) {
            ((TabLayout) binding.recycler).setTabMode(TabLayout.MODE_FIXED);
        } else {
            ((TabLayout) binding.recycler).setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        ((ViewPager) binding.sendButton).setOffscreenPageLimit(limit);
        ((ViewPager) binding.sendButton).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.recycler));
        ((TabLayout) binding.recycler).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.sendButton));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with container for layout parameters but not attached to it.
        View view = inflater.inflate(R.layout.new_combined_fragment_layout, container, false);
        // id tracks the latest lookup so the exception below names the missing view.
        int id = R.id.main_layout;
        LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (mainLayout != null) {
            id = R.id.no_data;
            View noDataView = ViewBindings.findChildViewById(view, id);
            NoDataBinding noDataBinding;
            if (noDataView != null) {
                noDataBinding = NoDataBinding.bind(noDataView);
                id = R.id.tabs;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, id);
                if (tabs != null) {
                    id = R.id.view_pager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                    if (viewPager != null) {
                        this.binding = new CommentDialogBinding((LinearLayout) view, mainLayout, noDataBinding, tabs, viewPager, 13);
                        return binding.getRootLayout();
                    }
                }
            }
        }

        // Reached only when a required child view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Both steps share one try, so any exception from either, such as an out-of-range
        // position, ends in the no-data state.
        try {
            setupTabItems();
            setupViewPager();
        } catch (final Exception e) {
            // Shows the same no-data state that setupTabItems uses for an empty title list.
            e.printStackTrace();
            ((NoDataBinding) binding.editText).getRoot().setVisibility(View.VISIBLE);
            ((TextView) ((NoDataBinding) binding.editText).thirdChild).setText("No Study Material");
            ((LinearLayout) binding.commentBox).setVisibility(View.GONE);
        }
    }
}
