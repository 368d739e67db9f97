/*
 * Deferred action whose invoke runs one of three actions, chosen by the kind code given at
 * construction. Kind 0 reports a ComponentActivity as fully drawn. Kind 1 and every other value
 * simulate a click on a list row's item layout, with the row holder type depending on the kind.
 * The result is always null.
 */
package androidx.activity;

import android.widget.LinearLayout;

import app.adapter.LiveVideoAdapter;
import app.adapter.LiveVideoAdapter2;
import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
    public final int a;
    public final Object b;

    public e_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        // The target is cast only when invoke runs, so a kind paired with the wrong target type
        // fails here with a ClassCastException, not in the constructor.
        switch (this.a) {
            case 0:
                ((ComponentActivity) this.b).reportFullyDrawn();
                return null;
            case 1:
                ((LinearLayout) ((LiveVideoAdapter.LiveVideoViewHolder) this.b).binding.itemLayout).performClick();
                return null;
            default:
                ((LiveVideoAdapter2.LiveViewHolder) this.b).binding.itemLayout.performClick();
                return null;
        }
    }
}
