/*
 * Shows a paged list of free courses in a folder, choosing one of two adapters once from the app
 * configuration and keeping it for the fragment's life. The view model fetches pages and calls
 * back into showSearchResults, which either shows the empty state, fills the first page, or swaps
 * a trailing placeholder row for the next page. Scrolling near the end appends that placeholder,
 * sets loadingMore and requests the page whose offset is the current real item count. Course
 * clicks store the chosen course in the view model before starting the next activity.
 */
package app.ui;

import base.BaseFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import app.adapter.CourseAdapter3;
import app.adapter.CourseAdapter4;
import app.course.util.CourseUtils;
import app.listeners.PurchaseActivity;
import app.ui.view.CourseSearchView2;
import app.ui2.AppConfig;
import app.ui.binding.NoDataBinding;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class FolderFreeCoursesFragment extends BaseFragment implements CourseSearchView2, CourseAdapter4.CourseListener, CourseAdapter3.CourseListener {
    public CourseAdapter4 courseAdapter;
    public CourseAdapter3 newCourseAdapter;
    /**
     * True while a page request is outstanding or after an empty page ended the list; while it is
     * set, scrolling requests nothing more.
     */
    public boolean loadingMore;

    public FolderCourseViewModel viewModel;
    public PurchaseActivity activity;
    public NoDataBinding binding;
    /**
     * Empty by default, which shows the fixed heading; it is read only in onViewCreated, so it
     * must be set before then to take effect.
     */
    public String folderName = "";
    /**
     * Read once when the fragment is built, so the adapter created and every branch below follow
     * the same UI choice for this instance.
     */
    public final boolean newUiEnabled = AppConfig.isNewUi();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; each required child is looked up in turn, and missingId
        // tracks which one to report if a lookup returns null.
        View view = inflater.inflate(R.layout.fragment_folder_free_course_layout, null, false);
        int missingId = R.id.courses_recycler;
        RecyclerView coursesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
        if (coursesRecycler != null) {
            missingId = R.id.no_data;
            View noData = ViewBindings.findChildViewById(view, missingId);
            if (noData != null) {
                NoDataBinding noDataBinding = NoDataBinding.bind(noData);
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (title != null) {
                    // NoDataBinding serves as the holder here: the root, the recycler as content,
                    // the nested empty view as child and the title as label.
                    binding = new NoDataBinding((LinearLayout) view, coursesRecycler, noDataBinding, title, 10);
                    LinearLayout root = (LinearLayout) binding.getRoot();
                    return root;
                }
            }
        }
        // Reached only when one of the three views is missing; the resource name of the first
        // missing id goes into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCourseClick(CourseModel course) {
        // The selection is stored first, and the new-UI flag decides which of the two detail
        // screens opens.
        viewModel.setSelectedCourse(course);
        if(newUiEnabled){
            startActivity(new Intent(requireContext(), FolderCourseExploreActivity .class));
        }else{
            startActivity(new Intent(requireContext(), FolderCourseDetailActivity .class));
        }

    }

    @Override
    public void onBuyClick(CourseModel courseModel) {
        viewModel.setSelectedCourse(courseModel);
        // Unlike the other handlers this uses the activity captured in onViewCreated as the
        // context, so it relies on that method having run.
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void onCourseClick2(CourseModel course) {
        viewModel.setSelectedCourse(course);
        startActivity(new Intent(requireContext(), FolderCourseTabContentsActivity .class));
    }

    /**
     * Hides the list and shows the nested empty view with a fixed message.
     */
    public void showEmptyState() {
        ((RecyclerView) binding.content).setVisibility(View.GONE);
        ((NoDataBinding) binding.child).getRootView().setVisibility(View.VISIBLE);
        ((TextView) ((NoDataBinding) binding.child).label).setText("No Courses");
    }

    @Override
    public void showSearchResults(List<? extends CourseModel> courses) {
        if(newUiEnabled){
            // The empty state appears only when nothing is shown yet; an empty later page leaves
            // the existing rows in place.
            if (CourseUtils.isListEmpty(courses) && newCourseAdapter.getItemCount() == 0) {
                showEmptyState();
                return;
            }
            ((RecyclerView) binding.content).setVisibility(View.VISIBLE);
            ((NoDataBinding) binding.child).getRootView().setVisibility(View.GONE);
            // First page: the adapter is empty, so there is no placeholder to remove and
            // loadingMore keeps its initial value.
            if(newCourseAdapter.getItemCount() == 0){
                newCourseAdapter.addCourses(courses);
                return;
            }
            // drop the trailing placeholder added when paging started
            newCourseAdapter.courses.remove(newCourseAdapter.getItemCount() - 1);
            // After removal getItemCount equals the old last index, so the placeholder's former
            // position is reported; e.g. 11 rows with the null at 10 become 10, and position 10 is
            // notified.
            newCourseAdapter.notifyItemRemoved(newCourseAdapter.getItemCount());
            // Assumes every later response follows a scroll that appended the null row; clearing
            // the flag here lets the next scroll request another page, and an empty page keeps it
            // set because the list has ended.
            loadingMore = CourseUtils.isListEmpty(courses);
            newCourseAdapter.addCourses(courses);
        }else{
            // Same steps as the branch above, applied to the older adapter.
            if (CourseUtils.isListEmpty(courses) && courseAdapter.getItemCount() == 0) {
                showEmptyState();
                return;
            }
            ((RecyclerView) binding.content).setVisibility(View.VISIBLE);
            ((NoDataBinding) binding.child).getRootView().setVisibility(View.GONE);
            if(courseAdapter.getItemCount() == 0){
                courseAdapter.addCourses(courses);
                return;
            }
            // drop the trailing placeholder added when paging started
            courseAdapter.courses.remove(courseAdapter.getItemCount() - 1);
            courseAdapter.notifyItemRemoved(courseAdapter.getItemCount());
            loadingMore = CourseUtils.isListEmpty(courses);
            courseAdapter.addCourses(courses);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the selected course and the page requests belong to this
        // fragment instance.
        viewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        // Fails with a ClassCastException if the host activity is not a PurchaseActivity.
        activity = (PurchaseActivity) requireActivity();

        if(!CourseUtils.isEmptyString(folderName)){
            ((TextView) binding.label).setText(folderName);
        }else{
            ((TextView) binding.label).setText("Folder Free Courses");
        }
        ((RecyclerView) binding.content).setLayoutManager(new LinearLayoutManager(requireContext()));
        // The layout manager is set again inside each branch; only the adapter differs between
        // them.
        if(newUiEnabled){
            newCourseAdapter = new CourseAdapter3(activity, this, false, this);
            ((RecyclerView) binding.content).setLayoutManager(new LinearLayoutManager(requireContext()));
            ((RecyclerView) binding.content).setAdapter(newCourseAdapter);
        }else{
            courseAdapter = new CourseAdapter4(this, true);
            ((RecyclerView) binding.content).setLayoutManager(new LinearLayoutManager(requireContext()));
            ((RecyclerView) binding.content).setAdapter(courseAdapter);
        }
        // Requests the first page at offset 0; the results arrive through showSearchResults.
        viewModel.getFolderFreeCourse(0, this);
        ((RecyclerView) binding.content).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // onScrolled fires many times per gesture; the loadingMore check keeps it to one
                // placeholder and one request per page.
                if (CourseUtils.isNearListEnd((RecyclerView) binding.content)) {
                    if (!loadingMore) {
                        // a null item stands in for the next page while it loads
                        if(newUiEnabled){
                            newCourseAdapter.courses.add(null);
                            newCourseAdapter.notifyItemInserted(newCourseAdapter.getItemCount() - 1);
                        }else{
                            courseAdapter.courses.add(null);
                            courseAdapter.notifyItemInserted(courseAdapter.getItemCount() - 1);
                        }

                        // Set before the request so that scroll events during loading add nothing.
                        loadingMore = true;

                        if(newUiEnabled){
                            // The offset is the item count minus the placeholder just added; e.g.
                            // 10 courses plus the null row give offset 10.
                            viewModel.getFolderFreeCourse(newCourseAdapter.getItemCount() - 1, FolderFreeCoursesFragment.this);
                        }else{
                            viewModel.getFolderFreeCourse(courseAdapter.getItemCount() - 1, FolderFreeCoursesFragment.this);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sharing does nothing in this list.
     */
    @Override
    public void onShareClick(CourseModel courseModel) {}
}
