/*
 * Guava Predicate whose test depends on the kind given at construction: kind 0 delegates to a
 * Kotlin function held as target, kind 1 matches test options by option number, and other kinds
 * throw.
 */
package app.ui;

import com.tornevo.core.model.TestOptionModel;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.base.Predicate;
import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public FilterPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean apply(Object input) {
        switch (this.kind) {
            case 0:
                // The function's Boolean result is unboxed, so a null result throws
                // NullPointerException.
                return (Boolean) ((Function1) this.target).invoke(input);
            case 1:
                // Both input and target must be TestOptionModel instances, or the casts throw
                // ClassCastException.
                return ((TestOptionModel) input).getOptionNumber() == ((TestOptionModel) this.target).getOptionNumber();
            default:
                // ExoPlayer's own audio-channel check of a DefaultTrackSelector is private to the
                // library, so no other kind is taken here.
                throw new IllegalArgumentException("No predicate of kind " + this.kind);
        }
    }
}
