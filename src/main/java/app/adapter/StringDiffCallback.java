package app.adapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both checks compare items as strings by value. Two nulls count as equal, and a non-String item
 * throws `ClassCastException`.
 */
public final class StringDiffCallback extends androidx.recyclerview.widget.n_2.e_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        return Intrinsics.areEqual((String) obj, (String) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        return Intrinsics.areEqual((String) obj, (String) obj2);
    }
}
