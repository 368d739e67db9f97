/*
 * Zero-argument Kotlin lambda whose shared INSTANCE builds a new VideoDoubtDiffCallback on each
 * invoke; VideoDoubtAdapter hands it to LazyKt.lazy.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoubtDifferFactory extends Lambda implements Function0 {
    public static final DoubtDifferFactory INSTANCE = new DoubtDifferFactory();

    public DoubtDifferFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new VideoDoubtDiffCallback();
    }
}
