/*
 * Compares tiles for DiffUtil with the tile type as identity, so an old and new tile of the same
 * type count as one item, and equals decides whether that item changed.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.Tile;
import kotlin.jvm.internal.Intrinsics;

public final class TileDiffCallback extends DiffUtil.ItemCallback<Tile> {
    @Override
    public boolean areItemsTheSame(@NonNull Tile oldItem, @NonNull Tile newItem) {
        return Intrinsics.areEqual(oldItem.getType(), newItem.getType());
    }

    @Override
    public boolean areContentsTheSame(@NonNull Tile oldItem, @NonNull Tile newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
