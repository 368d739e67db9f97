package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Reading lists and sets: empty checks, a list of a collection, and first elements. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static boolean isListEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static <T> List<T> toList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** The first element of the set, in its iteration order; the set must not be empty. */
    public static <T> T firstKey(Collection<? extends T> keys) {
        return keys.iterator().next();
    }

    /** The first element of the list; the list must not be empty. */
    public static <T> T firstElement(List<? extends T> items) {
        return items.get(0);
    }
}
