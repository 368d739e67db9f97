/*
 * Displays one instructor's courses in a RecyclerView and lets the user search within them.
 * onCreateView builds the StudyItemBinding that onViewCreated and the display methods read, so it
 * has to run first. onViewCreated takes the instructor id from the fragment arguments and wires
 * the listeners. Each onResume asks CourseViewModel for that instructor's courses and the selected
 * instructor. showCourses and showCourseUpdates draw a list by building a fresh CourseAdapter5,
 * and searchCourses sends the typed text with the same id to SearchViewModel.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;

import androidx.viewbinding.ViewBindings;

import app.adapter.CourseAdapter5;
import app.course.util.CourseUtils;
import app.listeners.EditorActionListener;
import app.ui.binding.StudyItemBinding;
import app.ui.view.CourseActionView;
import app.ui.view.CourseDetailView;
import app.ui.view.DiscountView2;
import app.ui.view.ResetView;
import app.ui.view.StudyCourseView;

import timber.log.Timber;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InstructorFragment extends BaseFragment implements CourseDetailView, DiscountView2, CourseActionView, ResetView, StudyCourseView {

    public static final int NO_FLAGS = 0;
    public static final int INIT_FLAG = 0;
    /**
     * Replaced on every showCourseUpdates call and on every showCourses call with a non-empty
     * list; null until the first of these.
     */
    public CourseAdapter5 courseAdapter;
    public CourseViewModel courseViewModel;
    public RecyclerView courseRecycler;
    public CircleImageView pictureView;
    public TextView nameView, featuresView, headlineView;
    /**
     * Read from the "Teacher_ID" argument in onViewCreated and sent by both onResume and
     * searchCourses; the lifecycle runs onViewCreated before onResume, so the fetch always sees
     * it.
     */
    public String teacherId;
    public FragmentActivity hostActivity;
    public SearchViewModel searchViewModel;
    /**
     * Built in onCreateView; callers cast its fields to FrameLayout or EditText before use, so a
     * layout holding another widget type fails there with ClassCastException.
     */
    public StudyItemBinding binding;

    @Override
    public void onCourseSelected(CourseModel selectedCourse) {
        // Only records the choice in CourseViewModel; nothing else on this screen changes.
        courseViewModel.setSelectedCourse(selectedCourse);
    }

    @Override
    public void showStudyMessage(String message) {
        ((FrameLayout) binding.upOrDownTitle).setVisibility(View.GONE);
        ((FrameLayout) binding.image).setVisibility(View.VISIBLE);
        // Same frame toggling as showCourses, then the message appears as a short toast and the
        // course list is hidden.
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
        courseRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showCourses(List<CourseModel> courseList) {
        ((FrameLayout) binding.upOrDownTitle).setVisibility(View.GONE);
        ((FrameLayout) binding.image).setVisibility(View.VISIBLE);
        // CourseUtils.isListEmpty picks the outcome: an empty result toasts "No Results Found" and
        // hides the list, otherwise the list is shown and rebuilt; the frame toggles above run in
        // both cases.
        if (CourseUtils.isListEmpty(courseList)) {
            Toast.makeText(hostActivity, "No Results Found", Toast.LENGTH_SHORT).show();
            courseRecycler.setVisibility(View.GONE);
        } else {
            courseRecycler.setVisibility(View.VISIBLE);
            // Layout manager and adapter are recreated on every call, so scroll position and
            // adapter state from an earlier list are dropped.
            courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            courseRecycler.setHasFixedSize(true);
            // The root view is a NestedScrollView, which lays out every row, so the list scrolls
            // with the page instead of handling scroll gestures itself.
            courseRecycler.setNestedScrollingEnabled(false);
            // Keeps up to 20 off-screen rows bound before they go to the recycled pool, trading
            // memory for fewer rebinds.
            courseRecycler.setItemViewCacheSize(20);
            // The adapter gets the activity, this fragment as its callback target, the list passed
            // in and a fixed false.
            courseAdapter = new CourseAdapter5(getActivity(), this, courseList, false);
            courseRecycler.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void applyDiscount(DiscountModel discount) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back to this screen requests the
        // instructor's courses again; the inherited dataLoaded flag is set before the requests go
        // out.
        dataLoaded = true;
        courseViewModel.getInstructorCourses(this, teacherId);
        courseViewModel.getSelectedInstructor(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters on the root element are not resolved
        // against container; the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_instructor, null, false);
        // id always holds the resource looked up last, so when a lookup returns null the exception
        // below names that first missing view.
        int id = R.id.clear;
        FrameLayout clear = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (clear != null) {
            id = R.id.course_recycler;
            RecyclerView courseRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (courseRecycler != null) {
                id = R.id.course_search_layout;
                LinearLayout courseSearchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (courseSearchLayout != null) {
                    id = R.id.features;
                    TextView features = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (features != null) {
                        id = R.id.header;
                        ImageView header = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (header != null) {
                            id = R.id.headline;
                            TextView headline = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (headline != null) {
                                id = R.id.name;
                                TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (name != null) {
                                    id = R.id.name_ll;
                                    LinearLayout nameLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (nameLl != null) {
                                        id = R.id.picture;
                                        CircleImageView picture = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (picture != null) {
                                            id = R.id.plans;
                                            TextView plans = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (plans != null) {
                                                id = R.id.search;
                                                FrameLayout search = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (search != null) {
                                                    id = R.id.search_text;
                                                    EditText searchText = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                    if (searchText != null) {
                                                        // The layout root must be a NestedScrollView or this
                                                        // cast throws ClassCastException.
                                                        binding = new StudyItemBinding((NestedScrollView) rootView, clear, courseRecycler, courseSearchLayout, features, header, headline, name, nameLl, picture, plans, search, searchText);
                                                        return rootView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void showCourseDetail(CourseModel course) {

    }

    /**
     * Stores an empty string under CURRENT_INSTRUCTOR instead of removing the key, so the key
     * stays present; apply() updates the in-memory preferences at once and writes to disk in the
     * background.
     */
    public void clearInstructor() {

        CourseUtils.getPrefs(getContext())
                .edit()
                .putString("CURRENT_INSTRUCTOR", "")
                .apply();

        dataLoaded = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null or this throws NullPointerException; without a
        // "Teacher_ID" entry teacherId ends up null.
        teacherId = getArguments().getString("Teacher_ID");
        hostActivity = getActivity();
        courseRecycler = view.findViewById(R.id.course_recycler);
        // Both view models are scoped to this fragment, so they survive configuration changes but
        // are not shared with the activity or other fragments.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        nameView = view.findViewById(R.id.name);
        pictureView = view.findViewById(R.id.picture);
        headlineView = view.findViewById(R.id.headline);
        TextView duration = view.findViewById(R.id.duration);
        featuresView = view.findViewById(R.id.features);
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        // binding is the one created in onCreateView, which the framework calls before this
        // method; rootLayout starts hidden.
        binding.rootLayout.setVisibility(View.GONE);
        ((FrameLayout) binding.upOrDownTitle).setOnClickListener(new InstructorCoursesClickListener(this, 0));
        ((EditText) binding.price).setOnEditorActionListener(new EditorActionListener(this, 3));
        ((FrameLayout) binding.image).setOnClickListener(new InstructorCoursesClickListener(this, 1));
    }

    @Override
    public void refreshSeries() {
        // Hides only the list; the adapter and its data stay until the next showCourses or
        // showCourseUpdates.
        courseRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showCourseList(List<CourseModel> courseList) {

    }

    @Override
    public void hideCourseDetail() {

    }

    @Override
    public void showCourseSelection(List<CourseModel> courses) {

    }

    @Override
    public void showStudyItems(List<StudyModel> studyItems) {

    }

    @Override
    public void showCourseUpdates(List<CourseModel> course) {
        // Same recycler setup as showCourses but with no empty check and no visibility changes, so
        // an empty list gives an empty adapter and the recycler keeps whatever visibility it last
        // had.
        courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        courseRecycler.setHasFixedSize(true);
        courseRecycler.setNestedScrollingEnabled(false);
        courseRecycler.setItemViewCacheSize(20);
        courseAdapter = new CourseAdapter5(getActivity(), this, course, false);
        courseRecycler.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void setStudyRefreshing(boolean refresh) {

    }

    @Override
    public void hideLoader2() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showCourseEmpty() {

    }

    @Override
    public void showEmptyState2() {
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {

    }

    @Override
    public void showQuizSeries(List<QuizTestSeriesDataModel> testSeries) {

    }

    @Override
    public void showProducts(List<ProductDataItem> products) {

    }

    @Override
    public void showYoutubeClasses(List<AllRecordYoutubeClassModel> youtubeClasses) {

    }

    @Override
    public void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotesList) {

    }

    @Override
    public void showStudyRecords(List<AllRecordModel> studyRecords) {

    }

    @Override
    public void showStudyList(List<StudyModel> studyList) {

    }

    @Override
    public void showTestSeriesItem(TestSeriesModel testSeries) {

    }

    @Override
    public void showQuizSeriesItem(QuizTestSeriesDataModel testSeries) {

    }

    public void searchCourses() {
        // The text is only checked for being empty, so a query made of spaces is still sent.
        if (!((EditText) binding.price).getText().toString().isEmpty()) {
            // Besides the query and teacherId the request carries the fixed source "Dashboard",
            // three empty strings and 0; search also receives this fragment and true.
            SearchRequestModel request = new SearchRequestModel(((EditText) binding.price).getText().toString(), "Dashboard", "", "", "", 0, teacherId);
            Timber.d(request.toString());
            searchViewModel.search(this, request, true);
        } else {
            Toast.makeText(hostActivity, getResources().getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
        }
    }
}
