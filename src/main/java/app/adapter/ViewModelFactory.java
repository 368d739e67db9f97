/*
 * A Kotlin zero-argument function that returns a new StringDiffCallback on every invoke;
 * CourseFolderAdapter passes the shared INSTANCE to LazyKt.lazy.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda implements Function0 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StringDiffCallback();
    }
}
