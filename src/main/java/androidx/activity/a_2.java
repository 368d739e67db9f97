/*
 * Stateless singleton that wraps android.window.BackEvent. Each of its four getters checks that
 * the event is not null, then returns one field. The a method does the reverse and builds a new
 * event from the same four values, in the order in which BackEventCompat stores them.
 */
package androidx.activity;

import android.window.BackEvent;
import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    public static final a_2 a = new a_2();

    public final float b(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int c(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float d(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float e(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }

    /**
     * The arguments go to the BackEvent constructor in the order x, y, progress, edge, so callers
     * must not swap the two coordinates.
     */
    public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }
}
