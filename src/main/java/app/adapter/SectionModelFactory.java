/*
 * Supplies a new PaymentFragment2 each time it is invoked, as a no-argument Kotlin function for
 * lazy initialisation; INSTANCE is the single shared instance, which holds no state.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SectionModelFactory extends Lambda implements Function0 {
    public static final SectionModelFactory INSTANCE = new SectionModelFactory();

    public SectionModelFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PaymentFragment2();
    }
}
