/*
 * Zero-argument Kotlin lambda whose shared INSTANCE builds a new StockTrackerDiffCallback on each
 * invoke; StockTrackerAdapter hands it to LazyKt.lazy.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StockDifferFactory extends Lambda implements Function0 {
    public static final StockDifferFactory INSTANCE = new StockDifferFactory();
    public StockDifferFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StockTrackerDiffCallback();
    }
}
