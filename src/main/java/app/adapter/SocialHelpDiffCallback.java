/*
 * Tells DiffUtil how to compare SocialHelpModel items: identity by icon, content by full equality.
 */
package app.adapter;

import com.tornevo.core.model.SocialHelpModel;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil asks areContentsTheSame only for pairs that areItemsTheSame matched, so two entries
 * sharing an icon are treated as one item that may have changed. Items that are not
 * SocialHelpModel fail the casts.
 */
public final class SocialHelpDiffCallback extends DiffUtil.ItemCallback {
    // Matches when both models are equal.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((SocialHelpModel) oldItem, (SocialHelpModel) newItem);
    }

    // Matches when both models have the same icon.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SocialHelpModel oldModel = (SocialHelpModel) oldItem;
        SocialHelpModel newModel = (SocialHelpModel) newItem;
        return oldModel.getIcon() == newModel.getIcon();
    }
}
