package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.april2019.sank.R;

import app.course.util.CourseUtils;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's courses ("My courses"): a thumbnail and a name a row; a tap opens the course in
 * the host. The list is paged: a null item is the loading row shown while the next ten come.
 */
public final class CourseAdapter6 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<CourseModel> items = new ArrayList<>();
    /** The class the list is filtered by, or null for all classes. */
    public final String classFilter;

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title;

        public CourseViewHolder(View itemView) {
            super(itemView);
            int id = R.id.course_thumbnail;
            ImageView image = (ImageView) ViewBindings.findChildViewById(itemView, id);
            if (image != null) {
                id = R.id.course_title;
                TextView name = (TextView) ViewBindings.findChildViewById(itemView, id);
                if (name != null) {
                    this.thumbnail = image;
                    this.title = name;
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        }
    }

    public CourseAdapter6(Activity activity) {
        this.activity = activity;
        this.classFilter = null;
    }

    public CourseAdapter6(Activity activity, List<CourseModel> courses, String classFilter) {
        this.activity = activity;
        this.classFilter = classFilter;
        this.items.addAll(courses);
    }

    /** Replaces the rows with these courses. */
    public void setCourses(List<CourseModel> courses) {
        this.items.clear();
        this.items.addAll(courses);
        notifyDataSetChanged();
    }

    /** Appends the next page and notifies only the new rows. */
    public void addItems(List<CourseModel> courses) {
        int start = this.items.size();
        this.items.addAll(courses);
        notifyItemRangeInserted(start, courses.size());
    }

    /** The number of rows; the paging code reads it as the position after the last row. */
    public int getPosition() {
        return getItemCount();
    }

    /** Tells the list that a row (the loading row) was added at this position. */
    public void setPosition(int position) {
        notifyItemInserted(position);
    }

    /** Tells the list that the row at this position (the loading row) was taken away. */
    public void refreshPosition(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return viewType == 0
                ? new CourseViewHolder(inflater.inflate(R.layout.element_my_course, parent, false))
                : new LoadingViewHolder(inflater.inflate(R.layout.recycler_item_loading, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            return;
        }
        CourseModel course = this.items.get(position);
        CourseViewHolder row = (CourseViewHolder) holder;
        CourseUtils.loadImage(row.itemView.getContext(), row.thumbnail, course.getCourseThumbnail());
        row.title.setText(course.getCourseName());
        row.itemView.setOnClickListener(view -> openCourse(course));
    }

    /** Opens the course in the host that shows courses; other hosts do nothing. */
    public void openCourse(CourseModel course) {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).openCourse(course);
        } else if (activity instanceof CourseActivity) {
            ((CourseActivity) activity).openCourse(course);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
