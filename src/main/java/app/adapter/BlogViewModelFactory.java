/*
 * Zero-argument factory whose shared INSTANCE builds a new NewBlogViewModel on each invoke,
 * serving as NewBlogAdapter's lazy initializer.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlogViewModelFactory extends Lambda implements Function0 {
    public static final BlogViewModelFactory INSTANCE = new BlogViewModelFactory();

    public BlogViewModelFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NewBlogViewModel();
    }
}
