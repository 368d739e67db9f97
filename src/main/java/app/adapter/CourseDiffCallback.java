/*
 * Tells DiffUtil how to match CourseModel lists: entries are the same item when their ids are
 * equal, two null ids included, and unchanged when the models themselves are equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.CourseModel;

import java.util.Objects;

public final class CourseDiffCallback extends DiffUtil.ItemCallback<CourseModel> {
    @Override
    public boolean areContentsTheSame(CourseModel courseModel, CourseModel courseModel2) {
        return Objects.equals(courseModel, courseModel2);
    }

    @Override
    public boolean areItemsTheSame(CourseModel courseModel, CourseModel courseModel2) {
        return Objects.equals(courseModel.getId(), courseModel2.getId());
    }
}
