/*
 * Lets DiffUtil compare navigation drawer entries: two entries are the same row when their types
 * are equal, and unchanged when the models are equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.NavDrawerModel;

import kotlin.jvm.internal.Intrinsics;

public final class NavDrawerDiffCallback extends DiffUtil.ItemCallback<NavDrawerModel> {

    @Override
    public final boolean areContentsTheSame(final NavDrawerModel oldItem, final NavDrawerModel newItem) {
        // Intrinsics.areEqual compares with equals and also handles nulls, so a row is redrawn
        // only when NavDrawerModel.equals reports a change.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(final NavDrawerModel oldItem, final NavDrawerModel newItem) {
        // Entries are matched by type alone, so two entries with equal types are treated as one
        // row.
        return Intrinsics.areEqual(oldItem.getType(), newItem.getType());
    }
}
