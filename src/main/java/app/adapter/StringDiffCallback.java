/*
 * DiffUtil callback for lists of strings: identity and contents both mean null-safe string
 * equality, and non-String items throw ClassCastException.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class StringDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((String) oldItem, (String) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((String) oldItem, (String) newItem);
    }
}
