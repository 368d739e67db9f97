/*
 * Holds an immutable copy of the four values of a platform back-gesture event: touch coordinates,
 * progress and swipe edge. The constructor reads each value through the a_2 singleton, so only
 * this class depends on the BackEvent API, and toString prints all four values.
 */
package androidx.activity;

import android.window.BackEvent;
import kotlin.jvm.internal.Intrinsics;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    /**
     * Fails fast on a null event through the Kotlin null check before any value is read.
     */
    public BackEventCompat(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        float touchX = a_2.a.d(backEvent);
        float touchY = a_2.a.e(backEvent);
        float progress = a_2.a.b(backEvent);
        int swipeEdge = a_2.a.c(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}';
    }
}
