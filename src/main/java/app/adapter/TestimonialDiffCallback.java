package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.TestimonialsDataModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff rules for testimonial lists: one check compares whole models, the other only the names
 * of the people quoted.
 */
public final class TestimonialDiffCallback extends DiffUtil.ItemCallback<TestimonialsDataModel> {
    @Override
    public boolean areContentsTheSame(TestimonialsDataModel oldItem, TestimonialsDataModel newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(TestimonialsDataModel oldItem, TestimonialsDataModel newItem) {
        return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }
}
