package app.adapter;

import com.tornevo.core.model.SocialHelpModel;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diff rules for SocialHelpModel lists: one check compares whole models, the other compares only
 * their icons.
 */
public final class SocialHelpDiffCallback extends DiffUtil.ItemCallback {
    // Matches when both models are equal.
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((SocialHelpModel) obj, (SocialHelpModel) obj2);
    }

    // Matches when both models have the same icon.
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        SocialHelpModel oldModel = (SocialHelpModel) obj;
        SocialHelpModel newModel = (SocialHelpModel) obj2;
        // Two models that share an icon pass this check even when their other fields differ.
        return oldModel.getIcon() == newModel.getIcon();
    }
}
