/*
 * A zero-argument Kotlin function whose every call builds a new TestimonialDiffCallback; its
 * single INSTANCE feeds TestimonialAdapter's lazy diff callback.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TestimonialCallbackProvider extends Lambda implements Function0 {
    public static final TestimonialCallbackProvider INSTANCE = new TestimonialCallbackProvider();

    public TestimonialCallbackProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TestimonialDiffCallback();
    }
}
