package app.ui2;

import com.tornevo.core.model.NavDrawerModel;

import java.util.Comparator;

import f6.a_2;

/**
 * Orders NavDrawerModel entries by their position field, compared through a_2.m.
 */
public final class NavDrawerPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object t10, Object t11) {
        NavDrawerModel it = (NavDrawerModel) t10;
        NavDrawerModel it2 = (NavDrawerModel) t11;
        return a_2.m(it.getPosition(), it2.getPosition());
    }
}
