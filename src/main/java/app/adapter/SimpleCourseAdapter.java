package app.adapter;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

/**
 * Courses as plain rows (thumbnail and name, as the sub-course rows). A tap selects the course and
 * opens its detail page. The list is given through differ.submitList.
 */
public final class SimpleCourseAdapter extends SubCourseAdapter {
    public SimpleCourseAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(@NonNull SubCourseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CourseModel course = differ.getCurrentList().get(position);
        holder.itemView.setOnClickListener(v -> {
            FragmentActivity activity = (FragmentActivity) v.getContext();
            new ViewModelProvider(activity).get(CourseViewModel.class).setSelectedCourse(course);
            activity.startActivity(new Intent(activity, CourseDetailActivity.class));
        });
    }
}
