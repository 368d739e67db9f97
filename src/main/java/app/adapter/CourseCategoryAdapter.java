/*
 * Builds a vertical list of course categories, and each row holds a horizontal, snapping list of
 * the courses that belong to that category. The adapter keeps the full category and course lists
 * it was given. On every bind it filters all courses against that row's category and hides the row
 * when nothing matches. Otherwise it wires the see-all tap and hands the matches to a fresh
 * CourseAdapter5, together with the action and link callbacks.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import co.april2019.sank.R;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.course.util.CourseUtils;
import app.ui.view.CourseActionView;
import app.ui.view.DynamicLinkView;
import app.ui.view.TitleView;
import timber.log.Timber;

public final class CourseCategoryAdapter extends RecyclerView.Adapter {

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView seeAll;
        public RecyclerView courseList;
        public LinearLayout mainLayout;
        public CategoryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            seeAll = itemView.findViewById(R.id.see_all);
            courseList = itemView.findViewById(R.id.courses);
            mainLayout = itemView.findViewById(R.id.main_layout);
            // Attached once per holder here rather than in onBindViewHolder, because attaching a
            // SnapHelper to a RecyclerView that already has a fling listener throws
            // IllegalStateException.
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(courseList);
        }
    }

    public Context context;
    public List<CourseCategoryItem> categories;
    public List<CourseModel> courses;
    public CourseActionView listener;
    public DynamicLinkView handler;
    public TitleView sharedListener;

    /**
     * The lists are stored as given, not copied, so later changes to them affect later binds.
     */
    public CourseCategoryAdapter(Context context, List<CourseCategoryItem> categories, List<CourseModel> courses,
                                 CourseActionView listener, DynamicLinkView handler, TitleView sharedListener) {
        this.context = context;
        this.categories = categories;
        this.courses = courses;
        this.listener = listener;
        this.handler = handler;
        this.sharedListener = sharedListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_horizontal_home_recycler, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder h = (CategoryViewHolder) holder;
        CourseCategoryItem category = categories.get(position);
        h.title.setText(category.getExamCategory());
        // The filter runs over the whole course list on every bind, so its cost grows with
        // categories times courses as rows scroll.
        List<CourseModel> finalList = new ArrayList<>();
        for(CourseModel currentCourse: courses) {
            Timber.d(currentCourse.toString());
            Timber.d(category.toString());
            // With all fields present, match by category id or exam category; otherwise by exam category only
            if(!CourseUtils.isEmptyString(currentCourse.getCategories()) &&
                    !CourseUtils.isEmptyString(currentCourse.getExamCategory()) &&
                    !CourseUtils.isEmptyString(category.getExamCategory()) &&
                    !CourseUtils.isEmptyString(category.getId())) {
                // The course's categories are a comma-separated list of ids, each matched whole.
                if(Arrays.asList(currentCourse.getCategories().replace(" ", "").split(",")).contains(category.getId()) ||
                        currentCourse.getExamCategory().equalsIgnoreCase(category.getExamCategory())) {
                    // Example: categories " 3, 7" becomes "3,7" and splits to [3, 7], so a
                    // category with id 7 matches even when the exam categories differ.
                    finalList.add(currentCourse);
                }
            } else {
                // This fallback guards only the course side against null. A null category exam
                // category makes equalsIgnoreCase return false, so the course is skipped.
                if(currentCourse.getExamCategory() != null &&
                        currentCourse.getExamCategory().equalsIgnoreCase(category.getExamCategory()))
                {
                    finalList.add(currentCourse);
                }
            }
        }
        if(finalList.isEmpty()) {
            // GONE rather than INVISIBLE, so an empty category takes no space. The VISIBLE branch
            // undoes this when a recycled holder is reused.
            h.mainLayout.setVisibility(View.GONE);
        } else {
            h.mainLayout.setVisibility(View.VISIBLE);
            h.seeAll.setOnClickListener(new ActionClickListener(this, category, position, 0));
            // The layout manager and adapter are replaced on every bind, so a recycled row never
            // keeps the previous category's courses.
            h.courseList.setLayoutManager(new LinearLayoutManager(h.courseList.getContext(), RecyclerView.HORIZONTAL, false));
            h.courseList.setHasFixedSize(true);
            // context is cast to Activity, so the adapter must be built with an Activity context
            // or this line throws ClassCastException.
            CourseAdapter5 mAdapter = new CourseAdapter5((Activity) context, listener, finalList, handler, true);
            h.courseList.setAdapter(mAdapter);
        }
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }
}
