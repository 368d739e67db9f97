/*
 * Displays course categories in a vertical RecyclerView, building them from a JSON list stored in
 * shared preferences. onAttach saves the host context, and loadCategories later passes it to both
 * the adapter and the layout manager. onViewCreated looks up the RecyclerView that loadCategories
 * fills, so the view must exist before any load runs. onDetach clears the context, so loads are
 * only meaningful while the fragment is attached.
 */
package app.ui;

import base.BaseFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import app.adapter.CourseCategoryAdapter3;
import app.course.util.CourseUtils;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CourseCategoryFragment extends BaseFragment
        implements CourseCategoryAdapter3.CategoryClickListener {

    /**
     * Set in onAttach and cleared in onDetach; while it is null, loadCategories would build its
     * adapter and layout manager with no context.
     */
    public Context hostContext;

    public ArrayList<CourseCategoryItem> categoryItems = new ArrayList<>();
    public List<CourseCategoryItem> categoryList = new ArrayList<>();

    public RecyclerView categoryRecyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_category_fragment, container, false);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.hostContext = context;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        categoryRecyclerView = (RecyclerView) view.findViewById(R.id.course_category_rv);

        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The list is built from the stored JSON as it is now, and again when this fetch's reply is kept.
        courseViewModel.fetchGDCategories().observe(getViewLifecycleOwner(), categories -> loadCategories());
        loadCategories();
    }

    /** Builds the list from the categories kept under ALL_GD_CATEGORIES_LIST. */
    public final void loadCategories() {
        // categories are read from the cached JSON list
        Type type2 = new CategoryListTypeToken().getType();
        categoryList = new ArrayList<>();

        // Gson yields null when the key holds no JSON list, so the null check below turns that
        // case into an empty list and the adapter shows zero rows instead of failing.
        categoryList = new Gson().fromJson(CourseUtils.getPrefs(getContext()).getString("ALL_GD_CATEGORIES_LIST", ""), type2);
        if (categoryList == null) {
            categoryList = new ArrayList<>();
        }

        categoryItems.clear();
        // A new adapter is built on every load and replaces the previous one, so each refresh
        // redraws the whole list from the current preference data.
        CourseCategoryAdapter3 courseCategoryAdapter =
                new CourseCategoryAdapter3(hostContext, categoryList, this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(hostContext);
        categoryRecyclerView.setLayoutManager(mLayoutManager);
        // Fixed size is declared because the RecyclerView's own dimensions do not depend on how
        // many categories the adapter holds.
        categoryRecyclerView.setHasFixedSize(true);
        categoryRecyclerView.setAdapter(courseCategoryAdapter);
    }

    @Override
    public final void onDetach() {
        // Dropping the reference here keeps the fragment from holding on to the host activity
        // after it detaches.
        hostContext = null;
        super.onDetach();
    }
}
