/*
 * Builds and drives the signed-in user's course list. onCreateView inflates the layout, checks
 * that every required child view exists and wraps them in a MultiLayoutBinding2. onViewCreated
 * then gets a CourseViewModel, requests courses for one class or for all classes, and wires the
 * refresh and scroll listeners. Results come back through showCourseUpdates, which shows either
 * the list (the first 10 courses when there are more) or a no-course layout. The scroll listener
 * and showCourseUpdates share courses, adapter and isLoading to page in the rest of the list, with
 * a null entry standing for a loading row.
 */
package app.ui;

import base.BaseFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.april2019.sank.R;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import timber.log.Timber;

import app.adapter.ClickDispatcher3;
import app.adapter.CourseAdapter6;
import app.course.util.CourseUtils;
import app.listeners.TaskDispatcher;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.view.CourseActionView;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public class CourseFragment extends BaseFragment implements CourseActionView {

    public MultiLayoutBinding2 binding;
    public CourseViewModel viewModel;
    /**
     * -1 means no class was given, which is the case with the no-argument constructor;
     * onViewCreated then fetches every course instead of one class's courses.
     */
    public int classNumber = -1;

    public CourseAdapter6 adapter;
    public CourseFragment self;
    /**
     * Full list from the last non-empty showCourseUpdates call; the adapter may hold only its
     * first part, so the scroll listener compares the two sizes to decide whether more remain.
     */
    public List<CourseModel> courses;
    /**
     * Boxed Boolean, but it starts as false, so the !isLoading check never unboxes null. It is set
     * true once a loading row is added, so later scroll events cannot add a second row while a
     * page is pending.
     */
    public Boolean isLoading = false;

    public CourseFragment() {
    }

    public CourseFragment(int classNumber) {
        this.classNumber = classNumber;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_course, null, false);
        // Tracks the view being looked up so a missing one can be reported
        int id = R.id.browse_course;
        TextView browseCourse = (TextView) ViewBindings.findChildViewById(view, R.id.browse_course);
        if (browseCourse != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.course_list;
            RecyclerView courseList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.course_list);
            if (courseList != null) {
                id = R.id.course_swipe_refresh;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                        R.id.course_swipe_refresh);
                if (swipeRefresh != null) {
                    id = R.id.no_corse_image;
                    ImageView noCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_corse_image);
                    if (noCourseImage != null) {
                        id = R.id.no_course_layout;
                        LinearLayout noCourseLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_course_layout);
                        if (noCourseLayout != null) {
                            id = R.id.no_network_layout;
                            LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
                            if (noNetworkLayout != null) {
                                id = R.id.ypu_have_no_purchase;
                                TextView noPurchaseText = (TextView) ViewBindings.findChildViewById(view, R.id.ypu_have_no_purchase);
                                if (noPurchaseText != null) {
                                    binding = new MultiLayoutBinding2(root, browseCourse, root, courseList, swipeRefresh,
                                            noCourseImage, noCourseLayout, noNetworkLayout, noPurchaseText);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id names the first missing view. For
        // example, if course_list is absent, the message carries that resource name and no later
        // views are looked up.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and removes the SELECTED_STUDYPASS entry from the preferences
        // returned by CourseUtils.getPrefs; apply() writes the change asynchronously.
        CourseUtils.getPrefs(context).edit().remove("SELECTED_STUDYPASS").apply();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.self = CourseFragment.this;
        // Scoped to this fragment, because self was just set to this; the fetch calls below
        // receive self, which implements CourseActionView.
        viewModel = new ViewModelProvider(self).get(CourseViewModel.class);
        ((TextView) binding.textView).setOnClickListener(new ClickDispatcher3(this, 15));

        // Both branches install the same refresh listener. Only the all-courses branch also pushes
        // the view model's current getMyCourse() value straight into showCourseUpdates.
        if (classNumber != -1) {
            Timber.d("MyCourseFragment: Class Number. %s", classNumber);
            viewModel.fetchMyCoursesByClass(classNumber, self);
            ((SwipeRefreshLayout) binding.pager).setOnRefreshListener(new RefreshListener(this, 0));
        } else {
            viewModel.fetchMyCourses(self);
            // Shows whatever the view model holds right now; a list that CourseUtils.isListEmpty
            // reports as empty switches to the no-course layout.
            showCourseUpdates(viewModel.getMyCourse());
            ((SwipeRefreshLayout) binding.pager).setOnRefreshListener(new RefreshListener(this, 0));
        }

        ((RecyclerView) binding.actionButton).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Example: with 25 courses and 10 adapter items the counts differ, so a page load
                // starts; once the adapter reports 25 items, no more loading rows are added.
                if (CourseUtils.isNearListEnd((RecyclerView) binding.actionButton)) {
                    // courses and adapter are both set only after showCourseUpdates receives a
                    // non-empty list. Paging stops once adapter.getItemCount() equals the full list size.
                    if (!isLoading && adapter.getItemCount() != courses.size()) {
                        // A null item shows the loading row; the next page follows after a delay
                        adapter.items.add(null);

                        ((RecyclerView) binding.actionButton).post(new PageChangeRunnable(CourseFragment.this, 0));

                        // Set before the delayed task is posted, so scroll events during the 1000
                        // ms wait skip this block; the task runs on the main looper.
                        isLoading = true;
                        new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(CourseFragment.this, 8), 1000);
                    }
                }
            }
        });
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // Hands the chosen course to the view model; nothing else in the fragment changes here.
        viewModel.setSelectedCourse(course);
    }

    @Override
    public void refreshSeries() {
        ((SwipeRefreshLayout) binding.pager).setRefreshing(false);
        ((RecyclerView) binding.actionButton).setVisibility(View.GONE);
        ((LinearLayout) binding.container).setVisibility(View.GONE);
        ((LinearLayout) binding.extraView).setVisibility(View.VISIBLE);
    }

    @Override
    public void showCourseUpdates(List<CourseModel> mCourseList) {
        ((LinearLayout) binding.extraView).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.pager).setRefreshing(false);

        // Starts by hiding binding.extraView and stopping the spinner, which undoes refreshSeries.
        // On a non-empty list it stores the list, shows the RecyclerView and hides
        // binding.container; on an empty one it does the reverse.
        if (!CourseUtils.isListEmpty(mCourseList)) {
            courses = mCourseList;
            ((RecyclerView) binding.actionButton).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.container).setVisibility(View.GONE);
            ((RecyclerView) binding.actionButton).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            // Long lists start with the first 10 courses
            if (courses.size() > 10) {
                Timber.d("Initial 10");
                adapter = new CourseAdapter6(getActivity());
                // subList(0, 10) is a view over the first ten elements, indices 0 to 9, of
                // courses. For example, 25 courses give an adapter that starts with 10.
                adapter.setCourses(courses.subList(0, 10));
            } else {
                // Ten or fewer courses go to the adapter at once, so the scroll listener finds
                // equal sizes and never pages.
                adapter = new CourseAdapter6(getActivity(), courses, null);
            }

            ((RecyclerView) binding.actionButton).setAdapter(adapter);
        } else {
            ((LinearLayout) binding.container).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.actionButton).setVisibility(View.GONE);
        }
    }

    @Override
    public void showCourseSelection(List<CourseModel> list) {
    }

    @Override
    public void showEmptyState2() {
        // Delegates to the host only when it is a MainActivity; with any other host the call does
        // nothing.
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).showEmptyState();
    }

}
