/*
 * Raw Comparator for sorting navigation drawer entries, lowest position first.
 */
package app.ui2;

import com.tornevo.core.model.NavDrawerModel;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;


/**
 * Orders NavDrawerModel entries by their position field, compared through Intrinsics.compare.
 */
public final class NavDrawerPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object t10, Object t11) {
        // Both arguments are cast without a check, so sorting anything other than NavDrawerModel
        // items throws ClassCastException.
        NavDrawerModel it = (NavDrawerModel) t10;
        NavDrawerModel it2 = (NavDrawerModel) t11;
        return Intrinsics.compare(it.getPosition(), it2.getPosition());
    }
}
