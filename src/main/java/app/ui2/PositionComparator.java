/*
 * Orders BottomNavModel objects by ascending position; BottomNavBuilder uses it to sort menu
 * entries.
 */
package app.ui2;

import com.tornevo.core.model.BottomNavModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class PositionComparator<T> implements Comparator {

	@Override
	public final int compare(Object first, Object second) {
		return Intrinsics.compare(((BottomNavModel) first).getPosition(), ((BottomNavModel) second).getPosition());
	}
}
