/*
 * Shows courses from an AsyncListDiffer: callers pass lists to differ.submitList, the differ works
 * out the changes and notifies this adapter, and both binding and counting read
 * differ.getCurrentList(). A tap calls the listener with that row's course. SimpleCourseAdapter
 * passes null as the listener and replaces the click listener after binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import co.april2019.sank.R;

import com.bumptech.glide.Glide;
import com.tornevo.core.model.CourseModel;

/**
 * The sub-courses of a combo folder course: thumbnail and name a row; a tap tells the listener
 * which course was picked. The list is given through differ.submitList.
 */
public class SubCourseAdapter extends RecyclerView.Adapter<SubCourseAdapter.SubCourseViewHolder> {
    public interface SubCourseListener {
        void onCourseSelected(CourseModel course);
    }

    public final SubCourseListener listener;
    public final AsyncListDiffer<CourseModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CourseModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull CourseModel oldItem, @NonNull CourseModel newItem) {
            // Rows match by id only when the old id is non-null and equal. Two courses with null
            // ids never match, so such a row is removed and re-added instead of updated.
            return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CourseModel oldItem, @NonNull CourseModel newItem) {
            // Checked only for rows that match by id; when equals holds, the row is not rebound.
            return oldItem.equals(newItem);
        }
    });

    public SubCourseAdapter(SubCourseListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SubCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubCourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_sub_course_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubCourseViewHolder holder, int position) {
        CourseModel course = differ.getCurrentList().get(position);
        holder.title.setText(course.getCourseName());
        Glide.with(holder.itemView.getContext()).load(course.getCourseThumbnail()).into(holder.image);
        // A subclass that passes a null listener must replace this click listener, as
        // SimpleCourseAdapter does right after calling super.
        holder.itemView.setOnClickListener(v -> listener.onCourseSelected(course));
    }

    @Override
    public int getItemCount() {
        // The count follows the list the differ has applied, which can lag behind a just-submitted
        // list until diffing ends.
        return differ.getCurrentList().size();
    }

    public static final class SubCourseViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public SubCourseViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}
