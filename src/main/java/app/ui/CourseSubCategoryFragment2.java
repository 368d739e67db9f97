/*
 * Lists the Google Drive courses of one sub-category within a category; both names come from the
 * fragment arguments in onViewCreated. It observes the category's course list from a
 * CourseViewModel scoped to the host activity, so that list and the selected course are shared
 * with other fragments of the same activity. On each emission it counts the items whose
 * sub-category matches, installs a fresh adapter and fills it with the filtered list only when
 * there is at least one match. Picking a course hands it back to the shared view model.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.course.util.CourseUtils;
import app.ui.view.GoogleDriveView;

public class CourseSubCategoryFragment2 extends BaseFragment implements GoogleDriveView {

    public RecyclerView recyclerView;
    
    public LinearLayout noNetworkLayout;
    
    public static final int DEFAULT_POSITION = 0;
    
    public String categoryName;
    
    public CourseViewModel viewModel;
    
    public CourseSubCategoryFragment2() {
        new ArrayList<>();
        new ArrayList<>();
        // Starts empty so the field is not null before onViewCreated reads the "category"
        // argument.
        categoryName = "";
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }
    
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

          recyclerView = view.findViewById(R.id.recycler);
        
          viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        
          this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
        
          // getArguments() must be non-null here, so the fragment has to be created with a bundle;
          // a missing "sub_category" key gives null, which matches no item and leads to the empty
          // branch.
          String subCategory = getArguments().getString("sub_category");
        
          categoryName = getArguments().getString("category");
        
          viewModel.getGDSubCategorizedList(categoryName).observe(getViewLifecycleOwner(), response -> {
              int count = 0;
              for (GoogleDriveCourseModel gd : response) {
                  // getSubCategoryName() must be non-null for every item, or equals throws.
                  // Example: names [Maths, Physics, Maths] with subCategory "Maths" give count 2.
                  if (gd.getSubCategoryName().equals(subCategory)) {
                      count ++;
                  }
              }
              // A new empty adapter replaces the previous one on every emission, with this
              // fragment passed as its view, so items from an earlier emission never carry over.
              GDCourseAdapter adapter = new GDCourseAdapter(new ArrayList<>(), this);
              recyclerView.setAdapter(adapter);
              if (count>0) {
                  adapter.setItemList(CourseUtils.filteredGDCourse(response, subCategory));
                  adapter.notifyDataSetChanged();
              } else {
                  showDriveEmpty();
              }
        });
        
    }
    
    @Override
    public final void onDetach() {
        
        super.onDetach();
    }
    
    @Override
    public final void showDriveCourses(List<GoogleDriveCourseModel> itemList) {
        
    }
    
    @Override
    public final void showDriveCourse(GoogleDriveCourseModel course) {
        // Stores the choice in the activity-scoped view model, where any observer sharing that
        // activity can read it.
        viewModel.setSelectedGDCourse(course);
    }
    
    @Override
    public final void showDriveEmpty() {

    }
    
    @Override
    public final void hideDriveCourses() {
        // Swaps the list for the no-network layout; nothing in this class switches it back.
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }
    
}
