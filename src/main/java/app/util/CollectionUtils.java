package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Copies of lists, so that an adapter keeps its own list whatever the caller does with theirs. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> copyList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
