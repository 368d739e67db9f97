/*
 * Tells DiffUtil that two social-link rows are the same item when their position values match, and
 * unchanged when the models are equal by Intrinsics.areEqual, which also treats two nulls as
 * equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialLinksModel;
import kotlin.jvm.internal.Intrinsics;

public final class SocialLinksDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((SocialLinksModel) oldItem, (SocialLinksModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((SocialLinksModel) oldItem).getPosition() == ((SocialLinksModel) newItem).getPosition();
    }
}
