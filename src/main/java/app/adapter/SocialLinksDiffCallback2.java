/*
 * Diff callback for social link models. Items are matched only by their position value, and a
 * matched pair counts as unchanged when Intrinsics.areEqual, a null-safe equals, holds for the two
 * whole models. A change to any other field therefore shows as a content change of the same item.
 */
package app.adapter;

import com.tornevo.core.model.SocialLinksModel;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class SocialLinksDiffCallback2 extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        SocialLinksModel socialLinksModel = (SocialLinksModel) oldItem;
        return Intrinsics.areEqual(socialLinksModel, (SocialLinksModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SocialLinksModel socialLinksModel = (SocialLinksModel) oldItem;
        SocialLinksModel socialLinksModel2 = (SocialLinksModel) newItem;
        // areItemsTheSame compares getPosition() with == and nothing else, so the other fields never
        // affect its result.
        return socialLinksModel.getPosition() == socialLinksModel2.getPosition();
    }

    public SocialLinksDiffCallback2() {
    }
}
