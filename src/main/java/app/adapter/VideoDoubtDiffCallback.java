/*
 * Compares video doubt entries for DiffUtil with the photo value as identity: entries with equal
 * photos are one item, and equals decides whether it changed, so other field changes rebind the
 * row instead of moving it.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.VideoDoubtUserDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDoubtDiffCallback extends DiffUtil.ItemCallback<VideoDoubtUserDataModel> {
    @Override
    public boolean areItemsTheSame(@NonNull VideoDoubtUserDataModel oldItem, @NonNull VideoDoubtUserDataModel newItem) {
        return Intrinsics.areEqual(oldItem.getPhoto(), newItem.getPhoto());
    }

    @Override
    public boolean areContentsTheSame(@NonNull VideoDoubtUserDataModel oldItem, @NonNull VideoDoubtUserDataModel newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
