/*
 * Tells DiffUtil how to compare stock tracker entries: two entries are the same item when their
 * ids are equal, with two null ids counting as equal, and their content is unchanged only when the
 * objects are equal by equals.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.StockTrackerDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class StockTrackerDiffCallback extends DiffUtil.ItemCallback<StockTrackerDataModel> {
    @Override
    public boolean areItemsTheSame(@NonNull StockTrackerDataModel oldItem, @NonNull StockTrackerDataModel newItem) {
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull StockTrackerDataModel oldItem, @NonNull StockTrackerDataModel newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
