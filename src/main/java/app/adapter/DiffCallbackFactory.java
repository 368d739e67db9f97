/*
 * A zero-argument Kotlin function object whose shared INSTANCE builds a new
 * MatchedQuestionDiffCallback on each invoke, for use as a lazy initializer.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiffCallbackFactory extends Lambda implements Function0 {
    public static final DiffCallbackFactory INSTANCE = new DiffCallbackFactory();

    public DiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MatchedQuestionDiffCallback();
    }
}
