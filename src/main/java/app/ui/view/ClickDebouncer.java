package app.ui.view;

import android.os.SystemClock;
import android.view.View;

import bc.a_2;

import o5.d_2;

import pb.j_2;

/**
 * Drops clicks that arrive within 1000 ms of the last accepted one.
 */
public final class ClickDebouncer implements View.OnClickListener {
    public final a_2<j_2> action;
    public long lastClickTime;

    public ClickDebouncer(a_2<j_2> action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        d_2.m(view, "view");
        // elapsedRealtime keeps running when the wall clock is changed. If a click is accepted at
        // 5000, a click at 5900 is dropped and one at 6000 passes.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000) {
            return;
        }
        // The time is recorded before the action runs, so a click arriving during the action is
        // also dropped.
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.action.invoke();
    }
}
