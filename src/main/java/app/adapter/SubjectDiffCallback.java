package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff rules for test-series subject lists: one check compares whole models, the other only
 * their subject names.
 */
public final class SubjectDiffCallback extends DiffUtil.ItemCallback<TestSeriesSubjectDataModel> {
    @Override
    public boolean areContentsTheSame(TestSeriesSubjectDataModel oldItem, TestSeriesSubjectDataModel newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(TestSeriesSubjectDataModel oldItem, TestSeriesSubjectDataModel newItem) {
        return Intrinsics.areEqual(oldItem.getSubjectName(), newItem.getSubjectName());
    }
}
