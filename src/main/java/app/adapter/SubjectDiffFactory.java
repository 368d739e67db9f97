/*
 * Singleton zero-argument Kotlin function that returns a new SubjectDiffCallback on each call;
 * SubjectAdapter uses it as its lazy initializer.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubjectDiffFactory extends Lambda implements Function0 {
    public static final SubjectDiffFactory INSTANCE = new SubjectDiffFactory();

    public SubjectDiffFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SubjectDiffCallback();
    }
}
