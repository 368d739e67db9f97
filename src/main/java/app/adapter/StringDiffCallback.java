package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Both checks compare items as strings by value. Two nulls count as equal, and a non-String item
 * throws `ClassCastException`.
 */
public final class StringDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((String) obj, (String) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((String) obj, (String) obj2);
    }
}
