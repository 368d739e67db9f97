/*
 * Wraps an action as a click listener that drops any click arriving less than 1000 ms, by
 * elapsedRealtime, after the last accepted click.
 */
package app.ui.view;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDebouncer implements View.OnClickListener {
    public final Function0<Unit> action;
    public long lastClickTime;

    public ClickDebouncer(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000) {
            return;
        }
        // The time is stored before the action is invoked, so an action that throws still starts a
        // new one-second window.
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.action.invoke();
    }
}
